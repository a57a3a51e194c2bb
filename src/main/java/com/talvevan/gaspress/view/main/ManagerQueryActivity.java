/*
 * Provides a form for querying historical tasks by device code, executor, task name, task code, a
 * date range and whether a report was generated. Both date fields share one year-month-day picker,
 * and the isStartTime flag records which field the chosen date goes into. Search reads the unit ID
 * from the stored login and sends all field texts to ManagerQueryViewModel. A non-empty result is
 * serialized to JSON and handed to the history list screen, and the view model's status LiveData
 * drives the wait, error and warning dialogs.
 */
package com.talvevan.gaspress.view.main;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson2.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.talvevan.gaspress.AutoActivity;
import com.talvevan.gaspress.R;
import com.talvevan.gaspress.bean.login.LoginBean;
import com.talvevan.gaspress.bean.main.SearchBean;
import com.talvevan.gaspress.util.Common;
import com.talvevan.gaspress.view.history.HistoryTaskListActivity;
import com.talvevan.gaspress.viewmodel.search.ManagerQueryViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import xlibrary.utils.XIntents;

public class ManagerQueryActivity extends AutoActivity {
    
    private EditText etDeviceCode, etExecutor, etTaskName, etTaskCode;
    private TextView tvStartTime, tvEndTime, tvSearch;
    private RadioGroup radioGroup;
    private RadioButton rbGenerateReportYes, rbGenerateReportNo;
    
