/*
 * Binds the activity_main layout, whose root is a LinearLayout, to five typed fields: two image
 * views, a text view, a MainListView and a MainMapView. inflate builds the layout and hands its
 * root to bind. bind resolves each child by id in a fixed order, then either returns a binding
 * with every field set or throws a NullPointerException that names the first id it failed to find.
 */
package com.talvevan.gaspress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvevan.gaspress.R;
import com.talvevan.gaspress.widget.main.MainListView;
import com.talvevan.gaspress.widget.main.MainMapView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imMine;

  @NonNull
  public final MainListView mainListView;

  @NonNull
  public final MainMapView mainMapView;

  @NonNull
  public final TextView tvCreateTask;

  @NonNull
  public final ImageView tvMenu;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imMine,
      @NonNull MainListView mainListView, @NonNull MainMapView mainMapView,
      @NonNull TextView tvCreateTask, @NonNull ImageView tvMenu) {
    this.rootView = rootView;
    this.imMine = imMine;
    this.mainListView = mainListView;
    this.mainMapView = mainMapView;
    this.tvCreateTask = tvCreateTask;
    this.tvMenu = tvMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true flag with a null parent fails on this addView call, so callers who want the root
    // attached must pass the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; the error below then names its id.
    int id;
    missingId: {
      // Order here is im_mine, main_list_view, main_map_view, tv_create_task, tv_menu. If
      // tv_create_task and tv_menu are both absent, id still holds tv_create_task when the block
      // is left.
      id = R.id.im_mine;
      ImageView imMine = ViewBindings.findChildViewById(rootView, id);
      if (imMine == null) {
        break missingId;
      }

      id = R.id.main_list_view;
      MainListView mainListView = ViewBindings.findChildViewById(rootView, id);
      if (mainListView == null) {
        break missingId;
      }

      id = R.id.main_map_view;
      MainMapView mainMapView = ViewBindings.findChildViewById(rootView, id);
      if (mainMapView == null) {
        break missingId;
      }

      id = R.id.tv_create_task;
      TextView tvCreateTask = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTask == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      ImageView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups pass.
      return new ActivityMainBinding((LinearLayout) rootView, imMine, mainListView, mainMapView,
          tvCreateTask, tvMenu);
    }
    // The message ends in the full package:id/entry name that getResourceName builds for the id
    // that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
