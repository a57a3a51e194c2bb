/*
 * Gives typed, final access to 37 required child views of the activity_manager_query layout: text
 * views, text inputs, image views, linear and relative layouts, a radio group with two radio
 * buttons, and several views kept as plain View. A binding is made either by inflate, which builds
 * the layout and passes its root to bind, or by bind on a tree that already exists. bind looks up
 * each child one at a time and constructs the binding only when all of them are found, so no
 * public field is ever null. Any absent child ends the call with a NullPointerException naming the
 * first missing id in lookup order.
 */
package com.talvevan.gaspress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvevan.gaspress.R;

public final class ActivityManagerQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView navBackBtn;

  /**
   * Declared as plain View, so bind accepts a view of any class under nav_divider; the search
   * dividers below are typed the same way.
   */
  @NonNull
  public final View navDivider;

  @NonNull
  public final TextView navTitleText;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final EditText searchDeviceIdInput;

  @NonNull
  public final TextView searchDeviceIdLabel;

  @NonNull
  public final LinearLayout searchDeviceIdLayout;

  @NonNull
  public final View searchDivider;

  @NonNull
  public final View searchDivider1;

  @NonNull
  public final View searchDivider2;

  @NonNull
  public final View searchDivider3;

  @NonNull
  public final View searchDivider4;

  /**
   * Field names drop the underscore from their ids, so search_divider_6 is stored as
   * searchDivider6.
   */
  @NonNull
  public final View searchDivider6;

  /**
   * A RelativeLayout, like searchReportLayout and searchStartTimeContainer, while the other layout
   * fields are LinearLayouts. bind enforces whichever class each field declares.
   */
  @NonNull
  public final RelativeLayout searchEndTimeContainer;

  @NonNull
  public final TextView searchEndTimeLabel;

  @NonNull
  public final TextView searchEndTimeText;

  @NonNull
  public final EditText searchExecutorInput;

  @NonNull
  public final TextView searchExecutorLabel;

  @NonNull
  public final LinearLayout searchExecutorLayout;

  @NonNull
  public final TextView searchHintText;

  @NonNull
  public final EditText searchProjectIdInput;

  @NonNull
  public final TextView searchProjectIdLabel;

  @NonNull
  public final LinearLayout searchProjectIdLayout;

  @NonNull
  public final TextView searchReportLabel;

  @NonNull
  public final RelativeLayout searchReportLayout;

  @NonNull
  public final RadioButton searchReportNoRadio;

  /**
   * The group and its two buttons are found independently by id. bind checks only that all three
   * exist, not that the buttons are children of this group.
   */
  @NonNull
  public final RadioGroup searchReportRadioGroup;

  @NonNull
  public final RadioButton searchReportYesRadio;

  @NonNull
  public final RelativeLayout searchStartTimeContainer;

  @NonNull
  public final ImageView searchStartTimeIcon;

  @NonNull
  public final TextView searchStartTimeLabel;

  /**
   * Typed LinearLayout while searchStartTimeContainer is a RelativeLayout, so each id must resolve
   * to exactly the class declared here, or a subclass of it.
   */
  @NonNull
  public final LinearLayout searchStartTimeLayout;

  @NonNull
  public final TextView searchStartTimeText;

  /**
   * Held as TextView, so a Button or any other TextView subclass under search_submit_btn also
   * binds.
   */
  @NonNull
  public final TextView searchSubmitBtn;

  @NonNull
  public final EditText searchTaskNameInput;

  @NonNull
  public final TextView searchTaskNameLabel;

  @NonNull
  public final LinearLayout searchTaskNameLayout;

  /**
   * Only bind calls this, with arguments in field-declaration order. Many parameters share a type,
   * such as the seven plain Views and four EditTexts. Reordering same-typed arguments would still
   * compile but would store views in the wrong fields.
   */
  private ActivityManagerQueryBinding(@NonNull LinearLayout rootView, @NonNull ImageView navBackBtn,
      @NonNull View navDivider, @NonNull TextView navTitleText,
      @NonNull LinearLayout searchContainer, @NonNull EditText searchDeviceIdInput,
      @NonNull TextView searchDeviceIdLabel, @NonNull LinearLayout searchDeviceIdLayout,
      @NonNull View searchDivider, @NonNull View searchDivider1, @NonNull View searchDivider2,
      @NonNull View searchDivider3, @NonNull View searchDivider4, @NonNull View searchDivider6,
      @NonNull RelativeLayout searchEndTimeContainer, @NonNull TextView searchEndTimeLabel,
      @NonNull TextView searchEndTimeText, @NonNull EditText searchExecutorInput,
      @NonNull TextView searchExecutorLabel, @NonNull LinearLayout searchExecutorLayout,
      @NonNull TextView searchHintText, @NonNull EditText searchProjectIdInput,
      @NonNull TextView searchProjectIdLabel, @NonNull LinearLayout searchProjectIdLayout,
      @NonNull TextView searchReportLabel, @NonNull RelativeLayout searchReportLayout,
      @NonNull RadioButton searchReportNoRadio, @NonNull RadioGroup searchReportRadioGroup,
      @NonNull RadioButton searchReportYesRadio,
      @NonNull RelativeLayout searchStartTimeContainer, @NonNull ImageView searchStartTimeIcon,
      @NonNull TextView searchStartTimeLabel, @NonNull LinearLayout searchStartTimeLayout,
      @NonNull TextView searchStartTimeText, @NonNull TextView searchSubmitBtn,
      @NonNull EditText searchTaskNameInput, @NonNull TextView searchTaskNameLabel,
      @NonNull LinearLayout searchTaskNameLayout) {
    // Plain assignments with no checks, since nullness was already settled in bind.
    this.rootView = rootView;
    this.navBackBtn = navBackBtn;
    this.navDivider = navDivider;
    this.navTitleText = navTitleText;
    this.searchContainer = searchContainer;
    this.searchDeviceIdInput = searchDeviceIdInput;
    this.searchDeviceIdLabel = searchDeviceIdLabel;
    this.searchDeviceIdLayout = searchDeviceIdLayout;
    this.searchDivider = searchDivider;
    this.searchDivider1 = searchDivider1;
    this.searchDivider2 = searchDivider2;
    this.searchDivider3 = searchDivider3;
    this.searchDivider4 = searchDivider4;
    this.searchDivider6 = searchDivider6;
    this.searchEndTimeContainer = searchEndTimeContainer;
    this.searchEndTimeLabel = searchEndTimeLabel;
    this.searchEndTimeText = searchEndTimeText;
    this.searchExecutorInput = searchExecutorInput;
    this.searchExecutorLabel = searchExecutorLabel;
    this.searchExecutorLayout = searchExecutorLayout;
    this.searchHintText = searchHintText;
    this.searchProjectIdInput = searchProjectIdInput;
    this.searchProjectIdLabel = searchProjectIdLabel;
    this.searchProjectIdLayout = searchProjectIdLayout;
    this.searchReportLabel = searchReportLabel;
    this.searchReportLayout = searchReportLayout;
    this.searchReportNoRadio = searchReportNoRadio;
    this.searchReportRadioGroup = searchReportRadioGroup;
    this.searchReportYesRadio = searchReportYesRadio;
    this.searchStartTimeContainer = searchStartTimeContainer;
    this.searchStartTimeIcon = searchStartTimeIcon;
    this.searchStartTimeLabel = searchStartTimeLabel;
    this.searchStartTimeLayout = searchStartTimeLayout;
    this.searchStartTimeText = searchStartTimeText;
    this.searchSubmitBtn = searchSubmitBtn;
    this.searchTaskNameInput = searchTaskNameInput;
    this.searchTaskNameLabel = searchTaskNameLabel;
    this.searchTaskNameLayout = searchTaskNameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout, so callers can use the root as one
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityManagerQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the returned root is detached, and its layout parameters are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagerQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than the
    // parent. A parent given here only supplies layout parameters, and the addView below attaches
    // on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_manager_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The new tree goes through the same lookups as any caller-supplied view.
    return bind(root);
  }

  @NonNull
  public static ActivityManagerQueryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; the error below then names its id.
    int id;
    missingId: {
      // findChildViewById searches the descendants of rootView and returns null when the id is
      // absent, and null is the only result that breaks out.
      id = R.id.nav_back_btn;
      ImageView navBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (navBackBtn == null) {
        break missingId;
      }

      id = R.id.nav_divider;
      // A plain View needs no cast, so for this id only absence can fail.
      View navDivider = ViewBindings.findChildViewById(rootView, id);
      if (navDivider == null) {
        break missingId;
      }

      id = R.id.nav_title_text;
      TextView navTitleText = ViewBindings.findChildViewById(rootView, id);
      if (navTitleText == null) {
        break missingId;
      }

      id = R.id.search_container;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.search_device_id_input;
      // The generic result is cast to EditText on assignment, so a view of another class under
      // this id throws ClassCastException here instead of reaching the error below.
      EditText searchDeviceIdInput = ViewBindings.findChildViewById(rootView, id);
      if (searchDeviceIdInput == null) {
        break missingId;
      }

      id = R.id.search_device_id_label;
      TextView searchDeviceIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (searchDeviceIdLabel == null) {
        break missingId;
      }

      id = R.id.search_device_id_layout;
      LinearLayout searchDeviceIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchDeviceIdLayout == null) {
        break missingId;
      }

      id = R.id.search_divider;
      View searchDivider = ViewBindings.findChildViewById(rootView, id);
      if (searchDivider == null) {
        break missingId;
      }

      // search_divider is tried before search_divider_1 because every lookup follows the
      // alphabetical order of the id names.
      id = R.id.search_divider_1;
      View searchDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (searchDivider1 == null) {
        break missingId;
      }

      id = R.id.search_divider_2;
      View searchDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (searchDivider2 == null) {
        break missingId;
      }

      id = R.id.search_divider_3;
      View searchDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (searchDivider3 == null) {
        break missingId;
      }

      id = R.id.search_divider_4;
      View searchDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (searchDivider4 == null) {
        break missingId;
      }

      id = R.id.search_divider_6;
      View searchDivider6 = ViewBindings.findChildViewById(rootView, id);
      if (searchDivider6 == null) {
        break missingId;
      }

      // End-time views are fetched before the executor views only because of name order; no lookup
      // depends on another having finished.
      id = R.id.search_end_time_container;
      RelativeLayout searchEndTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchEndTimeContainer == null) {
        break missingId;
      }

      id = R.id.search_end_time_label;
      TextView searchEndTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (searchEndTimeLabel == null) {
        break missingId;
      }

      id = R.id.search_end_time_text;
      TextView searchEndTimeText = ViewBindings.findChildViewById(rootView, id);
      if (searchEndTimeText == null) {
        break missingId;
      }

      id = R.id.search_executor_input;
      EditText searchExecutorInput = ViewBindings.findChildViewById(rootView, id);
      if (searchExecutorInput == null) {
        break missingId;
      }

      id = R.id.search_executor_label;
      TextView searchExecutorLabel = ViewBindings.findChildViewById(rootView, id);
      if (searchExecutorLabel == null) {
        break missingId;
      }

      id = R.id.search_executor_layout;
      LinearLayout searchExecutorLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchExecutorLayout == null) {
        break missingId;
      }

      // Worked case: with search_hint_text and search_submit_btn both absent, this check breaks
      // out first, id keeps search_hint_text, and the submit lookup never runs.
      id = R.id.search_hint_text;
      TextView searchHintText = ViewBindings.findChildViewById(rootView, id);
      if (searchHintText == null) {
        break missingId;
      }

      id = R.id.search_project_id_input;
      EditText searchProjectIdInput = ViewBindings.findChildViewById(rootView, id);
      if (searchProjectIdInput == null) {
        break missingId;
      }

      id = R.id.search_project_id_label;
      TextView searchProjectIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (searchProjectIdLabel == null) {
        break missingId;
      }

      id = R.id.search_project_id_layout;
      LinearLayout searchProjectIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchProjectIdLayout == null) {
        break missingId;
      }

      id = R.id.search_report_label;
      TextView searchReportLabel = ViewBindings.findChildViewById(rootView, id);
      if (searchReportLabel == null) {
        break missingId;
      }

      id = R.id.search_report_layout;
      RelativeLayout searchReportLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchReportLayout == null) {
        break missingId;
      }

      id = R.id.search_report_no_radio;
      // The no radio is tried before the group and the yes radio only because of name order; if
      // any of the three is missing, id is left on that one.
      RadioButton searchReportNoRadio = ViewBindings.findChildViewById(rootView, id);
      if (searchReportNoRadio == null) {
        break missingId;
      }

      id = R.id.search_report_radio_group;
      RadioGroup searchReportRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchReportRadioGroup == null) {
        break missingId;
      }

      // A view with this id nested at any depth under the root satisfies the lookup; position in
      // the tree is not checked.
      id = R.id.search_report_yes_radio;
      RadioButton searchReportYesRadio = ViewBindings.findChildViewById(rootView, id);
      if (searchReportYesRadio == null) {
        break missingId;
      }

      id = R.id.search_start_time_container;
      RelativeLayout searchStartTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchStartTimeContainer == null) {
        break missingId;
      }

      id = R.id.search_start_time_icon;
      ImageView searchStartTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchStartTimeIcon == null) {
        break missingId;
      }

      id = R.id.search_start_time_label;
      TextView searchStartTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (searchStartTimeLabel == null) {
        break missingId;
      }

      id = R.id.search_start_time_layout;
      LinearLayout searchStartTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchStartTimeLayout == null) {
        break missingId;
      }

      id = R.id.search_start_time_text;
      TextView searchStartTimeText = ViewBindings.findChildViewById(rootView, id);
      if (searchStartTimeText == null) {
        break missingId;
      }

      id = R.id.search_submit_btn;
      TextView searchSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchSubmitBtn == null) {
        break missingId;
      }

      // The fourth EditText, under the same cast-on-assignment rule as the other inputs.
      id = R.id.search_task_name_input;
      EditText searchTaskNameInput = ViewBindings.findChildViewById(rootView, id);
      if (searchTaskNameInput == null) {
        break missingId;
      }

      id = R.id.search_task_name_label;
      TextView searchTaskNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (searchTaskNameLabel == null) {
        break missingId;
      }

      // The last lookup; getting past it means all 37 children were found.
      id = R.id.search_task_name_layout;
      LinearLayout searchTaskNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTaskNameLayout == null) {
        break missingId;
      }

      // The root is cast only after every lookup, so a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityManagerQueryBinding((LinearLayout) rootView, navBackBtn, navDivider,
          navTitleText, searchContainer, searchDeviceIdInput, searchDeviceIdLabel,
          searchDeviceIdLayout, searchDivider, searchDivider1, searchDivider2, searchDivider3,
          searchDivider4, searchDivider6, searchEndTimeContainer, searchEndTimeLabel,
          searchEndTimeText, searchExecutorInput, searchExecutorLabel, searchExecutorLayout,
          searchHintText, searchProjectIdInput, searchProjectIdLabel, searchProjectIdLayout,
          searchReportLabel, searchReportLayout, searchReportNoRadio, searchReportRadioGroup,
          searchReportYesRadio, searchStartTimeContainer, searchStartTimeIcon, searchStartTimeLabel,
          searchStartTimeLayout, searchStartTimeText, searchSubmitBtn, searchTaskNameInput,
          searchTaskNameLabel, searchTaskNameLayout);
    }
    // getResourceName gives a name of the form package:id/entry for the id that broke out. It
    // throws Resources.NotFoundException itself for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // With only the last view absent, the message is the fixed prefix followed by a name ending in
    // id/search_task_name_layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
