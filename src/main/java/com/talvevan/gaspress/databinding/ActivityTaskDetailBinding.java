/*
 * Wraps the activity_task_detail layout so callers reach its child views through typed final
 * fields instead of repeated id lookups. Both inflate overloads inflate the layout and hand its
 * root to bind. bind looks up each required id in a fixed order under that root, then either
 * builds the binding or throws on the first id it cannot find. The binding holds no state beyond
 * these view references, all set once in the private constructor, and getRoot returns the root
 * view for callers to attach or display.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvevan.gaspress.R;
import com.talvevan.gaspress.widget.main.DrawPressureView;

/**
 * Syntetic binding class
 */
public final class ActivityTaskDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is typed LinearLayout because bind casts
   * the root to that class before calling the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds one child view that bind found under the root; none can be null, since
   * bind throws before construction if any lookup fails, and none is reassigned after the
   * constructor.
   */
  @NonNull
  public final TextView checkReportBtn;

  /**
   * Declared as the app's own DrawPressureView, so the view with id draw_pressure in the layout
   * must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DrawPressureView drawPressure;

  @NonNull
  public final TextView finishTask;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivWorkerStatus;

  @NonNull
  public final LinearLayout llDetailTongdao;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llPressCircle;

  @NonNull
  public final LinearLayout llPressHeader;

  @NonNull
  public final LinearLayout llPressListContent;

  @NonNull
  public final LinearLayout llTaskTatus;

  @NonNull
  public final LinearLayout llWorkerEndTime;

  /**
   * The two RecyclerViews come back exactly as found in the layout; nothing here sets an adapter
   * or layout manager on them.
   */
  @NonNull
  public final RecyclerView recyPressureList;

  @NonNull
  public final RecyclerView recyclePipeList;

  @NonNull
  public final LinearLayout rlLookMore;

  /**
   * A NestedScrollView nested somewhere under the LinearLayout root, not the root itself.
   */
  @NonNull
  public final NestedScrollView taskDetailScroller;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final TextView tvConstructionCode;

  @NonNull
  public final TextView tvConstructionEndTime;

  @NonNull
  public final TextView tvConstructionStartTime;

  @NonNull
  public final TextView tvConstructionUnit;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDetailJianName;

  @NonNull
  public final TextView tvDetailJianTel;

  @NonNull
  public final TextView tvDetailPressNumber;

  @NonNull
  public final TextView tvEquipmentCode;

  @NonNull
  public final TextView tvEquipmentRange;

  @NonNull
  public final TextView tvExecutor;

  @NonNull
  public final TextView tvExecutorTel;

  @NonNull
  public final TextView tvLatitude;

  @NonNull
  public final TextView tvLongitude;

  @NonNull
  public final TextView tvLookMore;

  @NonNull
  public final TextView tvPressureChannel;

  @NonNull
  public final TextView tvPressureRating;

  @NonNull
  public final TextView tvReferencePressure;

  @NonNull
  public final TextView tvSysCode;

  @NonNull
  public final TextView tvTaskBeizhu;

  @NonNull
  public final TextView tvTaskCode;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvWorkerStatus;

  /**
   * Typed as plain View, so any view class with id view_line_end_time in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View viewLineEndTime;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup returned non-null; the argument order must match the call in bind, because many
   * parameters share the type TextView and a swap would still compile.
   */
  private ActivityTaskDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkReportBtn, @NonNull DrawPressureView drawPressure,
      @NonNull TextView finishTask, @NonNull ImageView ivBack, @NonNull ImageView ivWorkerStatus,
      @NonNull LinearLayout llDetailTongdao, @NonNull LinearLayout llEndTime,
      @NonNull LinearLayout llPressCircle, @NonNull LinearLayout llPressHeader,
      @NonNull LinearLayout llPressListContent, @NonNull LinearLayout llTaskTatus,
      @NonNull LinearLayout llWorkerEndTime, @NonNull RecyclerView recyPressureList,
      @NonNull RecyclerView recyclePipeList, @NonNull LinearLayout rlLookMore,
      @NonNull NestedScrollView taskDetailScroller, @NonNull TextView tvAddress,
      @NonNull TextView tvCheckAll, @NonNull TextView tvConstructionCode,
      @NonNull TextView tvConstructionEndTime, @NonNull TextView tvConstructionStartTime,
      @NonNull TextView tvConstructionUnit, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDetailJianName, @NonNull TextView tvDetailJianTel,
      @NonNull TextView tvDetailPressNumber, @NonNull TextView tvEquipmentCode,
      @NonNull TextView tvEquipmentRange, @NonNull TextView tvExecutor,
      @NonNull TextView tvExecutorTel, @NonNull TextView tvLatitude, @NonNull TextView tvLongitude,
      @NonNull TextView tvLookMore, @NonNull TextView tvPressureChannel,
      @NonNull TextView tvPressureRating, @NonNull TextView tvReferencePressure,
      @NonNull TextView tvSysCode, @NonNull TextView tvTaskBeizhu, @NonNull TextView tvTaskCode,
      @NonNull TextView tvTaskName, @NonNull TextView tvWorkerStatus,
      @NonNull View viewLineEndTime) {
    // Plain field stores only; no view is touched or configured here.
    this.rootView = rootView;
    this.checkReportBtn = checkReportBtn;
    this.drawPressure = drawPressure;
    this.finishTask = finishTask;
    this.ivBack = ivBack;
    this.ivWorkerStatus = ivWorkerStatus;
    this.llDetailTongdao = llDetailTongdao;
    this.llEndTime = llEndTime;
    this.llPressCircle = llPressCircle;
    this.llPressHeader = llPressHeader;
    this.llPressListContent = llPressListContent;
    this.llTaskTatus = llTaskTatus;
    this.llWorkerEndTime = llWorkerEndTime;
    this.recyPressureList = recyPressureList;
    this.recyclePipeList = recyclePipeList;
    this.rlLookMore = rlLookMore;
    this.taskDetailScroller = taskDetailScroller;
    this.tvAddress = tvAddress;
    this.tvCheckAll = tvCheckAll;
    this.tvConstructionCode = tvConstructionCode;
    this.tvConstructionEndTime = tvConstructionEndTime;
    this.tvConstructionStartTime = tvConstructionStartTime;
    this.tvConstructionUnit = tvConstructionUnit;
    this.tvCreateTime = tvCreateTime;
    this.tvDetailJianName = tvDetailJianName;
    this.tvDetailJianTel = tvDetailJianTel;
    this.tvDetailPressNumber = tvDetailPressNumber;
    this.tvEquipmentCode = tvEquipmentCode;
    this.tvEquipmentRange = tvEquipmentRange;
    this.tvExecutor = tvExecutor;
    this.tvExecutorTel = tvExecutorTel;
    this.tvLatitude = tvLatitude;
    this.tvLongitude = tvLongitude;
    this.tvLookMore = tvLookMore;
    this.tvPressureChannel = tvPressureChannel;
    this.tvPressureRating = tvPressureRating;
    this.tvReferencePressure = tvReferencePressure;
    this.tvSysCode = tvSysCode;
    this.tvTaskBeizhu = tvTaskBeizhu;
    this.tvTaskCode = tvTaskCode;
    this.tvTaskName = tvTaskName;
    this.tvWorkerStatus = tvWorkerStatus;
    this.viewLineEndTime = viewLineEndTime;
  }

  /**
   * Returns the same view object that bind received, not a copy or a fresh inflation.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters on the layout root that
   * need a parent are not applied; the three-argument form supplies a parent.
   */
  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; the parent is also handed to the inflater so the
   * root gets layout parameters of the parent's type.
   */
  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root rather than the
    // parent, which is what bind needs; attaching, when asked, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_task_detail, parent, false);
    if (attachToParent) {
      // addView places the root after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree containing this layout's ids, whether inflated here or elsewhere; it
   * stops at the first missing id in the order below, so with two ids absent only the earlier one
   * is reported.
   */
  @NonNull
  public static ActivityTaskDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // just failed.
    int id;
    // The only way out of this block without returning is a break, so the code after it runs only
    // when a view is missing.
    missingId: {
      // Each step first stores the id, then looks it up; for example, if tv_address is absent, id
      // equals R.id.tv_address at the break and the error names that id.
      id = R.id.check_report_btn;
      // findChildViewById is generic, so the result is cast to the local's declared type on
      // assignment; a view of another class under this id throws ClassCastException rather than
      // yielding null.
      TextView checkReportBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkReportBtn == null) {
        break missingId;
      }

      id = R.id.draw_pressure;
      DrawPressureView drawPressure = ViewBindings.findChildViewById(rootView, id);
      if (drawPressure == null) {
        break missingId;
      }

      id = R.id.finish_task;
      TextView finishTask = ViewBindings.findChildViewById(rootView, id);
      if (finishTask == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_worker_status;
      ImageView ivWorkerStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkerStatus == null) {
        break missingId;
      }

      id = R.id.ll_detail_tongdao;
      LinearLayout llDetailTongdao = ViewBindings.findChildViewById(rootView, id);
      if (llDetailTongdao == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      LinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_press_circle;
      LinearLayout llPressCircle = ViewBindings.findChildViewById(rootView, id);
      if (llPressCircle == null) {
        break missingId;
      }

      id = R.id.ll_press_header;
      LinearLayout llPressHeader = ViewBindings.findChildViewById(rootView, id);
      if (llPressHeader == null) {
        break missingId;
      }

      id = R.id.ll_press_list_content;
      LinearLayout llPressListContent = ViewBindings.findChildViewById(rootView, id);
      if (llPressListContent == null) {
        break missingId;
      }

      id = R.id.ll_task_tatus;
      LinearLayout llTaskTatus = ViewBindings.findChildViewById(rootView, id);
      if (llTaskTatus == null) {
        break missingId;
      }

      id = R.id.ll_worker_end_time;
      LinearLayout llWorkerEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llWorkerEndTime == null) {
        break missingId;
      }

      // Both lists are typed RecyclerView, so their views in the layout must be RecyclerView
      // instances.
      id = R.id.recy_pressure_list;
      RecyclerView recyPressureList = ViewBindings.findChildViewById(rootView, id);
      if (recyPressureList == null) {
        break missingId;
      }

      id = R.id.recycle_pipe_list;
      RecyclerView recyclePipeList = ViewBindings.findChildViewById(rootView, id);
      if (recyclePipeList == null) {
        break missingId;
      }

      id = R.id.rl_look_more;
      LinearLayout rlLookMore = ViewBindings.findChildViewById(rootView, id);
      if (rlLookMore == null) {
        break missingId;
      }

      id = R.id.task_detail_scroller;
      NestedScrollView taskDetailScroller = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailScroller == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_check_all;
      TextView tvCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckAll == null) {
        break missingId;
      }

      id = R.id.tv_construction_code;
      TextView tvConstructionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvConstructionCode == null) {
        break missingId;
      }

      id = R.id.tv_construction_end_time;
      TextView tvConstructionEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConstructionEndTime == null) {
        break missingId;
      }

      id = R.id.tv_construction_start_time;
      TextView tvConstructionStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConstructionStartTime == null) {
        break missingId;
      }

      id = R.id.tv_construction_unit;
      TextView tvConstructionUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvConstructionUnit == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_detail_jian_name;
      TextView tvDetailJianName = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailJianName == null) {
        break missingId;
      }

      id = R.id.tv_detail_jian_tel;
      TextView tvDetailJianTel = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailJianTel == null) {
        break missingId;
      }

      id = R.id.tv_detail_press_number;
      TextView tvDetailPressNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailPressNumber == null) {
        break missingId;
      }

      id = R.id.tv_equipment_code;
      TextView tvEquipmentCode = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipmentCode == null) {
        break missingId;
      }

      id = R.id.tv_equipment_range;
      TextView tvEquipmentRange = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipmentRange == null) {
        break missingId;
      }

      id = R.id.tv_executor;
      TextView tvExecutor = ViewBindings.findChildViewById(rootView, id);
      if (tvExecutor == null) {
        break missingId;
      }

      id = R.id.tv_executor_tel;
      TextView tvExecutorTel = ViewBindings.findChildViewById(rootView, id);
      if (tvExecutorTel == null) {
        break missingId;
      }

      id = R.id.tv_latitude;
      TextView tvLatitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLatitude == null) {
        break missingId;
      }

      id = R.id.tv_longitude;
      TextView tvLongitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLongitude == null) {
        break missingId;
      }

      id = R.id.tv_look_more;
      TextView tvLookMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLookMore == null) {
        break missingId;
      }

      id = R.id.tv_pressure_channel;
      TextView tvPressureChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureChannel == null) {
        break missingId;
      }

      id = R.id.tv_pressure_rating;
      TextView tvPressureRating = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureRating == null) {
        break missingId;
      }

      id = R.id.tv_reference_pressure;
      TextView tvReferencePressure = ViewBindings.findChildViewById(rootView, id);
      if (tvReferencePressure == null) {
        break missingId;
      }

      id = R.id.tv_sys_code;
      TextView tvSysCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSysCode == null) {
        break missingId;
      }

      id = R.id.tv_task_beizhu;
      TextView tvTaskBeizhu = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskBeizhu == null) {
        break missingId;
      }

      id = R.id.tv_task_code;
      TextView tvTaskCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskCode == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_worker_status;
      TextView tvWorkerStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkerStatus == null) {
        break missingId;
      }

      // A plain View lookup cannot fail on type, only on absence.
      id = R.id.view_line_end_time;
      View viewLineEndTime = ViewBindings.findChildViewById(rootView, id);
      if (viewLineEndTime == null) {
        break missingId;
      }

      // Reached only when all 42 lookups succeeded; the cast requires the root to be a
      // LinearLayout, otherwise ClassCastException is thrown here.
      return new ActivityTaskDetailBinding((LinearLayout) rootView, checkReportBtn, drawPressure,
          finishTask, ivBack, ivWorkerStatus, llDetailTongdao, llEndTime, llPressCircle,
          llPressHeader, llPressListContent, llTaskTatus, llWorkerEndTime, recyPressureList,
          recyclePipeList, rlLookMore, taskDetailScroller, tvAddress, tvCheckAll,
          tvConstructionCode, tvConstructionEndTime, tvConstructionStartTime, tvConstructionUnit,
          tvCreateTime, tvDetailJianName, tvDetailJianTel, tvDetailPressNumber, tvEquipmentCode,
          tvEquipmentRange, tvExecutor, tvExecutorTel, tvLatitude, tvLongitude, tvLookMore,
          tvPressureChannel, tvPressureRating, tvReferencePressure, tvSysCode, tvTaskBeizhu,
          tvTaskCode, tvTaskName, tvWorkerStatus, viewLineEndTime);
    }
    // getResourceName turns the numeric id into the form package:type/entry, so a missing
    // tv_address yields a message ending in id/tv_address.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than null returned, so a layout lacking any required
    // view fails at bind time instead of at first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
