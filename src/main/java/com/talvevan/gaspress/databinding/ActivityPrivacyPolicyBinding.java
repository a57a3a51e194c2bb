/*
 * Wraps the activity_privacy_policy layout for an activity: inflate builds the views and passes
 * the root to bind, which finds the back button, WebView and progress bar by id and either returns
 * a holder or throws. Lookups run in that order, so when several views are missing only the first
 * of them is reported.
 */
package com.talvevan.gaspress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvevan.gaspress.R;

/**
 * Typed handles to the back button, progress bar and WebView of R.layout.activity_privacy_policy;
 * set once, never null.
 */
public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  /**
   * Kept private, so the root is reached through getRoot, the ViewBinding accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final WebView privacyWebview;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityPrivacyPolicyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull WebView privacyWebview, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.privacyWebview = privacyWebview;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the root take layout params from it while the call
    // still returns the root; the addView below then attaches it, which fails on a null parent.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.privacy_webview;
      WebView privacyWebview = ViewBindings.findChildViewById(rootView, id);
      if (privacyWebview == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPrivacyPolicyBinding((LinearLayout) rootView, ivBack, privacyWebview,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, such as one ending in id/progress_bar when the
    // progress bar is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
