/*
 * Wraps the custom_marker_data_dialog layout, whose LinearLayout root must contain a RecyclerView
 * with id task_list_marker; inflate creates the view tree and bind checks for that one child,
 * throwing if it is missing.
 */
package com.talvevan.gaspress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvevan.gaspress.R;

/**
 * Syntetic binding class
 */
public final class CustomMarkerDataDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child exposed; never null once the binding exists, and this code sets no adapter on
   * it.
   */
  @NonNull
  public final RecyclerView taskListMarker;

  private CustomMarkerDataDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView taskListMarker) {
    this.rootView = rootView;
    this.taskListMarker = taskListMarker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMarkerDataDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMarkerDataDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root so bind receives it; attaching happens
    // separately when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.custom_marker_data_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerDataDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.task_list_marker;
      RecyclerView taskListMarker = ViewBindings.findChildViewById(rootView, id);
      if (taskListMarker == null) {
        break missingId;
      }

      return new CustomMarkerDataDialogBinding((LinearLayout) rootView, taskListMarker);
    }
    // With a single lookup, any failure here names task_list_marker, in the form
    // package:id/task_list_marker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
