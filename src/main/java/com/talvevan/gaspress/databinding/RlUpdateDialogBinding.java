/*
 * Holds the inflated rl_update_dialog layout: a RelativeLayout root with three TextViews,
 * btn_update_cancle, btn_update_now and tv_item_update_content1. Both inflate overloads end in
 * bind, which finds each child by ID and only then calls the private constructor, so every field
 * of a built instance is set.
 */
package com.talvevan.gaspress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvevan.gaspress.R;

public final class RlUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnUpdateCancle;

  @NonNull
  public final TextView btnUpdateNow;

  @NonNull
  public final TextView tvItemUpdateContent1;

  private RlUpdateDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnUpdateCancle, @NonNull TextView btnUpdateNow,
      @NonNull TextView tvItemUpdateContent1) {
    this.rootView = rootView;
    this.btnUpdateCancle = btnUpdateCancle;
    this.btnUpdateNow = btnUpdateNow;
    this.tvItemUpdateContent1 = tvItemUpdateContent1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RlUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RlUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never handed to the inflater, so root is always the layout's own view, which is
    // what bind needs; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.rl_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RlUpdateDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its ID into id first, so breaking out at the first missing child leaves
    // that ID for the message.
    missingId: {
      id = R.id.btn_update_cancle;
      TextView btnUpdateCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateCancle == null) {
        break missingId;
      }

      id = R.id.btn_update_now;
      TextView btnUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateNow == null) {
        break missingId;
      }

      id = R.id.tv_item_update_content1;
      TextView tvItemUpdateContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUpdateContent1 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new RlUpdateDialogBinding((RelativeLayout) rootView, btnUpdateCancle, btnUpdateNow,
          tvItemUpdateContent1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
