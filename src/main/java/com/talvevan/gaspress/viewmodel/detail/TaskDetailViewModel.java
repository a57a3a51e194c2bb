/*
 * Drives the task detail screen through two GET requests: one fetches task details and one ends a
 * task. The detail request's endpoint switches between ongoing and historical tasks according to
 * isHistoryData. Each request raises isLoadingLiveData and clears errorMessageLiveData. On reply
 * it lowers the flag and publishes either the bean or a prefixed error text. The LiveData fields
 * are not final and the setters can swap them, so observers should be attached after any swapping
 * is done.
 */
package com.talvevan.gaspress.viewmodel.detail;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talvevan.gaspress.APi.BaseIP;
import com.talvevan.gaspress.bean.BaseBean;
import com.talvevan.gaspress.bean.task.TaskDetailBean;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import xlibrary.okhttp.OkHttpUtils;
import xlibrary.okhttp.callback.FastjsonCallback;

public class TaskDetailViewModel extends ViewModel {
    private static final String TAG = "TaskDetailViewModel";

    // LiveData
    private MutableLiveData<TaskDetailBean> taskDetailLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseBean> finishTaskResultLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> isLoadingLiveData = new MutableLiveData<>();
    private MutableLiveData<String> errorMessageLiveData = new MutableLiveData<>();

    // 数据
    private Boolean isHistoryData = false;

    // Setter方法
    public void setErrorMessageLiveData(MutableLiveData<String> errorMessageLiveData) {
        // Replaces the stream object itself, so observers registered on the previous instance stop
        // receiving errors from this view model.
        this.errorMessageLiveData = errorMessageLiveData;
    }

    public void setFinishTaskResultLiveData(MutableLiveData<BaseBean> finishTaskResultLiveData) {
        this.finishTaskResultLiveData = finishTaskResultLiveData;
    }

    /**
     * Only affects requests started after the call. A null value makes getTaskDetailUrl throw a
     * NullPointerException when the ternary unboxes it.
     */
    public void setIsHistoryData(Boolean isHistoryData) {
        this.isHistoryData = isHistoryData;
    }

    public void setIsLoadingLiveData(MutableLiveData<Boolean> isLoadingLiveData) {
        this.isLoadingLiveData = isLoadingLiveData;
    }

    public void setTaskDetailLiveData(MutableLiveData<TaskDetailBean> taskDetailLiveData) {
        this.taskDetailLiveData = taskDetailLiveData;
    }

    // Getter方法
    public MutableLiveData<TaskDetailBean> getTaskDetailLiveData() {
        return taskDetailLiveData;
    }

    public MutableLiveData<BaseBean> getFinishTaskResultLiveData() {
        return finishTaskResultLiveData;
    }

    public MutableLiveData<Boolean> getIsLoadingLiveData() {
        return isLoadingLiveData;
    }

    public MutableLiveData<String> getErrorMessageLiveData() {
        return errorMessageLiveData;
    }

    public Boolean getIsHistoryData() {
        return isHistoryData;
    }

    /**
     * 获取接口URL：根据isHistoryData选择进行中/历史
     */
    private String getTaskDetailUrl() {
        // For example, after setIsHistoryData(true) the detail call goes to GetHistoryPressDetail;
        // with the default false it goes to GetPressDetailIng.
        return isHistoryData ? BaseIP.GetHistoryPressDetail : BaseIP.GetPressDetailIng;
    }

    /**
     * 拉取任务详情
     *
     * @param taskID       任务ID
     * @param pressChannel 通道
     */
    public void getTaskDetail(String taskID, String pressChannel) {
        isLoadingLiveData.setValue(true);
        // Observers receive null at the start of each request and need to treat it as "no error",
        // so an old message is not shown again.
        errorMessageLiveData.setValue(null);

        OkHttpUtils.get(getTaskDetailUrl())
                .params("TaskID", taskID)
                .params("PressChannel", pressChannel)
                .execute(new FastjsonCallback<TaskDetailBean>(TaskDetailBean.class) {
                    @Override
                    public void onResponse(boolean isFromCache, TaskDetailBean data, Request request, Response response) {
                        isLoadingLiveData.setValue(false);

                        // A res_code of 1 is the only success value. Any other code, such as 0,
                        // leaves the previous detail in taskDetailLiveData and reports res_msg
                        // after the prefix instead.
                        if (data.getRes_code() == 1) {
                            taskDetailLiveData.setValue(data);
                        } else {
                            String msg = "获取数据失败: " + data.getRes_msg();
                            errorMessageLiveData.setValue(msg);
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        // Transport failures never touch taskDetailLiveData, so the last
                        // successfully loaded detail stays as its value.
                        isLoadingLiveData.setValue(false);
                        String msg = "网络请求错误: " + e.getMessage();
                        errorMessageLiveData.setValue(msg);
                    }
                });
    }

    /**
     * 提交结束任务
     *
     * @param taskID 任务ID
     */
    public void toFinishTask(String taskID) {
        isLoadingLiveData.setValue(true);
        errorMessageLiveData.setValue(null);

        OkHttpUtils.get(BaseIP.FinishTaskJT)
                .params("TaskID", taskID)
                .execute(new FastjsonCallback<BaseBean>(BaseBean.class) {
                    @Override
                    public void onResponse(boolean isFromCache, BaseBean data, Request request, Response response) {
                        isLoadingLiveData.setValue(false);

                        if (data.getRes_code() == 1) {
                            finishTaskResultLiveData.setValue(data);
                        } else {
                            String msg = "结束任务失败: " + data.getRes_msg();
                            errorMessageLiveData.setValue(msg);
                            // Unlike the detail request, a failed result code is also delivered on
                            // finishTaskResultLiveData, alongside the error message. Its observers
                            // therefore receive the failing bean too and must check res_code
                            // before treating the task as finished.
                            finishTaskResultLiveData.setValue(data);
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        // A network error sets only the error stream. finishTaskResultLiveData
                        // keeps its old value, so its observers receive nothing for this attempt.
                        isLoadingLiveData.setValue(false);
                        String msg = "网络请求错误: " + e.getMessage();
                        errorMessageLiveData.setValue(msg);
                    }
                });
    }
}
