/*
 * Turns the press-list search into a cold RxJava Observable. Each subscription sends one GET with
 * the unit ID and the keyword as CommCoding, with the other filters empty. It then forwards the
 * parsed bean or the failure.
 */
package com.talvevan.gaspress.viewmodel.search;

import com.talvevan.gaspress.APi.BaseIP;
import com.talvevan.gaspress.bean.main.SearchBean;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import xlibrary.okhttp.OkHttpUtils;
import xlibrary.okhttp.callback.FastjsonCallback;

public class SearchTaskRepository {
    public Observable<SearchBean> search(String keyword, String unitId) {
        // The request is sent only on subscription. The isDisposed checks drop a reply that
        // arrives after the subscriber has disposed.
        return Observable.create(emitter -> {
            OkHttpUtils.get(BaseIP.SearchPressList)
                    .params("UnitID", unitId)
                    .params("CommCoding", keyword)
                    .params("AddressDesc", "")
                    .params("StartDate", "")
                    .params("EndDate", "")
                    .params("PressLevel", "")
                    .params("Executor", "")
                    .params("TaskName", "")
                    .params("TaskCode", "")
                    .execute(new FastjsonCallback<SearchBean>(SearchBean.class) {
                        @Override
                        public void onResponse(boolean isFromCache, SearchBean bean, Request request, Response response) {
                            if (!emitter.isDisposed()) {
                                // The bean is passed on unchecked. The caller judges res_code and
                                // the list.
                                emitter.onNext(bean);
                                emitter.onComplete();
                            }
                        }

                        @Override
                        public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                            if (!emitter.isDisposed()) {
                                emitter.onError(e);
                            }
                        }
                    });
        });
    }
}
