/*
 * Binds the layout_progress_recyclerview layout, whose root is a SwipeRefreshLayout, to three
 * FrameLayouts, a RecyclerView and the root itself. bind looks up empty, error, list and progress
 * in that order. It reuses the root as ptrLayout instead of searching for it. The root is exposed
 * twice, through getRoot and through ptrLayout, and both return the same object.
 */
package com.talvevan.gaspress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvevan.gaspress.R;

public final class LayoutProgressRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout empty;

  @NonNull
  public final FrameLayout error;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final SwipeRefreshLayout ptrLayout;

  /**
   * Private; rootView and ptrLayout are passed the same reference by bind.
   */
  private LayoutProgressRecyclerviewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout empty, @NonNull FrameLayout error, @NonNull RecyclerView list,
      @NonNull FrameLayout progress, @NonNull SwipeRefreshLayout ptrLayout) {
    this.rootView = rootView;
    this.empty = empty;
    this.error = error;
    this.list = list;
    this.progress = progress;
    this.ptrLayout = ptrLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and without attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; addView attaches afterward and throws if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.layout_progress_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressRecyclerviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.empty;
      FrameLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.error;
      FrameLayout error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      // The RecyclerView uses the framework's android.R.id.list rather than an app id. A missing
      // list is therefore reported under the android package's resource name, not this app's.
      id = android.R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // ptrLayout is the root view itself, so no lookup can fail for it. This cast throws if the
      // layout root is not a SwipeRefreshLayout.
      SwipeRefreshLayout ptrLayout = (SwipeRefreshLayout) rootView;

      return new LayoutProgressRecyclerviewBinding((SwipeRefreshLayout) rootView, empty, error,
          list, progress, ptrLayout);
    }
    // Reached only if one of the four looked-up children is missing; id names that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
