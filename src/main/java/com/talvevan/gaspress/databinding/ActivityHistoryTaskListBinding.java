/*
 * Inflates the activity_history_task_list layout and binds its root LinearLayout plus seven
 * required child views into final fields: a RecyclerView, a RelativeLayout, two TextViews, an
 * ImageView, a LinearLayout and a plain View. inflate inflates detached, optionally attaches the
 * root to a parent, then calls bind, which looks each ID up in alphabetical order and throws a
 * NullPointerException naming the first one absent. An instance is built only when all seven
 * resolve.
 */
package com.talvevan.gaspress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvevan.gaspress.R;

public final class ActivityHistoryTaskListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView historyTaskList;

  @NonNull
  public final LinearLayout llSelectedDateContainer;

  @NonNull
  public final ImageView navBackBtn;

  /**
   * Typed as plain View, so any widget class with this ID satisfies the lookup.
   */
  @NonNull
  public final View navDivider;

  @NonNull
  public final TextView navTitleText;

  @NonNull
  public final RelativeLayout relNav;

  @NonNull
  public final TextView selctedDate;

  private ActivityHistoryTaskListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView historyTaskList, @NonNull LinearLayout llSelectedDateContainer,
      @NonNull ImageView navBackBtn, @NonNull View navDivider, @NonNull TextView navTitleText,
      @NonNull RelativeLayout relNav, @NonNull TextView selctedDate) {
    this.rootView = rootView;
    this.historyTaskList = historyTaskList;
    this.llSelectedDateContainer = llSelectedDateContainer;
    this.navBackBtn = navBackBtn;
    this.navDivider = navDivider;
    this.navTitleText = navTitleText;
    this.relNav = relNav;
    this.selctedDate = selctedDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view the layout root, which bind needs, while the
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_history_task_list, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the one-argument inflate passes null with false, so it skips
      // this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryTaskListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id on the view just found missing; the constructor call inside runs only
    // after all seven checks pass.
    missingId: {
      id = R.id.history_task_list;
      RecyclerView historyTaskList = ViewBindings.findChildViewById(rootView, id);
      if (historyTaskList == null) {
        break missingId;
      }

      id = R.id.ll_selected_date_container;
      LinearLayout llSelectedDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedDateContainer == null) {
        break missingId;
      }

      id = R.id.nav_back_btn;
      ImageView navBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (navBackBtn == null) {
        break missingId;
      }

      id = R.id.nav_divider;
      View navDivider = ViewBindings.findChildViewById(rootView, id);
      if (navDivider == null) {
        break missingId;
      }

      id = R.id.nav_title_text;
      TextView navTitleText = ViewBindings.findChildViewById(rootView, id);
      if (navTitleText == null) {
        break missingId;
      }

      id = R.id.rel_nav;
      RelativeLayout relNav = ViewBindings.findChildViewById(rootView, id);
      if (relNav == null) {
        break missingId;
      }

      // With selcted_date absent and the rest present, every earlier check passes, id ends as
      // R.id.selcted_date, and the break leads to the exception naming it.
      id = R.id.selcted_date;
      TextView selctedDate = ViewBindings.findChildViewById(rootView, id);
      if (selctedDate == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even after all
      // lookups succeeded.
      return new ActivityHistoryTaskListBinding((LinearLayout) rootView, historyTaskList,
          llSelectedDateContainer, navBackBtn, navDivider, navTitleText, relNav, selctedDate);
    }
    // getResourceName gives the package:id/entry form of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
