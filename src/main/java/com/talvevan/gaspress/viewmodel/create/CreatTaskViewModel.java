/*
 * Loads the data a task-creation screen needs and submits the new task, all through GET requests
 * made with OkHttpUtils. Each fetch method publishes its parsed reply to its own LiveData, which
 * the screen observes. setLoginBean must run before getSearchTask or submitTask, because those
 * read the unit ID and user role from the stored login. The address fetch also flattens its reply
 * into three index-aligned lists for a province, city and district picker. Failures are handled
 * unevenly: submitTask and getTaskExecutorInfo show tip dialogs, getAddressCity and getMenuList
 * only log, and getSearchTask and getTongdao do nothing.
 */
package com.talvevan.gaspress.viewmodel.create;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.talvevan.gaspress.APi.BaseIP;
import com.talvevan.gaspress.bean.create.AddressBean;
import com.talvevan.gaspress.bean.create.ChannelBean;
import com.talvevan.gaspress.bean.create.CreatResultBean;
import com.talvevan.gaspress.bean.create.DeviceInfoBean;
import com.talvevan.gaspress.bean.create.MenuListBean;
import com.talvevan.gaspress.bean.create.TaskExecutorBean;
import com.talvevan.gaspress.bean.login.LoginBean;
import com.talvevan.gaspress.enums.MenuType;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import xlibrary.log.XLog;
import xlibrary.okhttp.OkHttpUtils;
import xlibrary.okhttp.callback.FastjsonCallback;
import xlibrary.okhttp.model.HttpParams;

public class CreatTaskViewModel extends ViewModel {

    /**
     * Set through setLoginBean. It is read by getSearchTask and, through getCreateTaskUrl, by
     * submitTask.
     */
    private LoginBean loginBean;

    private final MutableLiveData<DeviceInfoBean> deviceInfoLiveData = new MutableLiveData<>();
    private final MutableLiveData<ChannelBean> tongDaoLiveData = new MutableLiveData<>();
    private final MutableLiveData<TaskExecutorBean> taskExecutorLiveData = new MutableLiveData<>();
    private final MutableLiveData<CreatResultBean> creatTaskResultLiveData = new MutableLiveData<>();
    private final MutableLiveData<AddressBean> addressLiveData = new MutableLiveData<>();
    private final MutableLiveData<MenuListBean> pipeLiveData = new MutableLiveData<>();
    private final MutableLiveData<MenuListBean> pressLeveLiveData = new MutableLiveData<>();
    /**
     * Only getTaskExecutorInfo writes this: true while its request is pending, false after success
     * or failure.
     */
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

    /**
     * Filled by setAddressPickerData. Index i in all three lists refers to the same province:
     * cityList.get(i) holds its cities, and districtList.get(i).get(j) holds the districts of city
     * j in that province.
     */
    public List<AddressBean.ProvinceBean> provinceList = new ArrayList<>();
    public List<List<AddressBean.ProvinceBean.CityBean>> cityList = new ArrayList<>();
    public List<List<List<AddressBean.ProvinceBean.CityBean.DistrictBean>>> districtList = new ArrayList<>();


    public MutableLiveData<DeviceInfoBean> getDeviceInfoLiveData() {
        return deviceInfoLiveData;
    }

    public MutableLiveData<ChannelBean> getTongDaoLiveData() {
        return tongDaoLiveData;
    }

    public MutableLiveData<TaskExecutorBean> getTaskExecutorLiveData() {
        return taskExecutorLiveData;
    }

    public MutableLiveData<CreatResultBean> getCreatTaskResultLiveData() {
        return creatTaskResultLiveData;
    }


    public MutableLiveData<AddressBean> getAddressLiveData() {
        return addressLiveData;
    }

    public MutableLiveData<MenuListBean> getPipeLiveData() {
        return pipeLiveData;
    }

    public MutableLiveData<MenuListBean> getPressLeveLiveData() {
        return pressLeveLiveData;
    }

