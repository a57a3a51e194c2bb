/*
 * Holds the inflated task_detail_pressure_item layout: a LinearLayout root and two TextViews,
 * tv_item_nb_detail_list_press and tv_item_nb_detail_list_time. inflate builds the view tree and
 * passes its root to bind, which finds both children and hands them to the private constructor, so
 * an instance exists only when both were found.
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

public final class TaskDetailPressureItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemNbDetailListPress;

  @NonNull
  public final TextView tvItemNbDetailListTime;

  private TaskDetailPressureItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemNbDetailListPress, @NonNull TextView tvItemNbDetailListTime) {
    this.rootView = rootView;
    this.tvItemNbDetailListPress = tvItemNbDetailListPress;
    this.tvItemNbDetailListTime = tvItemNbDetailListTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDetailPressureItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskDetailPressureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the item root itself and bind sees it;
    // adding to parent happens by hand and then needs a non-null parent.
    View root = inflater.inflate(R.layout.task_detail_pressure_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDetailPressureItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so when a child is missing the break carries that ID out; the
    // press view is checked before the time view.
    missingId: {
      id = R.id.tv_item_nb_detail_list_press;
      TextView tvItemNbDetailListPress = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNbDetailListPress == null) {
        break missingId;
      }

      id = R.id.tv_item_nb_detail_list_time;
      TextView tvItemNbDetailListTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNbDetailListTime == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new TaskDetailPressureItemBinding((LinearLayout) rootView, tvItemNbDetailListPress,
          tvItemNbDetailListTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
