/*
 * Wraps the dialog_privacy_policy layout: a LinearLayout root with two Buttons, btn_accept and
 * btn_reject, and a TextView, tv_privacy_content. inflate builds the tree and hands the root to
 * bind, which checks the ids in that order and throws on the first missing one; this code sets no
 * listeners or text.
 */
package com.talvevan.gaspress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvevan.gaspress.R;

/**
 * Syntetic binding class
 */
public final class DialogPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found as Button, so a view of another class under btn_accept throws ClassCastException at the
   * lookup rather than yielding null.
   */
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final TextView tvPrivacyContent;

  /**
   * btnAccept and btnReject share a type, so swapping them in a call would still compile; bind
   * passes them in declaration order.
   */
  private DialogPrivacyPolicyBinding(@NonNull LinearLayout rootView, @NonNull Button btnAccept,
      @NonNull Button btnReject, @NonNull TextView tvPrivacyContent) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.tvPrivacyContent = tvPrivacyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind needs; attaching happens only on
    // request below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_accept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      Button btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.tv_privacy_content;
      TextView tvPrivacyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyContent == null) {
        break missingId;
      }

      return new DialogPrivacyPolicyBinding((LinearLayout) rootView, btnAccept, btnReject,
          tvPrivacyContent);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName gives
    // package:type/entry, so a missing btn_reject yields a name ending in id/btn_reject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
