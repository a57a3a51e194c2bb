/*
 * Validates a username and password, sends a GET login request to the URL of the selected
 * UserType, and reports back through LiveData. loginResult carries an error text, or null on
 * success; loginBean carries the user's data; isLoading tracks the request. setApplication must be
 * called before use, because it loads the stored login record into loginBean at once, and both
 * getReadPhone and a successful login need that Application. Requests carry TAG so onCleared can
 * cancel any that are still pending.
 */
package com.talvevan.gaspress.viewmodel.login;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talvevan.gaspress.bean.login.LoginBean;
import com.talvevan.gaspress.enums.UserType;
import com.talvevan.gaspress.util.Common;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import xlibrary.okhttp.OkHttpUtils;
import xlibrary.okhttp.callback.FastjsonCallback;

public class LoginViewModel extends ViewModel {
    private static final String TAG = "LoginViewModel";
    private static final String ERROR_EMPTY_CREDENTIALS = "用户名和密码不能为空";
    private static final String ERROR_PASSWORD_TOO_SHORT = "密码长度至少需要6位";
    private static final String ERROR_LOGIN_FAILED = "登录失败 请重试";

    // LiveData 用于观察数据变化
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    private final MutableLiveData<String> loginResult = new MutableLiveData<>();
    private final MutableLiveData<LoginBean> loginBean = new MutableLiveData<>();
    /**
     * Set only through setApplication. While it is null, getReadPhone throws and a server success
     * is treated as a failure in handleLoginResponse.
     */
    private Application application;

    /**
     * Chooses the login endpoint via getLoginUrl; ENGINEER applies until setUserType is called.
     */
    private UserType userType = UserType.ENGINEER;

    public LoginViewModel() {
        Log.e(TAG, "LoginViewModel: ");
    }

    public MutableLiveData<Boolean> getIsLoading() {
        return isLoading;
    }

    public MutableLiveData<String> getLoginResult() {
        return loginResult;
    }

    public MutableLiveData<LoginBean> getLoginBean() {
        return loginBean;
    }

    public void setUserType(UserType userType) {
        this.userType = userType;
    }

    public Application getApplication() {
        return application;
    }

    public void setApplication(Application application) {
        this.application = application;
        // Passing null throws here, because initLoginBean rejects a missing Application.
        // initLoginBean uses setValue, so this must be called on the main thread.
        initLoginBean();
    }

    /**
     * 清理资源，取消所有带有特定标签的网络请求。
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        OkHttpUtils.getInstance().cancelTag(TAG);
    }

    /**
     * 初始化登录信息
     */
    private void initLoginBean() {
        if (application == null) {
            throw new RuntimeException("application 不能为空");
        }
        LoginBean loginData = Common.ReadLoginInfo(application);
        loginBean.setValue(loginData);
    }

    public String getReadPhone() {
        if (application == null) {
            throw new RuntimeException("application 不能为空");
        }
        return Common.ReadLoginPhone(application);
    }

    /**
     * 校验输入并发起登录请求
     *
     * @param username 用户名
     * @param password 密码
     */
    public void performLogin(String username, String password) {
        // Checks run in order and stop at the first failure. An empty username with a 3-character
        // password reports the empty-credentials text, while "admin" with "12345" passes the first
        // check and fails the 6-character minimum. Neither case sets isLoading.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            loginResult.setValue(ERROR_EMPTY_CREDENTIALS);
            return;
        }

        if (password.length() < 6) {
            loginResult.setValue(ERROR_PASSWORD_TOO_SHORT);
            return;
        }
        // 更新加载状态
        isLoading.setValue(true);
        // 发起网络请求
        makeLoginRequest(username, password);
    }

    /**
     * 发起登录请求
     *
     * @param loginId  登录ID
     * @param password 密码
     */
    private void makeLoginRequest(String loginId, String password) {
        // The tag is what onCleared passes to cancelTag to cancel this call.
        OkHttpUtils.get(userType.getLoginUrl())
                .tag(TAG)
                .params("LoginID", loginId)
                .params("LoginPWD", password)
                .execute(new FastjsonCallback<LoginBean>(LoginBean.class) {
                    @Override
                    public void onResponse(boolean isFromCache, LoginBean loginBean, Request request, Response response) {
                        handleLoginResponse(loginBean);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        handleLoginError(e);
                    }
                });
    }

    /**
     * 处理登录响应
     *
     * @param loginBean 登录响应数据
     */
    private void handleLoginResponse(LoginBean loginBean) {
        // postValue may be called from any thread; LiveData applies the value later on the main
        // thread.
        isLoading.postValue(false);

        if (loginBean.getRes_code() == 1 && application != null) {
            // 登录成功，保存用户信息
            saveLoginInfo(application, loginBean);
            // The parameter shadows the field, so this.loginBean is needed to publish to the
            // LiveData; the null loginResult that follows is the success signal.
            this.loginBean.postValue(loginBean);
            loginResult.postValue(null);
        } else {
            // 登录失败，设置错误信息
            String errorMessage = getErrorMessage(loginBean);
            // With any res_code other than 1, res_msg is shown if it is non-empty, otherwise the
            // fixed retry text. A res_code of 1 with no Application also ends up here.
            loginResult.postValue(errorMessage);
        }
    }

    /**
     * 保存登录信息
     *
     * @param context   上下文
     * @param loginBean 登录数据
     */
    private void saveLoginInfo(Context context, LoginBean loginBean) {
        // Saves the LoginID through SaveLoginPhone and then the whole response bean; nothing is
        // saved when the login fails.
        Common.SaveLoginPhone(context, loginBean.getLoginID());
        Common.SaveLoginInfo(context, loginBean);
    }

    /**
     * 获取错误信息
     *
     * @param loginBean 登录数据
     * @return 错误信息
     */
    private String getErrorMessage(LoginBean loginBean) {
        String resMsg = loginBean.getRes_msg();
        return TextUtils.isEmpty(resMsg) ? ERROR_LOGIN_FAILED : resMsg;
    }

    /**
     * 处理登录错误
     *
     * @param e 异常
     */
    private void handleLoginError(Exception e) {
        Log.e(TAG, "登录请求失败: " + e.getMessage());
        isLoading.postValue(false);
        // Example: a timeout whose message is "timeout" yields "登录失败 请重试: timeout"; an exception
        // without a message yields the same prefix followed by "null".
        loginResult.postValue(ERROR_LOGIN_FAILED + ": " + e.getMessage());
    }
}
