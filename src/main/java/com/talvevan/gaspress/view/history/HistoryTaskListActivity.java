/*
 * Shows a list of past tasks, with the source chosen by the stored user role. For role "1", the
 * list arrives ready-made as a JSON extra in the launching intent, and the month selector is
 * hidden. For any other role, the screen shows a year-month picker set to the current month. It
 * then asks WorkerQueryViewModel for that user's history for the shown month, and asks again
 * whenever a new month is picked. Both paths put their list into HistoryTaskListAdapter. Tapping a
 * row opens TaskDetailActivity in history mode for that row's channel and task ID.
 */
package com.talvevan.gaspress.view.history;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.talvevan.gaspress.AutoActivity;
import com.talvevan.gaspress.bean.login.LoginBean;
import com.talvevan.gaspress.bean.main.SearchBean;
import com.talvevan.gaspress.databinding.ActivityHistoryTaskListBinding;
import com.talvevan.gaspress.util.Common;
import com.talvevan.gaspress.view.detail.TaskDetailActivity;
import com.talvevan.gaspress.viewmodel.search.WorkerQueryViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import xlibrary.recycler.adapter.RecyclerArrayAdapter;
import xlibrary.utils.XIntents;
import xlibrary.utils.XToast;

public class HistoryTaskListActivity extends AutoActivity {
    private HistoryTaskListAdapter adapter;
    private WorkerQueryViewModel viewModel;
    private ActivityHistoryTaskListBinding binding;
    /**
     * Used for the default month and for every picked month, so the text view and the request
     * argument always share the same four-digit-year, dash, two-digit-month shape.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
    /**
     * Built only in the non-manager branch, where the click listener that shows it is also set up,
     * so it is never shown before being built.
     */
    private TimePickerView timePickerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once here for the role check and login ID; the picker callback reads it again on
        // each selection.
        LoginBean loginBean = Common.ReadLoginInfo(mContext);
        binding = ActivityHistoryTaskListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 初始化RecyclerView
        setupRecyclerView();
        // The adapter must exist before either branch, because both hand their list to it. In the
        // worker branch the order matters: the picker and default date come first, and
        // initViewModel runs before viewModel is used in the request below.
        if (loginBean.getUserRole().equals("1")) {
            //管理员
            binding.llSelectedDateContainer.setVisibility(View.GONE);
            loadHistoryManagerData();
        } else {
            //工作人员
            binding.llSelectedDateContainer.setVisibility(View.VISIBLE);
            // 初始化时间选择器
            initTimePicker();
            // 设置默认日期
            setDefaultDate();
            // 设置日期点击事件
            setupDateClickListener();
            // 初始化viewModel
            initViewModel();
            // The month argument is read back from the text view, which setDefaultDate has just
            // filled with the current month.
            viewModel.getHistoryData(loginBean.getLoginID(), binding.selctedDate.getText().toString());
        }