    public void setLoginBean(LoginBean loginBean) {
        this.loginBean = loginBean;
    }

    public LoginBean getLoginBean() {
        return loginBean;
    }


    public MutableLiveData<Boolean> getIsLoading() {
        return isLoading;
    }

    /**
     * Sends commCoding with the user's UnitID. Errors are ignored, so on failure
     * observers get no new value.
     */
    public void getSearchTask(String commCoding) {
        // The parsed bean is published as is, without checking its result code, so observers must
        // check it themselves.
        OkHttpUtils.get(BaseIP.getTongDaoConfig)
                .params("CommCoding", commCoding)
                .params("UnitID", loginBean.getUnitID())
                .execute(new FastjsonCallback<DeviceInfoBean>(DeviceInfoBean.class) {
                    @Override
                    public void onResponse(boolean b, DeviceInfoBean deviceInfoBean, Request request, Response response) {
                        deviceInfoLiveData.setValue(deviceInfoBean);
                    }

                    @Override
                    public void onError(boolean b, Call call, Response response, Exception e) {

                    }
                });

    }

    public void getTongdao(String commCoding) {
        // Only the code is sent here, with no unit ID. On failure tongDaoLiveData keeps its
        // previous value.
        OkHttpUtils.get(BaseIP.GetTongDao)
                .params("CommCoding", commCoding)
                .execute(new FastjsonCallback<ChannelBean>(ChannelBean.class) {
                    @Override
                    public void onResponse(boolean b, ChannelBean channelBean, Request request, Response response) {
                        tongDaoLiveData.setValue(channelBean);
                    }

                    @Override
                    public void onError(boolean b, Call call, Response response, Exception e) {

                    }
                });

    }

    private String getCreateTaskUrl(Context context) {
        // Role "1" gets the manager endpoint, and any other role value gets the worker endpoint.
        if (loginBean.getUserRole().equals("1")) {// 项目管理👨
            return BaseIP.ManagerCreateTaskUrl;
        } else { // 打压人👨
            return BaseIP.WorkerCreateTaskUrl;
        }

    }

    public void submitTask(Context context, HttpParams httpParams) {
        WaitDialog.show("创建任务中...");
        // The caller's parameter set is sent unchanged. The wait dialog opened just above is
        // closed in both callbacks.
        OkHttpUtils.get(getCreateTaskUrl(context))
                .params(httpParams)
                .execute(new FastjsonCallback<CreatResultBean>(CreatResultBean.class) {
                    @Override
                    public void onResponse(boolean b, CreatResultBean creatResultBean, Request request, Response response) {
                        // The dialog closes before the result is published, so a tip the
                        // observer opens stays.
                        WaitDialog.dismiss();
                        creatTaskResultLiveData.setValue(creatResultBean);
                    }

                    @Override
                    public void onError(boolean b, Call call, Response response, Exception e) {
                        // On failure nothing is posted to creatTaskResultLiveData, so observers of
                        // that LiveData see only successful replies.
                        WaitDialog.dismiss();
                        // 连接失败时没有响应
                        TipDialog.show("创建任务，网络请求失败:" + (response != null ? response.message() : ""));
                    }
                });

    }

    /**
     * 获取城市数据
     */
    public void getAddressCity() {
        OkHttpUtils.get(BaseIP.GetAddessCity)
                .execute(new FastjsonCallback<AddressBean>(AddressBean.class) {
                    @Override
                    public void onResponse(boolean b, AddressBean addressBean, Request request, Response response) {
                        // The picker lists are rebuilt before the LiveData fires, so an observer
                        // that reads them at that moment sees the new data.
                        setAddressPickerData(addressBean);
                        addressLiveData.setValue(addressBean);
                    }

                    @Override
                    public void onError(boolean b, Call call, Response response, Exception e) {
                        // Failures are only logged, and addressLiveData and the picker lists keep
                        // whatever an earlier call left in them.
                        XLog.e("TAG", "onError: ", e.getMessage());
                    }
                });
    }


