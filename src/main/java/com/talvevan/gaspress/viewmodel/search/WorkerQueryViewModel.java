/*
 * Loads one worker's task history for a month. getHistoryData checks the login ID and the month
 * text, sends one GET, and reports through three LiveData fields. Each message is written before
 * the status that goes with it, and the result bean is posted after the status.
 */
package com.talvevan.gaspress.viewmodel.search;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talvevan.gaspress.APi.BaseIP;
import com.talvevan.gaspress.bean.main.SearchBean;

import java.text.SimpleDateFormat;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import xlibrary.okhttp.OkHttpUtils;
import xlibrary.okhttp.callback.FastjsonCallback;
import xlibrary.okhttp.request.GetRequest;

public class WorkerQueryViewModel extends ViewModel {
    // 历史结果数据
    private final MutableLiveData<SearchBean> historyResultLiveData = new MutableLiveData<>();
    // 状态数据
    private final MutableLiveData<Status> statusLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> statusMessageLiveData = new MutableLiveData<>();

    // 日期格式常量
    private static final String DATE_FORMAT_PATTERN = "yyyy-MM-dd";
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
    public void getHistoryData(String loginId, String yearMonth) {
        // 1. 参数校验
        if (TextUtils.isEmpty(loginId)) {
            // The message is set before the status, so an observer of ERROR reads this text. No
            // request is sent.
            statusMessageLiveData.setValue("登录id不能为空");
            statusLiveData.setValue(Status.ERROR);
            return;
        }

        // yearMonth is required because the request appends a day to it.
        if (TextUtils.isEmpty(yearMonth)) {
            statusMessageLiveData.setValue("查询时间不能为空");
            statusLiveData.setValue(Status.ERROR);
            return;
        }

        // 2. 开始请求
        statusMessageLiveData.setValue("正在查询数据");
        // LOADING appears only after both inputs pass.
        statusLiveData.setValue(Status.LOADING);

        // "-10" is appended to the month, so a year-month text in the form YYYY-MM goes out as
        // YYYY-MM-10.
        GetRequest request = OkHttpUtils.get(BaseIP.WorkerHistoryTask)
                .params("LoginID", loginId)
                .params("YearMonth", yearMonth + "-10");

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
                    // An empty or missing list gives EMPTY with a no-data message. Otherwise
                    // SUCCESS keeps the loading message. In both cases the bean is posted
                    // afterwards.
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
                // The exception is replaced by a fixed network message, and the result is reset to
                // null.
                historyResultLiveData.setValue(null);
            }

            // Writes the message before the status, like the input checks.
            private void handleError(String message) {
                statusMessageLiveData.setValue(message);
                statusLiveData.setValue(Status.ERROR);
            }
        });
    }
}
