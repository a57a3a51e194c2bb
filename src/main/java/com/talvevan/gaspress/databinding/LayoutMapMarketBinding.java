/*
 * Binds the layout_map_market layout to its root LinearLayout and two required ImageViews. The
 * inflate paths lead into bind, which looks up iv_map_type and then iv_refresh_blue. bind returns
 * a binding only if both are present; otherwise it throws with the name of the first missing id.
 */
package com.talvevan.gaspress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvevan.gaspress.R;

public final class LayoutMapMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMapType;

  @NonNull
  public final ImageView ivRefreshBlue;

  /**
   * Private constructor; bind supplies both image views after confirming each exists.
   */
  private LayoutMapMarketBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMapType,
      @NonNull ImageView ivRefreshBlue) {
    this.rootView = rootView;
    this.ivMapType = ivMapType;
    this.ivRefreshBlue = ivRefreshBlue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params while
    // deferring attachment to addView. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_map_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapMarketBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Checked first, so if both image views are missing the error names iv_map_type.
      id = R.id.iv_map_type;
      ImageView ivMapType = ViewBindings.findChildViewById(rootView, id);
      if (ivMapType == null) {
        break missingId;
      }

      id = R.id.iv_refresh_blue;
      ImageView ivRefreshBlue = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshBlue == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException unless the layout's root is a LinearLayout.
      return new LayoutMapMarketBinding((LinearLayout) rootView, ivMapType, ivRefreshBlue);
    }
    // Converts the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
