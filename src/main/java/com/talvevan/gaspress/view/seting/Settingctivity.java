/*
 * Shows the settings screen with the signed-in user's name and company taken from saved login
 * info, plus rows that open the history, about and privacy screens or start logout. This activity
 * is the single click listener for all five views and dispatches by view id. The history row picks
 * its target from the user role. Logout first asks for confirmation in a dialog, then clears the
 * saved login, finishes all activities and opens the login screen.
 */
package com.talvevan.gaspress.view.seting;

import android.os.Bundle;
import android.view.View;

import com.talvevan.gaspress.AutoActivity;
import com.talvevan.gaspress.R;
import com.talvevan.gaspress.bean.login.LoginBean;
import com.talvevan.gaspress.databinding.ActivitySettingBinding;
import com.talvevan.gaspress.util.Common;
import com.talvevan.gaspress.view.history.HistoryTaskListActivity;
import com.talvevan.gaspress.view.login.LoginActivity;
import com.talvevan.gaspress.view.main.ManagerQueryActivity;
import com.talvevan.gaspress.widget.ExitDialog;

import xlibrary.manager.XAppManager;
import xlibrary.utils.StatusBarUtil;
import xlibrary.utils.XIntents;

public class Settingctivity extends AutoActivity implements View.OnClickListener {
    private ActivitySettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtil.setDecorFitsSystemWindows(this);
        StatusBarUtil.transparentStatusBar(this,false);

        binding.ivBack.setOnClickListener(this);

        binding.rlPrivacy.setOnClickListener(this);
        binding.rlMainLishi.setOnClickListener(this);
        binding.rlAbout.setOnClickListener(this);
        binding.rlOutLogin.setOnClickListener(this);


        LoginBean loginBean = Common.ReadLoginInfo(getApplication());
        // 个人信息---------------
        if (loginBean.getLoginName().isEmpty()) {
            binding.personName.setText(loginBean.getLoginID());
        } else {
            binding.personName.setText(loginBean.getLoginName());
        }

        // The construction unit is preferred, and the unit name is shown only when the
        // construction unit is empty.
        if (loginBean.getConstructionUnit().isEmpty()) {
            binding.tvCompany.setText(loginBean.getUnitName());
        } else {
            binding.tvCompany.setText(loginBean.getConstructionUnit());
        }

    }


    @Override
    public void onClick(View v) {
        // These are separate if blocks, not else-if, but each view has a distinct id, so at most
        // one branch runs per click.
        if (v.getId() == R.id.iv_back) { // 返回键
            finish();
        }


        if (v.getId() == R.id.rl_main_lishi) { // 历史

            // Login info is read again at click time rather than reused from onCreate, so the role
            // reflects what is saved when the row is tapped.
            LoginBean loginBean = Common.ReadLoginInfo(mContext);
            String userRole = loginBean.getUserRole();


            // 项目管理员
            if (userRole.equals("1")) {
                // Role "1" opens the manager query screen; any other role value opens the history
                // task list.
                XIntents.startActivity(this, ManagerQueryActivity.class);
            } else {
                XIntents.startActivity(this, HistoryTaskListActivity.class);
            }

        }

        if (v.getId() == R.id.rl_about) {
            XIntents.startActivity(this, AboutActivity.class);
        }

        if (v.getId() == R.id.rl_privacy) {
            XIntents.startActivity(this, PrivacyPolicyActivity.class);
        }


        if (v.getId() == R.id.rl_out_login) {// 退出登录
            // Logout does not happen here; it only happens through the dialog's confirm button.
            showMyDialog();
        }
    }

    private void showMyDialog() {
        // The dialog is built with the prompt text, then the cancel label, then the confirm label.
        ExitDialog customDialog = new ExitDialog(Settingctivity.this, "是否退出登录?", "取消", "确定");
        customDialog.show();
        customDialog.setOnItemClickListener(new ExitDialog.OnItemClickListener() {
            @Override
            public void onCancel() {
                customDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                // Saved login is cleared before the activities are finished, and the login screen
                // is started after that with this activity as context; the dialog is dismissed
                // last.
                Common.cleanLoginInfo(Settingctivity.this);
                XAppManager.getAppManager().finishAllActivity();
                XIntents.startActivity(Settingctivity.this, LoginActivity.class);
                customDialog.dismiss();
            }
        });
    }
}
