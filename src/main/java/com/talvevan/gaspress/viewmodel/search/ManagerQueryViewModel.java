/*
 * Runs the manager's history-task search. getHistoryData checks the unit ID and the date range,
 * sends one GET with the filters, and reports through three LiveData fields. Wherever a message is
 * written, it is written before its status, so a status observer reads the matching text. The
 * result bean is posted last. isDateRangeValid writes to the same message LiveData and can replace
 * the text its caller set.
 */
package com.talvevan.gaspress.viewmodel.search;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talvevan.gaspress.APi.BaseIP;
import com.talvevan.gaspress.bean.main.SearchBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import xlibrary.okhttp.OkHttpUtils;
import xlibrary.okhttp.callback.FastjsonCallback;
import xlibrary.okhttp.request.GetRequest;

public class ManagerQueryViewModel extends ViewModel {
    // 历史结果数据
    private final MutableLiveData<SearchBean> historyResultLiveData = new MutableLiveData<>();
    // 状态数据
    private final MutableLiveData<Status> statusLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> statusMessageLiveData = new MutableLiveData<>();

    // 日期格式常量
    private static final String DATE_FORMAT_PATTERN = "yyyy-MM-dd";
    /**
     * Used by isDateRangeValid. A date that does not start with year-month-day in this pattern
     * throws ParseException there.
     */
    private static final SimpleDateFormat DATE_FORMAT =
            new SimpleDateFormat(DATE_FORMAT_PATTERN, Locale.CHINA);

    // 获取LiveData供UI观察
    public MutableLiveData<SearchBean> getHistoryResultLiveData() {
        return historyResultLiveData;
    }

    public MutableLiveData<Status> getStatusLiveData() {
        return statusLiveData;
    }

    public MutableLiveData<String> getStatusMessageLiveData() {
        return statusMessageLiveData;
    }

    // 状态枚举
    public enum Status {
        LOADING,
        SUCCESS,
        ERROR,
        EMPTY
    }

    // 获取历史数据
    public void getHistoryData(String unitId,
                               String commCoding,
                               String executorName,
                               String taskName,
                               String taskCode,
                               String startTime,
                               String endTime,
                               String reportCode) {
        // 1. 参数校验
        if (TextUtils.isEmpty(unitId)) {
            // The message is set before the status, so an observer of ERROR reads this text. No
            // request is sent.
            statusMessageLiveData.setValue("单位ID不能为空");
            statusLiveData.setValue(Status.ERROR);
            return;
        }

        // Both dates are required, because an empty one also fails this check and gets the same
        // message. The message is set first, so a date that fails to parse keeps its own.
        statusMessageLiveData.setValue("开始日期不能晚于结束日期");
        // On failure only the status is written here, because the message was set above or
        // replaced inside the check.
        if (!isDateRangeValid(startTime, endTime)) {
            statusLiveData.setValue(Status.ERROR);
            return;
        }

        // 2. 开始请求
        statusMessageLiveData.setValue("正在查询数据");
        // LOADING is set only after both checks pass, so a rejected call never shows loading.
        statusLiveData.setValue(Status.LOADING);

        // Filters not offered here are sent as empty strings. reportCode goes out as IsReport.
        GetRequest request = OkHttpUtils.get(BaseIP.ManagerHistoryTask)
                .params("UnitID", unitId)
                .params("CommCoding", commCoding)
                .params("SearchStartTime", startTime)
                .params("SearchEndTime", endTime)
                .params("Executor", executorName)
                .params("TaskName", taskName)
                .params("IsReport", reportCode)
                .params("TaskCode", taskCode)
                .params("AddressDesc", "")
                .params("Pipediameter", "")
                .params("PressResult", "")
                .params("PressLevel", "")
                .params("EName", "");

        request.execute(new FastjsonCallback<SearchBean>(SearchBean.class) {
            @Override
            public void onResponse(boolean isFromCache, SearchBean bean, Request request, Response response) {
                // 处理成功响应
                if (bean == null) {
                    // A null bean is reported as an error and leaves the previous result
                    // untouched.
                    handleError("响应数据为空");
                    return;
                }

                // 检查数据有效性
                if (bean.getDataList() == null || bean.getDataList().isEmpty()) {
                    // An empty or missing list gives EMPTY with a no-data message. A filled list
                    // gives SUCCESS and keeps the message set when loading began. In both cases
                    // the bean is posted after the status.
                    statusMessageLiveData.setValue("暂无数据");
                    statusLiveData.setValue(Status.EMPTY);
                } else {
                    statusLiveData.setValue(Status.SUCCESS);
                }

                // 通知数据更新
                historyResultLiveData.setValue(bean);
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                // 处理错误
                handleError("网络连接失败，请检查网络设置");
                // The exception is replaced by a fixed network message. The result is reset to
                // null so observers drop the previous rows.
                historyResultLiveData.setValue(null);
            }

            // Shared by both callbacks. It writes the message before the status.
            private void handleError(String message) {
                statusMessageLiveData.setValue(message);
                statusLiveData.setValue(Status.ERROR);
            }
        });
    }

    // 检查日期范围是否有效
    private boolean isDateRangeValid(String startDate, String endDate) {
        // An empty date fails without a message of its own, so the caller's range message stays.
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
            return false;
        }
        try {
            Date start = DATE_FORMAT.parse(startDate);
            Date end = DATE_FORMAT.parse(endDate);
            // Passes when start is on or before end, so equal dates make a valid one-day range.
            return start != null && end != null
                    && !start.after(end);
        } catch (ParseException e) {
            // Replaces the caller's range message, so a bad format is reported as a format error.
            statusMessageLiveData.setValue("日期格式错误，请检查");
            return false;
        }
    }
}
