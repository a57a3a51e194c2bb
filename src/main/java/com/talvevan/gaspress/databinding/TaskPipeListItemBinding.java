/*
 * Wraps the task_pipe_list_item layout: a LinearLayout root holding pipe_diameter,
 * pipe_diameter_unit and pipe_length TextViews. Either inflate overload creates the view tree
 * unattached and calls bind. bind resolves the three children in that order before calling the
 * private constructor, so the public fields are never null on a built instance.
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

public final class TaskPipeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pipeDiameter;

  @NonNull
  public final TextView pipeDiameterUnit;

  @NonNull
  public final TextView pipeLength;

  private TaskPipeListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pipeDiameter, @NonNull TextView pipeDiameterUnit,
      @NonNull TextView pipeLength) {
    this.rootView = rootView;
    this.pipeDiameter = pipeDiameter;
    this.pipeDiameterUnit = pipeDiameterUnit;
    this.pipeLength = pipeLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskPipeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false attaches nothing and applies no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskPipeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflating rather than passed on, so root stays the item view
    // that bind expects; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.task_pipe_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskPipeListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets any failed lookup jump to the error path with id still holding the
    // ID that was not found.
    missingId: {
      id = R.id.pipe_diameter;
      TextView pipeDiameter = ViewBindings.findChildViewById(rootView, id);
      if (pipeDiameter == null) {
        break missingId;
      }

      id = R.id.pipe_diameter_unit;
      TextView pipeDiameterUnit = ViewBindings.findChildViewById(rootView, id);
      if (pipeDiameterUnit == null) {
        break missingId;
      }

      id = R.id.pipe_length;
      TextView pipeLength = ViewBindings.findChildViewById(rootView, id);
      if (pipeLength == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the root to be that type; otherwise ClassCastException is
      // thrown.
      return new TaskPipeListItemBinding((LinearLayout) rootView, pipeDiameter, pipeDiameterUnit,
          pipeLength);
    }
    // getResourceName turns the numeric ID into its readable resource name, so the exception text
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
