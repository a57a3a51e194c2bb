/*
 * Binds the map_task_item_dialog layout to its root LinearLayout and five required TextViews.
 * inflate delegates to bind, which searches for each id in a fixed order. bind creates the binding
 * only after all five are found; any gap throws with the first missing id's resource name.
 * btnViewDetail is held as a TextView, matching the type it is looked up as.
 */
package com.talvevan.gaspress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvevan.gaspress.R;

public final class MapTaskItemDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnViewDetail;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTongdao;

  /**
   * Private constructor, so every instance has passed bind's five non-null checks.
   */
  private MapTaskItemDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnViewDetail, @NonNull TextView tvAddress, @NonNull TextView tvDevice,
      @NonNull TextView tvTaskName, @NonNull TextView tvTongdao) {
    this.rootView = rootView;
    this.btnViewDetail = btnViewDetail;
    this.tvAddress = tvAddress;
    this.tvDevice = tvDevice;
    this.tvTaskName = tvTaskName;
    this.tvTongdao = tvTongdao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapTaskItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapTaskItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params; attachment happens through addView, which needs
    // parent to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.map_task_item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapTaskItemDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // First in the order, so when several views are absent, btn_view_detail is the one reported
      // if it is among them.
      id = R.id.btn_view_detail;
      TextView btnViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetail == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_tongdao;
      TextView tvTongdao = ViewBindings.findChildViewById(rootView, id);
      if (tvTongdao == null) {
        break missingId;
      }

      // Runs after all five lookups; the cast throws unless the root is a LinearLayout.
      return new MapTaskItemDialogBinding((LinearLayout) rootView, btnViewDetail, tvAddress,
          tvDevice, tvTaskName, tvTongdao);
    }
    // Reached only by break; id identifies the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
