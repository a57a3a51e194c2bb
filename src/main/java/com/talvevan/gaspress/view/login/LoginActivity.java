/*
 * Login screen that collects an account and password, switches between engineer and manager login
 * modes, and passes the login to LoginViewModel. The view model is created in observeViewModel,
 * which must run before anything else touches loginViewModel, including the prefill of the saved
 * phone number. The loading state drives a wait dialog. The login result either shows an error tip
 * or opens MainActivity. If the stored login info already marks a session, the screen forwards to
 * MainActivity at the end of onCreate and closes itself.
 */
package com.talvevan.gaspress.view.login;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.talvevan.gaspress.AutoActivity;
import com.talvevan.gaspress.R;
import com.talvevan.gaspress.bean.login.LoginBean;
import com.talvevan.gaspress.databinding.ActivityLoginBinding;
import com.talvevan.gaspress.enums.UserType;
import com.talvevan.gaspress.util.Common;
import com.talvevan.gaspress.view.main.MainActivity;
import com.talvevan.gaspress.view.seting.PrivacyPolicyActivity;
import com.talvevan.gaspress.viewmodel.login.LoginViewModel;

import xlibrary.utils.XIntents;
import xlibrary.utils.XToast;

public class LoginActivity extends AutoActivity {
    private ActivityLoginBinding binding;
    /**
     * Starts in engineer mode. The switch button flips this flag and sends the matching UserType
     * to the view model, so the two stay in step.
     */
    private boolean isEngineerMode = true; // false代表管理人员版本
    private LoginViewModel loginViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusBarColor(false, R.color.status_bar_color);
        setNavigationBarColor(R.color.nav_bar_color);
        // 隐私政策按钮
        binding.btnPrivacyPolicy.setOnClickListener(v -> {
            XIntents.startActivity(mContext, PrivacyPolicyActivity.class);
        });

        // 初始化 ViewModel
        observeViewModel();

        //获取手机号
        String readPhone = loginViewModel.getReadPhone();
        //默认填入
        if (!TextUtils.isEmpty(readPhone)) {
            // The account is prefilled only when a saved phone exists; otherwise the field keeps
            // its layout value.
            binding.etAccount.setText(readPhone);
        }

        // 登录按钮点击事件
        binding.btnLoginSubmit.setOnClickListener(v -> {
            // Both fields are trimmed, so input of only spaces counts as empty and is rejected
            // before any request.
            String account = binding.etAccount.getText().toString().trim();
            String password = binding.etPassword.getText().toString().trim();

            // 基础验证
            if (TextUtils.isEmpty(account)) {
                XToast.showShort(this, "请输入账号");
                return;
            }

            if (TextUtils.isEmpty(password)) {
                XToast.showShort(this, "请输入密码");
                return;
            }

            // 调用登录接口
            loginViewModel.performLogin(account, password);
        });

        // 版本切换按钮
        binding.btnSwitchUserType.setOnClickListener(v -> {
            if (isEngineerMode) {
                // 切换到管理人员模式
                binding.btnSwitchUserType.setText("工程人员");
                binding.userTypeVersion.setText("管理人员版");
                binding.btnLoginSubmit.setText("管理人员登录");
                isEngineerMode = false;
                loginViewModel.setUserType(UserType.MANAGER); // 更新ViewModel中的用户类型
            } else {
                // 切换回工程人员模式
                binding.btnSwitchUserType.setText("管理人员");
                binding.userTypeVersion.setText("工程人员版");
                binding.btnLoginSubmit.setText("工程人员登录");
                isEngineerMode = true;
                loginViewModel.setUserType(UserType.ENGINEER); // 更新ViewModel中的用户类型
            }
        });

        //检查是否已经登录过
        LoginBean logInfo = Common.ReadLoginInfo(this);
        // A nonzero res_code in the stored info counts as an existing session. The check runs
        // after all listeners are set, and finish() keeps the login screen out of the back stack.
        if (logInfo.getRes_code() != 0) {
            XIntents.startActivity(LoginActivity.this, MainActivity.class);
            finish();
        }
    }

    private void observeViewModel() {
        // 初始化 LoginViewModel
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        // The Application is passed right after the view model is created, before its first use
        // below.
        loginViewModel.setApplication(getApplication()); // 设置Application引用

        // 观察加载状态
        loginViewModel.getIsLoading().observe(this, isLoading -> {
            if (isLoading) {
                WaitDialog.show("正在登陆...");
            } else {
                WaitDialog.dismiss();
            }
        });

        // 观察登录结果
        loginViewModel.getLoginResult().observe(this, errorMessage -> {
            // The result carries an error message: null means success, and any text is shown as a
            // tip while the user stays on this screen.
            if (errorMessage != null) {
                TipDialog.show(errorMessage);
            } else {
                // 登录成功
                startActivity(MainActivity.class);
                finish();
            }
        });
    }

}
