/*
 * Wraps three GET requests in RxJava Observables: the markers for one task, and the home task list
 * for a manager or for a worker. Each method builds its query, starts the request at once through
 * OkHttpUtils, and returns a ReplaySubject that the FastjsonCallback feeds. A reply whose res_code
 * is 1 is emitted as one item followed by completion. Any other code, or a transport failure, ends
 * the stream with an error. No state is kept between calls.
 */
package com.talvevan.gaspress.viewmodel.main;

import com.talvevan.gaspress.APi.BaseIP;
import com.talvevan.gaspress.bean.main.MainMakerBean;
import com.talvevan.gaspress.bean.main.MainTaskBean;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.ReplaySubject;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import xlibrary.okhttp.OkHttpUtils;
import xlibrary.okhttp.callback.FastjsonCallback;
import xlibrary.okhttp.request.GetRequest;

public class MainRepository {


    /**
     * 获取任务标记数据
     */
    public Observable<MainMakerBean> getMakerData(String taskId) {
        // The request starts inside this method, before anyone subscribes. A ReplaySubject holds
        // the outcome and replays it to a subscriber that arrives after the callback has fired.
        ReplaySubject<MainMakerBean> subject = ReplaySubject.create();
        GetRequest request = OkHttpUtils.get(BaseIP.getMarkerData)
                .params("TaskID", taskId);
        request.execute(new FastjsonCallback<MainMakerBean>(MainMakerBean.class) {
            @Override
            public void onResponse(boolean isFromCache, MainMakerBean bean, Request request, Response response) {
                // Only res_code 1 counts as data. Any other code becomes a generic error, and the
                // bean is not passed on.
                if (bean.getRes_code() == 1) {
                    subject.onNext(bean);
                    subject.onComplete();
                } else {
                    subject.onError(new Exception("暂无数据"));
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                // A fallback exception is made when the library passes null, because an RxJava
                // error signal has to carry a non-null Throwable.
                subject.onError(e != null ? e : new Exception("获取数据失败"));
            }
        });

        return subject;
    }

    /**
     * 获取主页列表数据-管理员
     */
    public Observable<MainTaskBean> getMainTaskListManager(String unitId) {
        ReplaySubject<MainTaskBean> subject = ReplaySubject.create();
        // PressState is fixed at "0" and CommCoding is sent empty, so only UnitID varies between
        // calls.
        GetRequest request = OkHttpUtils.get(BaseIP.Get_Map_Task_List_Manager)
                .params("UnitID", unitId)
                .params("PressState", "0")
                .params("CommCoding", "");
        request.execute(new FastjsonCallback<MainTaskBean>(MainTaskBean.class) {
            @Override
            public void onResponse(boolean isFromCache, MainTaskBean bean, Request request, Response response) {
                if (bean.getRes_code() == 1) {
                    subject.onNext(bean);
                    subject.onComplete();
                } else {
                    subject.onError(new Exception("暂无数据"));
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                subject.onError(e != null ? e : new Exception("获取数据失败"));
            }
        });

        return subject;
    }

    /**
     * 获取主页列表数据-工作人员
     */
    public Observable<MainTaskBean> getMainTaskListWorker(String loginId) {
        ReplaySubject<MainTaskBean> subject = ReplaySubject.create();
        GetRequest request = OkHttpUtils.get(BaseIP.Get_Map_Task_List_Worker)
                .params("LoginID", loginId);
        request.execute(new FastjsonCallback<MainTaskBean>(MainTaskBean.class) {
            @Override
            public void onResponse(boolean isFromCache, MainTaskBean bean, Request request, Response response) {
                // Here a null bean also becomes the no-data error.
                if (bean != null && bean.getRes_code() == 1) {
                    subject.onNext(bean);
                    subject.onComplete();
                } else {
                    subject.onError(new Exception("暂无数据"));
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                subject.onError(e != null ? e : new Exception("获取数据失败"));
            }
        });

        return subject;
    }
}
