/*
 * Inflates the activity_creat_task layout and resolves thirty-seven required child views by ID,
 * holding them with the root ConstraintLayout in final fields so a screen reaches its inputs,
 * buttons, list and sections without further lookups. Callers go through inflate, which inflates
 * detached, optionally attaches the root to a parent and passes it to bind; bind may also be
 * called directly on a view inflated elsewhere. bind checks each ID in a fixed order and throws on
 * the first one not found, so a binding object exists only when every view is present.
 */
package com.talvevan.gaspress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvevan.gaspress.R;

/**
 * Every public field is final and set once by the private constructor, which only bind calls;
 * since a missing view ends bind with an exception before construction, no instance ever holds a
 * null view.
 */
public final class ActivityCreatTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView btnCreatTask;

  @NonNull
  public final RelativeLayout datatongView;

  @NonNull
  public final EditText etAdTaskAddress;

  @NonNull
  public final EditText etConstructionUnit;

  @NonNull
  public final EditText etDeviceNumber;

  @NonNull
  public final EditText etJianguanName;

  @NonNull
  public final EditText etJianguanTel;

  @NonNull
  public final EditText etTaskBasePress;

  @NonNull
  public final EditText etTaskConstructionNumber;

  @NonNull
  public final EditText etTaskName;

  @NonNull
  public final EditText etTaskNumber;

  @NonNull
  public final EditText etTaskStreet;

  @NonNull
  public final RelativeLayout executiveView;

  @NonNull
  public final ImageView imAddPipe;

  @NonNull
  public final ImageView ivAreaArrow;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDaya;

  @NonNull
  public final ImageView ivJizhi;

  @NonNull
  public final LinearLayout llConstructionUnit;

  @NonNull
  public final LinearLayout llManagerConstruction;

  @NonNull
  public final LinearLayout llSelTogndao;

  @NonNull
  public final LinearLayout llWorkerConstruction;

  /**
   * Typed as plain View, so any widget class carrying this ID satisfies the lookup in bind; only
   * its absence can fail.
   */
  @NonNull
  public final View navLine;

  @NonNull
  public final RelativeLayout pressLeaveView;

  /**
   * Only the widget itself is bound; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView recyclePipe;

  @NonNull
  public final RelativeLayout relNav;

  @NonNull
  public final RelativeLayout selectAreaView;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvHaomi3;

  @NonNull
  public final TextView tvLiangcheng;

  @NonNull
  public final TextView tvLinkPhone;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvPressureRating;

  @NonNull
  public final TextView tvTaskCity;

  @NonNull
  public final TextView tvXinghao;

  @NonNull
  public final EditText workerConstructionUnit;

  /**
   * Parameter order must match the argument order of the single call in bind; eleven parameters
   * are EditText and nine are TextView, so swapping two of the same type would still compile and
   * put the wrong view in a field.
   */
  private ActivityCreatTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull TextView btnCreatTask,
      @NonNull RelativeLayout datatongView, @NonNull EditText etAdTaskAddress,
      @NonNull EditText etConstructionUnit, @NonNull EditText etDeviceNumber,
      @NonNull EditText etJianguanName, @NonNull EditText etJianguanTel,
      @NonNull EditText etTaskBasePress, @NonNull EditText etTaskConstructionNumber,
      @NonNull EditText etTaskName, @NonNull EditText etTaskNumber,
      @NonNull EditText etTaskStreet, @NonNull RelativeLayout executiveView,
      @NonNull ImageView imAddPipe, @NonNull ImageView ivAreaArrow, @NonNull ImageView ivArrow,
      @NonNull ImageView ivDaya, @NonNull ImageView ivJizhi,
      @NonNull LinearLayout llConstructionUnit, @NonNull LinearLayout llManagerConstruction,
      @NonNull LinearLayout llSelTogndao, @NonNull LinearLayout llWorkerConstruction,
      @NonNull View navLine, @NonNull RelativeLayout pressLeaveView,
      @NonNull RecyclerView recyclePipe, @NonNull RelativeLayout relNav,
      @NonNull RelativeLayout selectAreaView, @NonNull TextView tvChannel,
      @NonNull TextView tvHaomi3, @NonNull TextView tvLiangcheng,
      @NonNull TextView tvLinkPhone, @NonNull TextView tvPerson,
      @NonNull TextView tvPressureRating, @NonNull TextView tvTaskCity,
      @NonNull TextView tvXinghao, @NonNull EditText workerConstructionUnit) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.btnCreatTask = btnCreatTask;
    this.datatongView = datatongView;
    this.etAdTaskAddress = etAdTaskAddress;
    this.etConstructionUnit = etConstructionUnit;
    this.etDeviceNumber = etDeviceNumber;
    this.etJianguanName = etJianguanName;
    this.etJianguanTel = etJianguanTel;
    this.etTaskBasePress = etTaskBasePress;
    this.etTaskConstructionNumber = etTaskConstructionNumber;
    this.etTaskName = etTaskName;
    this.etTaskNumber = etTaskNumber;
    this.etTaskStreet = etTaskStreet;
    this.executiveView = executiveView;
    this.imAddPipe = imAddPipe;
    this.ivAreaArrow = ivAreaArrow;
    this.ivArrow = ivArrow;
    this.ivDaya = ivDaya;
    this.ivJizhi = ivJizhi;
    this.llConstructionUnit = llConstructionUnit;
    this.llManagerConstruction = llManagerConstruction;
    this.llSelTogndao = llSelTogndao;
    this.llWorkerConstruction = llWorkerConstruction;
    this.navLine = navLine;
    this.pressLeaveView = pressLeaveView;
    this.recyclePipe = recyclePipe;
    this.relNav = relNav;
    this.selectAreaView = selectAreaView;
    this.tvChannel = tvChannel;
    this.tvHaomi3 = tvHaomi3;
    this.tvLiangcheng = tvLiangcheng;
    this.tvLinkPhone = tvLinkPhone;
    this.tvPerson = tvPerson;
    this.tvPressureRating = tvPressureRating;
    this.tvTaskCity = tvTaskCity;
    this.tvXinghao = tvXinghao;
    this.workerConstructionUnit = workerConstructionUnit;
  }

  /**
   * Returns the same ConstraintLayout bind received, typed more narrowly than ViewBinding's View,
   * so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout parameters are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the returned view is the layout root, not the parent; a given
    // parent still lets the root's layout parameters be built for that container.
    View root = inflater.inflate(R.layout.activity_creat_task, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; addView runs before bind, so if
      // bind then throws, the root stays attached to the parent.
      parent.addView(root);
    }
    // Both inflate paths and direct callers meet here, so every binding goes through the same
    // lookups.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere as long as it is the root of this layout, not an ancestor,
   * because it becomes getRoot's ConstraintLayout and the children are searched beneath it.
   */
  @NonNull
  public static ActivityCreatTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID currently being looked up, so after a break it names the view that
    // was missing; the return inside the block runs only when every check passed.
    missingId: {
      // IDs are checked in alphabetical order of their resource names, so when several are missing
      // the exception names the first in that order: with both iv_arrow and tv_person absent, the
      // message reports iv_arrow.
      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.btn_creat_task;
      // The generic lookup result is cast to the variable's type on assignment, so a view with
      // this ID that is not a TextView throws ClassCastException here instead of reaching the null
      // check.
      TextView btnCreatTask = ViewBindings.findChildViewById(rootView, id);
      if (btnCreatTask == null) {
        break missingId;
      }

      id = R.id.datatong_view;
      RelativeLayout datatongView = ViewBindings.findChildViewById(rootView, id);
      if (datatongView == null) {
        break missingId;
      }

      id = R.id.et_ad_task_address;
      EditText etAdTaskAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAdTaskAddress == null) {
        break missingId;
      }

      id = R.id.et_construction_unit;
      EditText etConstructionUnit = ViewBindings.findChildViewById(rootView, id);
      if (etConstructionUnit == null) {
        break missingId;
      }

      id = R.id.et_device_number;
      EditText etDeviceNumber = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceNumber == null) {
        break missingId;
      }

      id = R.id.et_jianguan_name;
      EditText etJianguanName = ViewBindings.findChildViewById(rootView, id);
      if (etJianguanName == null) {
        break missingId;
      }

      id = R.id.et_jianguan_tel;
      EditText etJianguanTel = ViewBindings.findChildViewById(rootView, id);
      if (etJianguanTel == null) {
        break missingId;
      }

      id = R.id.et_task_base_press;
      EditText etTaskBasePress = ViewBindings.findChildViewById(rootView, id);
      if (etTaskBasePress == null) {
        break missingId;
      }

      id = R.id.et_task_construction_number;
      EditText etTaskConstructionNumber = ViewBindings.findChildViewById(rootView, id);
      if (etTaskConstructionNumber == null) {
        break missingId;
      }

      id = R.id.et_task_name;
      EditText etTaskName = ViewBindings.findChildViewById(rootView, id);
      if (etTaskName == null) {
        break missingId;
      }

      id = R.id.et_task_number;
      EditText etTaskNumber = ViewBindings.findChildViewById(rootView, id);
      if (etTaskNumber == null) {
        break missingId;
      }

      id = R.id.et_task_street;
      EditText etTaskStreet = ViewBindings.findChildViewById(rootView, id);
      if (etTaskStreet == null) {
        break missingId;
      }

      id = R.id.executive_view;
      RelativeLayout executiveView = ViewBindings.findChildViewById(rootView, id);
      if (executiveView == null) {
        break missingId;
      }

      id = R.id.im_add_pipe;
      ImageView imAddPipe = ViewBindings.findChildViewById(rootView, id);
      if (imAddPipe == null) {
        break missingId;
      }

      id = R.id.iv_area_arrow;
      ImageView ivAreaArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAreaArrow == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_daya;
      ImageView ivDaya = ViewBindings.findChildViewById(rootView, id);
      if (ivDaya == null) {
        break missingId;
      }

      id = R.id.iv_jizhi;
      ImageView ivJizhi = ViewBindings.findChildViewById(rootView, id);
      if (ivJizhi == null) {
        break missingId;
      }

      id = R.id.ll_construction_unit;
      LinearLayout llConstructionUnit = ViewBindings.findChildViewById(rootView, id);
      if (llConstructionUnit == null) {
        break missingId;
      }

      id = R.id.ll_manager_construction;
      LinearLayout llManagerConstruction = ViewBindings.findChildViewById(rootView, id);
      if (llManagerConstruction == null) {
        break missingId;
      }

      id = R.id.ll_sel_togndao;
      LinearLayout llSelTogndao = ViewBindings.findChildViewById(rootView, id);
      if (llSelTogndao == null) {
        break missingId;
      }

      id = R.id.ll_worker_construction;
      LinearLayout llWorkerConstruction = ViewBindings.findChildViewById(rootView, id);
      if (llWorkerConstruction == null) {
        break missingId;
      }

      id = R.id.nav_line;
      View navLine = ViewBindings.findChildViewById(rootView, id);
      if (navLine == null) {
        break missingId;
      }

      id = R.id.press_leave_view;
      RelativeLayout pressLeaveView = ViewBindings.findChildViewById(rootView, id);
      if (pressLeaveView == null) {
        break missingId;
      }

      id = R.id.recycle_pipe;
      RecyclerView recyclePipe = ViewBindings.findChildViewById(rootView, id);
      if (recyclePipe == null) {
        break missingId;
      }

      id = R.id.rel_nav;
      RelativeLayout relNav = ViewBindings.findChildViewById(rootView, id);
      if (relNav == null) {
        break missingId;
      }

      id = R.id.select_area_view;
      RelativeLayout selectAreaView = ViewBindings.findChildViewById(rootView, id);
      if (selectAreaView == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_haomi3;
      TextView tvHaomi3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHaomi3 == null) {
        break missingId;
      }

      id = R.id.tv_liangcheng;
      TextView tvLiangcheng = ViewBindings.findChildViewById(rootView, id);
      if (tvLiangcheng == null) {
        break missingId;
      }

      id = R.id.tv_link_phone;
      TextView tvLinkPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkPhone == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_pressure_rating;
      TextView tvPressureRating = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureRating == null) {
        break missingId;
      }

      id = R.id.tv_task_city;
      TextView tvTaskCity = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskCity == null) {
        break missingId;
      }

      id = R.id.tv_xinghao;
      TextView tvXinghao = ViewBindings.findChildViewById(rootView, id);
      if (tvXinghao == null) {
        break missingId;
      }

      // Last lookup; passing this check means all thirty-seven views were found and only the root
      // cast remains.
      id = R.id.worker_construction_unit;
      EditText workerConstructionUnit = ViewBindings.findChildViewById(rootView, id);
      if (workerConstructionUnit == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root element is a ConstraintLayout; any other root
      // type throws ClassCastException here, after every child lookup has already succeeded.
      return new ActivityCreatTaskBinding((ConstraintLayout) rootView, backImage, btnCreatTask,
          datatongView, etAdTaskAddress, etConstructionUnit, etDeviceNumber, etJianguanName,
          etJianguanTel, etTaskBasePress, etTaskConstructionNumber, etTaskName, etTaskNumber,
          etTaskStreet, executiveView, imAddPipe, ivAreaArrow, ivArrow, ivDaya, ivJizhi,
          llConstructionUnit, llManagerConstruction, llSelTogndao, llWorkerConstruction, navLine,
          pressLeaveView, recyclePipe, relNav, selectAreaView, tvChannel, tvHaomi3, tvLiangcheng,
          tvLinkPhone, tvPerson, tvPressureRating, tvTaskCity, tvXinghao, workerConstructionUnit);
    }
    // Reached only through a break; with et_device_number missing, id still equals
    // R.id.et_device_number and getResourceName yields its package:id/et_device_number form.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing view, and no partial binding
    // is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
