/*
 * Binds the map_layout layout to its root LinearLayout, an ImageView and a MapView from the
 * com.baidu.mapapi map library. bind looks up iv_locate and then map_baidu. bind returns a
 * complete binding or throws, naming the first of them that is missing.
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

import com.baidu.mapapi.map.MapView;
import com.talvevan.gaspress.R;

public final class MapLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLocate;

  @NonNull
  public final MapView mapBaidu;

  /**
   * Private; reached only from bind after both children are found.
   */
  private MapLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLocate,
      @NonNull MapView mapBaidu) {
    this.rootView = rootView;
    this.ivLocate = ivLocate;
    this.mapBaidu = mapBaidu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used just for layout params here; addView below requires it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_locate;
      ImageView ivLocate = ViewBindings.findChildViewById(rootView, id);
      if (ivLocate == null) {
        break missingId;
      }

      id = R.id.map_baidu;
      // Only the view type is checked by the assignment; a non-MapView with this id fails the
      // cast.
      MapView mapBaidu = ViewBindings.findChildViewById(rootView, id);
      if (mapBaidu == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new MapLayoutBinding((LinearLayout) rootView, ivLocate, mapBaidu);
    }
    // Builds the exception text from the resource name of whichever id was being looked up when
    // the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
