/*
 * Fetches the task executors of a unit, filtered by a name search string. The results are exposed
 * through three LiveData: the worker list, an error message and a request status. getData
 * publishes LOADING first. A reply then publishes either the list followed by SUCCESS, or ERROR
 * followed by a message. Observers that react to ERROR (such as closing a wait dialog) therefore
 * run before the matching message arrives.
 */
package com.talvevan.gaspress.viewmodel.create;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talvevan.gaspress.APi.BaseIP;
import com.talvevan.gaspress.bean.create.ExecutorPersonBean;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import xlibrary.log.XLog;
import xlibrary.okhttp.OkHttpUtils;
import xlibrary.okhttp.callback.FastjsonCallback;

public class TaskExecutorViewModel extends ViewModel {
    private final MutableLiveData<List<ExecutorPersonBean.WorkerItem>> personListLiveData;
    private final MutableLiveData<String> errorMessageLiveData;
    private final MutableLiveData<RequestStatus> requestStatusLiveData;


    public TaskExecutorViewModel() {
        this.personListLiveData = new MutableLiveData<>();
        this.errorMessageLiveData = new MutableLiveData<>();
        this.requestStatusLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<List<ExecutorPersonBean.WorkerItem>> getPersonListLiveData() {
        return personListLiveData;
    }

    public MutableLiveData<String> getErrorMessageLiveData() {
        return errorMessageLiveData;
    }

    public MutableLiveData<RequestStatus> getRequestStatusLiveData() {
        return requestStatusLiveData;
    }



    /**
     *  获取执行人
     */
    public void getData(String searchStr, String unitId) {

            // LOADING is published before the request is sent, so observers see it on every call,
            // ahead of the SUCCESS or ERROR that follows.
            requestStatusLiveData.setValue(RequestStatus.LOADING);
            OkHttpUtils.get(BaseIP.GetPressPreson)
                    .params("UnitID",unitId)
                    .params("ExecutorName",searchStr)
                    .execute(new FastjsonCallback<ExecutorPersonBean>(ExecutorPersonBean.class) {
                        @Override
                        public void onResponse(boolean b, ExecutorPersonBean executorPersonBean, Request request, Response response) {
                            XLog.d("获取历史数据=" + executorPersonBean.getRes_code());
                            if (executorPersonBean.getRes_code() == 1){
                                // The list is set before SUCCESS, so an observer of the status can
                                // already read the new list from personListLiveData.
                                personListLiveData.setValue(executorPersonBean.getDataList());
                                requestStatusLiveData.setValue(RequestStatus.SUCCESS);
                            }else {
                                // ERROR (which closes the wait dialog) is set before the message,
                                // so the message's tip stays.
                                requestStatusLiveData.setValue(RequestStatus.ERROR);
                                errorMessageLiveData.setValue("数据返回为空");
                            }
                        }

                        @Override
                        public void onError(boolean b, Call call, Response response, Exception e) {
                            requestStatusLiveData.setValue(RequestStatus.ERROR);
                            // This message differs from the one used for a reply whose result code
                            // is not 1, so the UI can tell a failed request from an unusable
                            // reply.
                            errorMessageLiveData.setValue("数据加载失败 请重试");
                        }
                    });


    }

    /**
     * The stages of one getData call as observers see them; LOADING is set on entry, and SUCCESS
     * or ERROR is set when the reply or error arrives.
     */
    public enum RequestStatus {
        LOADING,
        SUCCESS,
        ERROR,
    }

}
