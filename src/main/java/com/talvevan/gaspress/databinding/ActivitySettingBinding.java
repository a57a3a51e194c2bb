/*
 * Wraps R.layout.activity_setting in typed view references. inflate creates the layout unattached,
 * optionally adds it to the given parent, and passes the root to bind. bind looks up seven
 * required children by id and either builds the binding or throws a NullPointerException naming
 * the first id it could not find. Callers take getRoot as the screen's view and use the public
 * fields to reach the back button, the two texts and the four rows.
 */
package com.talvevan.gaspress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvevan.gaspress.R;

/**
 * Typed handles to the back button, name and company texts and the four rows of
 * R.layout.activity_setting; set once, never null.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind ensures it is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView personName;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlMainLishi;

  @NonNull
  public final RelativeLayout rlOutLogin;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final TextView tvCompany;

  /**
   * Private, so an instance can only come from bind, after every child lookup has returned
   * non-null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView personName, @NonNull RelativeLayout rlAbout,
      @NonNull RelativeLayout rlMainLishi, @NonNull RelativeLayout rlOutLogin,
      @NonNull RelativeLayout rlPrivacy, @NonNull TextView tvCompany) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.personName = personName;
    this.rlAbout = rlAbout;
    this.rlMainLishi = rlMainLishi;
    this.rlOutLogin = rlOutLogin;
    this.rlPrivacy = rlPrivacy;
    this.tvCompany = tvCompany;
  }

  /**
   * The LinearLayout return type lets callers use layout-specific methods on the root without
   * casting it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Never attaches, so the caller has to add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout root for bind; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Adding the view here gives the same parent as inflating attached, while bind still receives
    // the layout root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in field order, so if both iv_back and tv_company were absent, the exception
      // would name iv_back.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.person_name;
      TextView personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.rl_about;
      RelativeLayout rlAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_main_lishi;
      RelativeLayout rlMainLishi = ViewBindings.findChildViewById(rootView, id);
      if (rlMainLishi == null) {
        break missingId;
      }

      id = R.id.rl_out_login;
      RelativeLayout rlOutLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlOutLogin == null) {
        break missingId;
      }

      id = R.id.rl_privacy;
      RelativeLayout rlPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      // A root other than a LinearLayout throws ClassCastException here.
      return new ActivitySettingBinding((LinearLayout) rootView, ivBack, personName, rlAbout,
          rlMainLishi, rlOutLogin, rlPrivacy, tvCompany);
    }
    // Reached only through a break, since the success path has already returned; getResourceName
    // turns the int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate need no try; the layout and these lookups must
    // be kept in step or every inflate fails here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