        binding.navBackBtn.setOnClickListener(view -> {
            finish();
        });
    }

    private void setDefaultDate() {
        // 设置当前月份为默认日期
        Calendar calendar = Calendar.getInstance();
        String defaultDate = dateFormat.format(calendar.getTime());
        binding.selctedDate.setText(defaultDate);
    }

    private void setupDateClickListener() {
        binding.selctedDate.setOnClickListener(v -> timePickerView.show());
    }


    private void initTimePicker() {
        // 获取当前时间
        Calendar calendar = Calendar.getInstance();
        // 计算一年前的时间
        Calendar oneYearAgo = Calendar.getInstance();
        // Lower bound of the picker range, with the current time as the upper bound, so only
        // months from a year ago up to now can be picked.
        oneYearAgo.add(Calendar.YEAR, -1);

        // 构建日期选择器
        timePickerView = new TimePickerBuilder(this, (date, v) -> {
            // 选择日期后的回调
            String formattedDate = dateFormat.format(date);
            // The text is set before the query reads it back, so the shown month and the loaded
            // data always match.
            binding.selctedDate.setText(formattedDate); // 在TextView中显示所选日期
            LoginBean loginBean = Common.ReadLoginInfo(mContext);
            viewModel.getHistoryData(loginBean.getLoginID(), binding.selctedDate.getText().toString());
        })
                .setRangDate(oneYearAgo, calendar) // 设置日期选择范围
                .setDate(calendar) // 当前日期为默认选择
                .setType(new boolean[]{true, true, false, false, false, false}) // 仅显示年月
                .setLabel("年", "月", "", "", "", "") // 设置单位标签
                .setLineSpacingMultiplier(2f)
                .setTitleBgColor(0xFFE0E0E0) // 标题区背景浅灰色调
                .setTitleText("选择年月") // 标题文字
                .setTitleSize(16) // 标题文字大小
                .setSubmitColor(0xFF007AFF) // 确定按钮文字颜色
                .setCancelColor(0xFF007AFF) // 取消按钮文字颜色
                .setBgColor(0xFFFFFFFF) // 滚轮背景颜色 白色
                .setDividerColor(0xFFE0E0E0) // 分割线颜色
                .setTextColorCenter(0xFF333333) // 选中项文字颜色
                .setTextColorOut(0xFF999999)   // 未选中项文字颜色
                .build();
    }

    /**
     * Manager path: parses the intent extra as a list of TaskItem. A missing or empty extra leaves
     * the list empty with no message. Unparseable JSON shows a toast with the parser's message
     * instead of ending the screen.
     */
    public void loadHistoryManagerData() {
        String taskListJson = getIntent().getStringExtra("taskListjson");
        if (!TextUtils.isEmpty(taskListJson)) {
            try {
                List<SearchBean.TaskItem> taskList = JSON.parseArray(taskListJson, SearchBean.TaskItem.class);
                adapter.setTaskList(taskList);
            } catch (Exception e) {
                XToast.showShort(this, "数据解析失败：" + e.getMessage());
            }
        }
    }

    /**
     * Observers use this activity as lifecycle owner. The status observer reads the status message
     * current at the moment each status arrives, so the dialog text depends on the message being
     * set before the status changes.
     */
    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(WorkerQueryViewModel.class);

        // 观察任务数据变化
        viewModel.getHistoryResultLiveData().observe(this, result -> {
            // Replaces the whole list on every result rather than appending to it.
            adapter.setTaskList(result.getDataList());
        });

        // 观察状态信息
        viewModel.getStatusMessageLiveData().observe(this, statusMessage -> {
        });

        // 观察状态变化
        viewModel.getStatusLiveData().observe(this, status -> {
            switch (status) {
                case LOADING:
                    WaitDialog.show(viewModel.getStatusMessageLiveData().getValue());
                    break;
                case SUCCESS:
                    WaitDialog.dismiss();
                    break;
                case ERROR:
                    TipDialog.show(viewModel.getStatusMessageLiveData().getValue(), WaitDialog.TYPE.ERROR);
                    break;
                case EMPTY:
                    TipDialog.show(viewModel.getStatusMessageLiveData().getValue(), WaitDialog.TYPE.WARNING);
                    break;
            }
        });
    }


    private void setupRecyclerView() {
        // 设置LayoutManager
        binding.historyTaskList.setLayoutManager(new LinearLayoutManager(this));

        // 创建并设置Adapter
        adapter = new HistoryTaskListAdapter(mContext);
        binding.historyTaskList.setAdapter(adapter);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position is looked up in the adapter's stored list, which setTaskList keeps
                // in step with the displayed items.
                SearchBean.TaskItem model = adapter.getTaskList().get(position);
                // Rows lacking a channel or task ID do nothing on tap, since both are passed to
                // the detail screen.
                if (model == null || model.getPressChannel().isEmpty() || model.getTaskID().isEmpty()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The detail screen receives the channel under "tongdao", the task ID under
                // "TaskId" and opens in history mode.
                bundle.putString("tongdao", model.getPressChannel());
                bundle.putString("TaskId", model.getTaskID());
                bundle.putBoolean("isHistory", true);
                XIntents.startActivity(HistoryTaskListActivity.this, TaskDetailActivity.class, bundle);
            }
        });
    }
}
