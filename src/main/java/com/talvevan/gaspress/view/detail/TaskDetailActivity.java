/*
 * Shows one pressure-test task. It reads the login info, sets up buttons whose state depends on
 * the user's role and rights, and then asks the ViewModel to load the task using the TaskId and
 * tongdao intent extras. Three LiveData streams drive the screen: a loading flag shows or hides a
 * wait dialog, the detail result sets the status banner, the finish and report buttons, every
 * field and both lists, and the finish result closes the screen with RESULT_OK on success.
 * Finishing a task is confirmed in a dialog first.
 */
package com.talvevan.gaspress.view.detail;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBackPressedListener;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.talvevan.gaspress.AutoActivity;
import com.talvevan.gaspress.R;
import com.talvevan.gaspress.bean.login.LoginBean;
import com.talvevan.gaspress.bean.task.TaskDetailBean;
import com.talvevan.gaspress.databinding.ActivityTaskDetailBinding;
import com.talvevan.gaspress.util.Common;
import com.talvevan.gaspress.view.main.PdfViewActivity;
import com.talvevan.gaspress.viewmodel.detail.TaskDetailViewModel;

import java.util.List;

import xlibrary.utils.XIntents;

public class TaskDetailActivity extends AutoActivity {
    private ActivityTaskDetailBinding binding;
    private TaskDetailViewModel taskDetailViewModel;
    private LoginBean loginBean;
    public static final String TAG ="NBDetailActivity";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTaskDetailBinding.inflate(getLayoutInflater()) ;
        setContentView(binding.getRoot());
        // loginBean must be read before initView, which calls getRights and getUserRole on it; a
        // null role would throw at the equals call there.
        loginBean = Common.ReadLoginInfo(this);
        initView();
        initViewModel();
    }

    private void initView() {
        binding.ivBack.setOnClickListener(v -> finish());

        // 查看报告按钮点击事件
        binding.checkReportBtn.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The report screen gets the task id from this screen's intent and the task name as
            // currently displayed, so it reflects whatever updateUI last set.
            bundle.putString("TaskId", getIntent().getStringExtra("TaskId"));
            bundle.putString("TaskName", binding.tvTaskName.getText().toString());
            XIntents.startActivity(TaskDetailActivity.this,  PdfViewActivity.class,bundle);
        });

        // 初始隐藏详情和完成按钮
        binding.llTaskTatus.setVisibility(View.GONE);
        // The banner, finish and report controls stay hidden until a detail result with res_code 1
        // decides them, so a failed result leaves them hidden.
        binding.finishTask.setVisibility(View.GONE);
        binding.checkReportBtn.setVisibility(View.GONE);

        // 完成任务按钮点击事件
        binding.finishTask.setOnClickListener(view -> showMyDialog());


        //获取当前用户的权限列表，展示特定的控件
        String rights=loginBean.getRights();
        String userRole = loginBean.getUserRole();
        // The rights string is matched exactly. Only role "1" with rights ",2,4," disables the
        // button; the same rights in another order or with extra entries leave it enabled.
        if (userRole.equals("1") && rights.equals(",2,4,") ){
            //此处没有结束任务的权限时，将结束任务的button 设置为不可用
             binding.finishTask.setText("暂无结束任务权限");
             binding.finishTask.setEnabled(false);
       }else {
            binding.finishTask.setText("结束任务");
            binding.finishTask.setEnabled(true);
        }
    }


    private void initViewModel() {
        // 初始化ViewModel
        taskDetailViewModel = new ViewModelProvider(this).get(TaskDetailViewModel.class);

        // Set before loading: the history list opens the detail in history mode (history
        // endpoint, end-time row shown, no finish button); every other caller leaves it false.
        taskDetailViewModel.setIsHistoryData(getIntent().getBooleanExtra("isHistory", false));

        // 加载任务详情
        taskDetailViewModel.getTaskDetail(
                getIntent().getStringExtra("TaskId"),
                getIntent().getStringExtra("tongdao")
        );

        // 监听加载状态
        taskDetailViewModel.getIsLoadingLiveData().observe(this, isShow -> {
            if (isShow) {
                // The wait dialog is shown while the ViewModel reports loading and dismissed when
                // it reports done. Pressing back only dismisses the dialog.
                WaitDialog.show("请稍等...").setOnBackPressedListener(
                        new OnBackPressedListener<WaitDialog>() {
                            @Override
                            public boolean onBackPressed(WaitDialog dialog) {
                                dialog.doDismiss();
                                return false;
                            }
                        }
                );
            } else {
                WaitDialog.dismiss();
            }
        });

        // 任务详情数据更新
        taskDetailViewModel.getTaskDetailLiveData().observe(this, taskDetailBean -> {
            // Results with any other res_code are ignored and leave the screen as it was.
            if (taskDetailBean.getRes_code() == 1) {
                // A task counts as qualified only when the result is exactly "合格". A null result
                // or any other text counts as unqualified for the colours and for the report
                // button.
                boolean isQualify = "合格".equals(taskDetailBean.getPressResult());

                // 处理打压状态（有结束时间 = 已完成）
                if (taskDetailBean.getEndTime() != null && !taskDetailBean.getEndTime().isEmpty()) {
                    // An ended task cannot be finished again, so the finish button is hidden.
                    // updateUI also hides it in history mode.
                    binding.finishTask.setVisibility(View.GONE);
                    binding.tvWorkerStatus.setTextColor(ContextCompat.getColor(
                        mContext,
                        isQualify ? R.color.qualified_text : R.color.unqualified_text
                    ));
                    binding.llTaskTatus.setBackgroundColor(ContextCompat.getColor(
                        mContext,
                        isQualify ? R.color.qualified_background : R.color.unqualified_background
                    ));

                    if (taskDetailBean.getPressResult() != null && !taskDetailBean.getPressResult().equals("")) {
                        binding.tvWorkerStatus.setText(taskDetailBean.getPressResult());
                        binding.ivWorkerStatus.setImageResource(isQualify ?
                                R.mipmap.details_icon_normal : R.mipmap.details_icon_fail);
                    }else {
                        // With an end time but no result text, the banner says the test ended and
                        // uses the qualified colours. This overrides the unqualified colours set
                        // above, since isQualify is false in this case.
                        binding.tvWorkerStatus.setText("打压结束");
                        binding.ivWorkerStatus.setImageResource(R.mipmap.details_icon_normal);
                        binding.tvWorkerStatus.setTextColor(ContextCompat.getColor(mContext, R.color.qualified_text));
                        binding.llTaskTatus.setBackgroundColor(ContextCompat.getColor(mContext, R.color.qualified_background));
                    }
                    // 报告按钮显示条件
                    boolean showReportBtn = loginBean.getUserRole().equals("1")
                        && !loginBean.getRights().equals(",2,4,")
                        && isQualify;
                    // The report is offered only for an ended, qualified task viewed by role "1"
                    // whose rights are not exactly ",2,4,". For example, role "1" with ",2,4,"
                    // never sees it, even when the task is qualified.
                    binding.checkReportBtn.setVisibility(showReportBtn ? View.VISIBLE : View.GONE);
                } else {
                    // No end time means the test is still running, so the finish button appears;
                    // its text and enabled state still come from initView.
                    binding.finishTask.setVisibility(View.VISIBLE);
                }

                // 显示详情区域
                binding.llTaskTatus.setVisibility(View.VISIBLE);

                // 更新UI数据
                updateUI(taskDetailBean);
            }
        });

        // 任务结束结果处理
        taskDetailViewModel.getFinishTaskResultLiveData().observe(this, result -> {
            // On success the caller gets RESULT_OK and this screen closes. On failure the user
            // stays here and can try again.
            if (result.getRes_code() == 1) {
                TipDialog.show("结束打压成功", WaitDialog.TYPE.SUCCESS);
                setResult(RESULT_OK, null);
                finish();
            } else {
                TipDialog.show("结束打压失败", WaitDialog.TYPE.WARNING);
            }
        });
    }

    /**
     * Fills every field from one detail result. setTextView skips null values, so a field missing
     * from a later result keeps its previous text. Both list adapters are rebuilt on each call,
     * and the click listeners are replaced with ones bound to the new adapters.
     */
    private void updateUI(TaskDetailBean taskDetailBean) {
        // 压力曲线
        binding.drawPressure.setTaskDetail(taskDetailBean);

        // 基本信息
        setTextView(binding.tvCreateTime, taskDetailBean.getCreateTime());
        setTextView(binding.tvSysCode, taskDetailBean.getTaskID());
        setTextView(binding.tvTaskName, taskDetailBean.getTaskName());
        setTextView(binding.tvTaskCode, taskDetailBean.getTaskCode());

        // 打压信息
        setTextView(binding.tvConstructionCode, taskDetailBean.getConstructionNo());
        setTextView(binding.tvEquipmentCode, taskDetailBean.getCommCoding());
        setTextView(binding.tvEquipmentRange, taskDetailBean.getRange());
        setTextView(binding.tvPressureChannel, taskDetailBean.getPressChannel());
        setTextView(binding.tvReferencePressure, taskDetailBean.getPressure());
        setTextView(binding.tvPressureRating, taskDetailBean.getPresslevel());
        setTextView(binding.tvAddress, taskDetailBean.getAddress());
        setTextView(binding.tvExecutor, taskDetailBean.getExecutor());
        setTextView(binding.tvExecutorTel, taskDetailBean.getUserPhone());
        setTextView(binding.tvConstructionStartTime,taskDetailBean.getStartTime());
        setTextView(binding.tvConstructionEndTime,taskDetailBean.getEndTime());

        // 其他信息
        setTextView(binding.tvDetailPressNumber,taskDetailBean.getPressCount());
        setTextView(binding.tvLongitude,"经度："+taskDetailBean.getY());
        setTextView(binding.tvLatitude,"纬度："+taskDetailBean.getX());
        setTextView(binding.tvConstructionUnit,taskDetailBean.getConstructionUnit());
        setTextView(binding.tvDetailJianName,taskDetailBean.getSupervisor());
        setTextView(binding.tvDetailJianTel,taskDetailBean.getSupervisorTel());

        // 管段列表
        binding.recyclePipeList.setLayoutManager(new LinearLayoutManager(this));
        // The pipe list starts with one segment shown, and the look-more row toggles the rest.
        List<TaskDetailBean.PipeData> dataList = taskDetailBean.getDataList1();
        TaskPipeListAdapter adapter = new TaskPipeListAdapter(this, dataList);
        binding.recyclePipeList.setAdapter(adapter);

        //控制“查看全部”按钮
        if (adapter.needShowCheckAll()) {
            binding.rlLookMore.setVisibility(View.VISIBLE);
            binding.rlLookMore.setOnClickListener(v -> {
                // The label is chosen from the state before toggling. An expanded list is about to
                // collapse, so the label reads 展开; otherwise it reads 收起.
                binding.tvLookMore.setText(adapter.isExpanded() ? "展开" : "收起");
                adapter.toggleExpanded();
            });
        } else {
            binding.rlLookMore.setVisibility(View.GONE);
        }

        //打压数据
        binding.recyPressureList.setLayoutManager(new LinearLayoutManager(this));
        List<TaskDetailBean.PressData> pressureList = taskDetailBean.getDataList();
        PressureListAdapter pressureAdapter = new PressureListAdapter(this, pressureList);
        binding.recyPressureList.setAdapter(pressureAdapter);

        // The adapter fires this only on expanding. Posting to the scroller lets the newly
        // inserted rows be laid out first, so the content height used for the scroll limit
        // includes them.
        pressureAdapter.setOnExpandScrollListener(() -> {
            // 使用 post() 在布局更新后执行
            binding.taskDetailScroller.post(() -> {
                scrollDownSlowly(400); // 使用400ms动画时长
            });
        });
        //控制“查看全部”按钮
        binding.tvCheckAll.setOnClickListener(v -> {
            // Here the label is set after toggling, so it reads the new state directly.
            pressureAdapter.toggleExpanded();
            binding.tvCheckAll.setText(pressureAdapter.isExpanded() ? "收起" : "展开");
        });

        if (pressureAdapter.needShowCheckAll()) {
            binding.tvCheckAll.setVisibility(View.VISIBLE);
        } else {
            binding.tvCheckAll.setVisibility(View.GONE);
        }


        //根据条件显示或隐藏控件
        if (taskDetailViewModel.getIsHistoryData()){
            // History mode always hides the finish button, overriding the visibility the detail
            // observer set from the end time.
            binding.llWorkerEndTime.setVisibility(View.VISIBLE);//显示处理人员处理时间
            binding.finishTask.setVisibility(View.GONE);//结束任务控件隐藏
        }else {
            binding.llWorkerEndTime.setVisibility(View.GONE);//处理人员处理时间控件隐藏
        }
        //监测是否有相关的打压数据
       if (taskDetailBean.getDataList().isEmpty()){
           // The whole pressure section is hidden when there are no readings. getDataList must not
           // return null at this point.
           binding.llPressListContent.setVisibility(View.GONE);
       }else {
           binding.llPressListContent.setVisibility(View.VISIBLE);
       }
    }

    /**
     * Scrolls the page down by about one pressure row over durationMs with a linear animation. For
     * example, scrollY 300 and a first row of 120 px in 2000 px of content with a 1600 px viewport
     * give a limit of 400, so the target 420 is clamped to 400 and the animation runs from 300 to
     * 400.
     */
    private void scrollDownSlowly(int durationMs) {
        // 1. 获取单个列表项高度（使用第一个item作为参考）
        int itemHeight = 0;
        RecyclerView.ViewHolder firstHolder =
                binding.recyPressureList.findViewHolderForAdapterPosition(0);

        // The first row may have no bound holder, in which case a 48 dp height converted to pixels
        // is used instead.
        if (firstHolder != null) {
            itemHeight = firstHolder.itemView.getHeight();
        } else {
            //  fallback：使用预估高度
            itemHeight = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        }
        // 2. 计算目标滚动位置（当前位置 + 1个item高度）
        int currentY = binding.taskDetailScroller.getScrollY();
        int targetY = currentY + itemHeight;

        // 安全边界检查
        int maxScroll = Math.max(0, binding.taskDetailScroller.getChildAt(0).getHeight() - binding.taskDetailScroller.getHeight());
        // The limit is the scroll child's height minus the viewport height, floored at 0 for
        // content shorter than the screen, so scrollTo never goes past the bottom.
        targetY = Math.min(targetY, maxScroll);

        // 3. 创建缓慢动画值
        ValueAnimator animator = ValueAnimator.ofInt(currentY, targetY);
        animator.setDuration(durationMs);
        animator.setInterpolator(new LinearInterpolator()); // 匀速运动更平滑

        // 4. 每帧更新滚动位置
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            binding.taskDetailScroller.scrollTo(0, value);
        });

        animator.start();
    }

    /**
     * Leaves the view unchanged when either the view or the value is null, instead of showing
     * "null".
     */
    private void setTextView(TextView textView, String content) {
        if (textView != null && content != null) {
            textView.setText(content);
        }
    }

    @Override
    protected void onDestroy() {
        // Removing the observers here relies on taskDetailViewModel having been set in onCreate.
        super.onDestroy();
        // 清理观察者防止内存泄漏
        taskDetailViewModel.getIsLoadingLiveData().removeObservers(this);
        taskDetailViewModel.getTaskDetailLiveData().removeObservers(this);
        taskDetailViewModel.getFinishTaskResultLiveData().removeObservers(this);
    }

    /**
     * Asks for confirmation before finishing. Only the OK button sends the finish request, using
     * the TaskId extra, and the outcome arrives through the finish-result LiveData observed in
     * initViewModel.
     */
    private void showMyDialog() {
        MessageDialog.build()
                .setTheme(DialogX.THEME.LIGHT)
                .setTitle("是否要结束打压?")
                .setCancelButton("取消")
                .setOkButton("确定", new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        String taskNo = getIntent().getStringExtra("TaskId");
                        dialog.dismiss();
                        taskDetailViewModel.toFinishTask(taskNo);
                        return false;
                    }
                })
                .show();
    }
}
