/*
 * Binds the progress_dialog layout to its root RelativeLayout, a ProgressBar and a TextView. The
 * root is also exposed a second time as the progressDialog field. bind looks up pro_dialog, takes
 * the root itself as progressDialog, then looks up tv_tishi. bind returns a binding only if both
 * lookups succeed, and otherwise throws with the missing id's resource name.
 */
package com.talvevan.gaspress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvevan.gaspress.R;

public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar proDialog;

  @NonNull
  public final RelativeLayout progressDialog;

  @NonNull
  public final TextView tvTishi;

  /**
   * Private; bind passes the same root reference as both rootView and progressDialog.
   */
  private ProgressDialogBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar proDialog,
      @NonNull RelativeLayout progressDialog, @NonNull TextView tvTishi) {
    this.rootView = rootView;
    this.proDialog = proDialog;
    this.progressDialog = progressDialog;
    this.tvTishi = tvTishi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; addView below does the attaching and fails on a null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.pro_dialog;
      ProgressBar proDialog = ViewBindings.findChildViewById(rootView, id);
      if (proDialog == null) {
        break missingId;
      }

      // No lookup is needed because this field is the root itself, so it cannot be missing. The
      // cast throws if the root is not a RelativeLayout.
      RelativeLayout progressDialog = (RelativeLayout) rootView;

      id = R.id.tv_tishi;
      TextView tvTishi = ViewBindings.findChildViewById(rootView, id);
      if (tvTishi == null) {
        break missingId;
      }

      return new ProgressDialogBinding((RelativeLayout) rootView, proDialog, progressDialog,
          tvTishi);
    }
    // Only pro_dialog or tv_tishi can be named here, since the root assignment has no failure path
    // through break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
