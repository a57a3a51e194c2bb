/*
 * Holds the home screen state for one logged-in user: a task list and a marker list, each with its
 * own load status and error message LiveData. After setLoginBean, getMainData picks the manager or
 * worker request by role, and getMakerData fetches the markers for one task. Both run on the io
 * scheduler, deliver on the main thread, and end in a success or error handler that writes the
 * LiveData. Each subscription goes into one CompositeDisposable, which onCleared empties.
 * hasCreateTaskPermission reads the same login data.
 */
package com.talvevan.gaspress.viewmodel.main;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talvevan.gaspress.bean.login.LoginBean;
import com.talvevan.gaspress.bean.main.MainMakerBean;
import com.talvevan.gaspress.bean.main.MainTaskBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class MainViewModel extends ViewModel {
    /**
     * Clearing this in onCleared disposes every request subscription, so late replies no longer
     * reach the LiveData.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final MainRepository mainRepository;
    /**
     * Must be set before getMainData, getMakerData or hasCreateTaskPermission is called. While it
     * is null, the two fetch methods only report an error.
     */
    private LoginBean loginBean;

    // LiveData for task and marker lists
    private final MutableLiveData<List<MainTaskBean.TaskItem>> dataList = new MutableLiveData<>();
    private final MutableLiveData<LoadStatus> dataLoadStatus = new MutableLiveData<>();
    private final MutableLiveData<String> dataErrorMessage = new MutableLiveData<>();
    private final MutableLiveData<List<MainMakerBean.TaskItem>> makerDataList = new MutableLiveData<>();
    private final MutableLiveData<LoadStatus> makerLoadStatus = new MutableLiveData<>();
    private final MutableLiveData<String> makerErrorMessage = new MutableLiveData<>();

    public MainViewModel() {
        this.mainRepository = new MainRepository();
    }

    public MainRepository getMainRepository() {
        return mainRepository;
    }

    public void setLoginBean(LoginBean loginBean) {
        this.loginBean = loginBean;
    }

    public CompositeDisposable getDisposables() {
        return disposables;
    }

    public MutableLiveData<List<MainTaskBean.TaskItem>> getDataList() {
        return dataList;
    }

    public MutableLiveData<LoadStatus> getDataLoadStatus() {
        return dataLoadStatus;
    }

    public MutableLiveData<String> getDataErrorMessage() {
        return dataErrorMessage;
    }

    public MutableLiveData<List<MainMakerBean.TaskItem>> getMakerDataList() {
        return makerDataList;
    }

    public MutableLiveData<LoadStatus> getMakerLoadStatus() {
        return makerLoadStatus;
    }

    public MutableLiveData<String> getMakerErrorMessage() {
        return makerErrorMessage;
    }

    /**
     * LOADING is written when a request starts. SUCCESS or ERROR is written when it ends.
     */
    public enum LoadStatus {
        LOADING,
        SUCCESS,
        ERROR
    }

    public LoginBean getLoginBean() {
        return loginBean;
    }

    // 基于RxJava3的主任务数据获取
    public void getMainData() {
        // With no user, the status goes straight to ERROR and LOADING is never set.
        if (loginBean == null) {
            handleDataError("用户信息为空");
            return;
        }
        dataLoadStatus.setValue(LoadStatus.LOADING);
        // Role "1" is queried as a manager by UnitID. Every other role is queried as a worker by
        // LoginID.
        if (loginBean.getUserRole().equals("1")) {
            // 使用RxJava3处理异步请求
            Disposable disposable = mainRepository.getMainTaskListManager(loginBean.getUnitID())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            this::handleDataSuccess,
                            this::handleDataError
                    );

            disposables.add(disposable);
        } else {
            // 使用RxJava3处理异步请求
            Disposable disposable = mainRepository.getMainTaskListWorker(loginBean.getLoginID())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            this::handleDataSuccess,
                            this::handleDataError
                    );

            disposables.add(disposable);
        }
    }

    public void getMakerData(String taskId) {
        // The user is only checked for presence. Only taskId is sent.
        if (loginBean == null) {
            handleMakerError("用户信息为空");
            return;
        }
        makerLoadStatus.setValue(LoadStatus.LOADING);
        Disposable disposable = mainRepository.getMakerData(taskId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::handleMakerSuccess,
                        this::handleMakerError
                );
        disposables.add(disposable);
    }

    private void handleDataSuccess(MainTaskBean mainTaskBean) {
        if (mainTaskBean == null) {
            handleDataError("响应数据为空");
            return;
        }
        // Repeats the repository's res_code rule. On failure it shows the server's res_msg, or a
        // generic text when res_msg is missing.
        if (mainTaskBean.getRes_code() != 1) {
            String errorMsg = mainTaskBean.getRes_msg() != null ?
                    mainTaskBean.getRes_msg() : "请求失败";
            handleDataError(errorMsg);
            return;
        }
        // 处理数据
        List<MainTaskBean.TaskItem> taskList;
        // The role is read again when the reply arrives. Manager tasks come from getDataList2,
        // worker tasks from getDataList.
        if (loginBean.getUserRole().equals("1")) {
            taskList = mainTaskBean.getDataList2();
        } else {
            taskList = mainTaskBean.getDataList();
        }
        // 更新LiveData,触发UI更新
        dataList.setValue(taskList);
        // The list is set before SUCCESS, so an observer reacting to the status already finds the
        // new list.
        dataLoadStatus.setValue(LoadStatus.SUCCESS);
    }

    private void handleMakerSuccess(MainMakerBean makerBean) {
        if (makerBean == null) {
            handleMakerError("响应数据为空");
            return;
        }
        if (makerBean.getRes_code() != 1) {
            String errorMsg = makerBean.getRes_msg() != null ?
                    makerBean.getRes_msg() : "请求失败";
            handleMakerError(errorMsg);
            return;
        }
        makerDataList.setValue(makerBean.getDataList());
        makerLoadStatus.setValue(LoadStatus.SUCCESS);
    }

    private void handleDataError(Throwable throwable) {
        // getMessage can return null. In that case the String overload puts in the generic network
        // message.
        handleDataError(throwable.getMessage());
    }

    private void handleDataError(String errorMsg) {
        dataLoadStatus.setValue(LoadStatus.ERROR);
        dataErrorMessage.setValue(errorMsg != null ? errorMsg : "网络请求失败");
    }

    private void handleMakerError(Throwable throwable) {
        handleMakerError(throwable.getMessage());
    }

    private void handleMakerError(String errorMsg) {
        makerLoadStatus.setValue(LoadStatus.ERROR);
        makerErrorMessage.setValue(errorMsg != null ? errorMsg : "网络请求失败");
    }

    public boolean hasCreateTaskPermission() {
        // Returns false only when rights are exactly ",2,4," and the role is "1". For example,
        // rights ",2,4," with role "2" gives true, and rights ",2," with role "1" also gives true.
        return !loginBean.getRights().equals(",2,4,") || !loginBean.getUserRole().equals("1");
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes all request subscriptions, so no handler writes LiveData after the ViewModel is
        // cleared.
        disposables.clear();
    }
}