    private TimePickerView timePickerView;
    /**
     * Set by whichever date field was tapped just before the picker is shown, and read in the
     * picker's select callback to choose the target field.
     */
    private boolean isStartTime; // 标记当前选择的是开始时间还是结束时间
    /**
     * Formats dates as year-month-day for display; the same text is later sent to the query
     * unchanged. It is used only from UI callbacks.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    
    private ManagerQueryViewModel viewModel;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_query);
        
        initViews();
        initTimePicker();
        initViewModel();
    }
    
    private void initTimePicker() {
        Calendar endCalendar = Calendar.getInstance();
        Calendar startCalendar = Calendar.getInstance();
        // The picker allows dates from one year ago up to today and opens on today; the default
        // start date (one month back) lies inside this range.
        startCalendar.add(Calendar.YEAR, -1); // 可选范围从一年前开始
        
        // Built once and reused for both fields, so only isStartTime tells the two uses apart.
        timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String selectedDate = dateFormat.format(date);
                if (isStartTime) {
                    tvStartTime.setText(selectedDate);
                } else {
                    tvEndTime.setText(selectedDate);
                }
            }
        })
                .setRangDate(startCalendar, endCalendar)
                .setDate(endCalendar)
                .setLineSpacingMultiplier(2.0f)
                .setTitleBgColor(0xFFE0E0E0) //顶部标题栏背景色
                .setTitleText("选择日期")  //标题文字
                .setTitleSize(16) //标题文字大小
                .setSubmitColor(0xFF007AFF) //确定按钮文字颜色
                .setCancelColor(0xFF007AFF) //取消按钮文字颜色
                .setBgColor(0xFFFFFFFF) //滚轮背景色
                .setDividerColor(0xFFE0E0E0) // 分割线颜色
                .setTextColorCenter(0xFF333333) // 设置选中项文字颜色
                .setTextColorOut(0xFF999999) // 设置未选中项文字颜色
                .setType(new boolean[]{true, true, true, false, false, false}) // 只显示年月日
                .setCancelText("取消") //取消按钮文字
                .setSubmitText("确定") //确定按钮文字
                .build();
    }
    
    private void initViews() {
        // 返回按钮点击事件
        findViewById(R.id.nav_back_btn).setOnClickListener(v -> finish());
        // 初始化输入框
        etDeviceCode = findViewById(R.id.search_device_id_input);
        etExecutor = findViewById(R.id.search_executor_input);
        etTaskName = findViewById(R.id.search_task_name_input);
        etTaskCode = findViewById(R.id.search_project_id_input);
        
        // 初始化搜索按钮
        tvSearch = findViewById(R.id.search_submit_btn);
        
        // 初始化单选按钮
        rbGenerateReportYes = findViewById(R.id.search_report_yes_radio);
        rbGenerateReportNo = findViewById(R.id.search_report_no_radio);
        radioGroup = findViewById(R.id.search_report_radio_group);
        
        // 初始化时间选择控件
        Calendar calendar = Calendar.getInstance();
        Calendar startCalendar = Calendar.getInstance();
        // The form opens with a one-month window ending today.
        startCalendar.add(Calendar.MONTH, -1); // 前一个月
        
        tvStartTime = findViewById(R.id.search_start_time_text);
        tvEndTime = findViewById(R.id.search_end_time_text);
        
        // 设置初始日期
        tvStartTime.setText(dateFormat.format(startCalendar.getTime()));
        tvEndTime.setText(dateFormat.format(calendar.getTime()));
        
        // 开始时间点击事件
        tvStartTime.setOnClickListener(v -> {
            isStartTime = true;
            timePickerView.show();
        });
        
        // 结束时间点击事件
        tvEndTime.setOnClickListener(v -> {
            isStartTime = false;
            timePickerView.show();
        });
        
        // 抽取公共的查询逻辑
        tvSearch.setOnClickListener(v -> {
            // The login is read again on every search, and only its unit ID is sent with the
            // query.
            LoginBean loginBean = Common.ReadLoginInfo(mContext);
            // 获取查询参数
            String deviceCode = etDeviceCode.getText().toString();
            String executor = etExecutor.getText().toString();
            String taskName = etTaskName.getText().toString();
            String taskCode = etTaskCode.getText().toString();
            String startTime = tvStartTime.getText().toString();
            // The dates are sent as the text shown in the fields, in the yyyy-MM-dd format.
            String endTime = tvEndTime.getText().toString();
            
            // 是否已报告
            int selectedId = radioGroup.getCheckedRadioButtonId();
            // With no button checked the value stays "1"; checking "no" gives "0", and checking
            // "yes" gives "1".
            String generateReport = "1"; // 默认值为"1"（是），仅选中"否"时为"0"
            if (selectedId == R.id.search_report_yes_radio) {
                generateReport = "1";
            } else if (selectedId == R.id.search_report_no_radio) {
                generateReport = "0";
            }
            viewModel.getHistoryData(loginBean.getUnitID(), deviceCode, executor, taskName, taskCode, startTime, endTime, generateReport);
        });
    }
    
    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(ManagerQueryViewModel.class);
        
        // 观察搜索查询响应结果变化
        viewModel.getHistoryResultLiveData().observe(this, searchBean -> {
            // A null or empty result does nothing here, so no list screen opens.
            if (searchBean.getDataList() == null || searchBean.getDataList().isEmpty()) {
                return;
            }
            // 处理搜索结果，更新UI
            List<SearchBean.TaskItem> searchList = searchBean.getDataList();
            Bundle bundle = new Bundle();
            // The result list is passed as a JSON string under the key "taskListjson", and the
            // history screen receives it as a Bundle extra.
            bundle.putString("taskListjson", JSON.toJSONString(searchList));
            XIntents.startActivity(this, HistoryTaskListActivity.class,bundle);
        });
        
        // 观察状态消息变化
        viewModel.getStatusMessageLiveData().observe(this, message -> {
        
        });
        
        // 观察状态变化
        viewModel.getStatusLiveData().observe(this, status -> {
            switch (status) {
                case LOADING:
                    // 显示加载状态
                    WaitDialog.show(viewModel.getStatusMessageLiveData().getValue());
                    break;
                case SUCCESS:
                    // 隐藏加载状态
                    WaitDialog.dismiss();
                    break;
                case ERROR:
                    // 显示错误状态
                    TipDialog.show(viewModel.getStatusMessageLiveData().getValue(), WaitDialog.TYPE.ERROR);
                    break;
                case EMPTY:
                    // 显示空状态
                    TipDialog.show(viewModel.getStatusMessageLiveData().getValue(), WaitDialog.TYPE.WARNING);
                    break;
            }
        });
    }
}