    private void setAddressPickerData(AddressBean addressBean) {
        // A result code other than 1 leaves the picker lists untouched, so they keep data from an
        // earlier successful call.
        if (addressBean.getRes_code() == 1) {
            // All three lists are cleared together so that they stay aligned by province index.
            provinceList.clear();
            cityList.clear();
            districtList.clear();

            List<AddressBean.ProvinceBean> data_P = addressBean.getDataListP();
            if (data_P != null) {
                provinceList.addAll(data_P);
                for (AddressBean.ProvinceBean pBean : data_P) {
                    List<AddressBean.ProvinceBean.CityBean> data_C = pBean.getDataListC();
                    List<List<AddressBean.ProvinceBean.CityBean.DistrictBean>> list_D = new ArrayList<>();

                    // One district list is added per city, and an empty list stands in when a city
                    // has none. This way districtList.get(i) has as many entries as
                    // cityList.get(i).
                    if (data_C != null) {
                        for (AddressBean.ProvinceBean.CityBean cBean : data_C) {
                            List<AddressBean.ProvinceBean.CityBean.DistrictBean> data_D;
                            data_D = cBean.getDataListD();
                            if (data_D != null) {
                                list_D.add(data_D);
                            } else {
                                // 避免城市没有区县对应而报错
                                list_D.add(new ArrayList<>());
                            }
                        }
                    }
                    // A province with no cities gets an empty list in both outer lists to keep the
                    // index alignment. For example, provinces [A, B] where B has no cities give
                    // cityList [A's cities, []] and districtList [A's districts, []].
                    cityList.add(data_C != null ? data_C : new ArrayList<>());
                    districtList.add(list_D);
                }
            }
        }
    }

    /**
     * 获取公用的菜单列表
     *
     * @param menuType 菜单类型
     */
    public void getMenuList(MenuType menuType) {
        // The menu type's code goes out as the Type parameter. The callback keeps menuType to
        // choose which LiveData gets the reply.
        OkHttpUtils.get(BaseIP.menuList)
                .params("Type", menuType.getMenuType())
                .execute(new FastjsonCallback<MenuListBean>(MenuListBean.class) {
                    @Override
                    public void onResponse(boolean b, MenuListBean menuListBean, Request request, Response response) {

                        // A reply with a result code other than 1, or with no data list, publishes
                        // nothing. A menu type that matches neither check below is fetched but
                        // published nowhere.
                        if (menuListBean.getRes_code() == 1 && menuListBean.getDataList() != null) {
                            if (menuType == MenuType.PIPE_DIAMETER) {
                                pipeLiveData.setValue(menuListBean);
                            }


                            if (menuType == MenuType.PRESS_LEVE) {
                                pressLeveLiveData.setValue(menuListBean);
                            }

                        }
                    }

                    @Override
                    public void onError(boolean b, Call call, Response response, Exception e) {
                        Log.e("TAG", "onError: ");
                    }
                });
    }

    public void getTaskExecutorInfo(String loginName) {
        // Set before the request is sent, so the screen can show loading at once; both callbacks
        // set it back to false.
        isLoading.setValue(true);
        OkHttpUtils.get(BaseIP.GetPressPresonDetail)
                .params("LoginName", loginName)
                .execute(new FastjsonCallback<TaskExecutorBean>(TaskExecutorBean.class) {
                    @Override
                    public void onResponse(boolean b, TaskExecutorBean taskExecutorBean, Request request, Response response) {
                        // The executor data is published before loading is turned off, so when an
                        // observer sees false the new data is already set.
                        taskExecutorLiveData.setValue(taskExecutorBean);
                        isLoading.setValue(false);
                    }

                    @Override
                    public void onError(boolean b, Call call, Response response, Exception e) {
                        XLog.d("获取打压人的具体信息 失败");
                        isLoading.setValue(false);
                        TipDialog.show("网络请求错误");
                    }
                });
    }

}
