/*
 * Binds the main_list_layout layout to its root LinearLayout and four children: a LinearLayout, a
 * SmartRefreshLayout from the scwang refresh library, a RecyclerView and a TextView. inflate
 * passes the new hierarchy to bind, which checks each id in turn. bind returns a binding only when
 * all four exist. Otherwise it throws with the resource name of the first absent child.
 */
package com.talvevan.gaspress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talvevan.gaspress.R;

public final class MainListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView taskListRecycleView;

  @NonNull
  public final TextView tvListNumber;

  /**
   * Private; bind constructs the instance once every child reference has been found.
   */
  private MainListLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSearch,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView taskListRecycleView,
      @NonNull TextView tvListNumber) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.refreshLayout = refreshLayout;
    this.taskListRecycleView = taskListRecycleView;
    this.tvListNumber = tvListNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the layout params come from it; addView
    // then attaches only when asked and requires parent to be non-null.
    View root = inflater.inflate(R.layout.main_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainListLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The generic lookup returns whatever view carries this id; if it is not a
      // SmartRefreshLayout, the assignment throws a ClassCastException.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.task_list_recycle_view;
      RecyclerView taskListRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (taskListRecycleView == null) {
        break missingId;
      }

      id = R.id.tv_list_number;
      TextView tvListNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvListNumber == null) {
        break missingId;
      }

      // Also casts the root, so the layout must have a LinearLayout at its top.
      return new MainListLayoutBinding((LinearLayout) rootView, llSearch, refreshLayout,
          taskListRecycleView, tvListNumber);
    }
    // id is left at the failing lookup; for example, a missing tv_list_number yields that name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
