package com.talvevan.gaspress;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.talvevan.gaspress.view.seting.PrivacyPolicyActivity;
import com.talvevan.gaspress.widget.dialog.PrivacyPolicyManager;

import xlibrary.manager.XAppManager;
import xlibrary.utils.StatusBarUtil;
import xlibrary.utils.XIntents;

/**
 * Base Activity for the application, handling common functionalities and setup.
 */
public abstract class AutoActivity extends AppCompatActivity {


    private static final int PRIVACY_POLICY_VERSION = 1;
    protected Context mContext;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The dialog callbacks use mContext, so it must be set before showPrivacyPolicyDialog
        // runs.
        mContext = this;

        // Add activity to the application manager
        XAppManager.getAppManager().addActivity(this);

        // Set portrait orientation for the activity
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Handle the case for the root task of the application
        if (isTaskRoot()) {
            // Only the root activity of a task checks consent, so activities opened later in the
            // task never show the dialog or initialize services again. Services start only once
            // the user has accepted.
            if (!PrivacyPolicyManager.hasUserAccepted(this)) {
                showPrivacyPolicyDialog();
            } else {
                ((MyApplication) getApplication()).initializeServices();
            }
        }

        setStatusBarColor(false,R.color.white);
        setNavigationBarColor(R.color.white);
    }

    private void showPrivacyPolicyDialog() {
        new PrivacyPolicyManager(this).setListener(new PrivacyPolicyManager.OnPrivacyPolicyListener() {
            @Override
            public void onAccepted() {
                ((MyApplication) getApplication()).initializeServices();
            }

            @Override
            public void onRejected() {
                // Rejecting the policy exits the whole app through XAppManager, not just this
                // activity.
                XAppManager.getAppManager().AppExit(mContext);
            }

            @Override
            public void OnPolicy() {
                XIntents.startActivity(mContext, PrivacyPolicyActivity.class);
            }
        }).setPolicyVersion(PRIVACY_POLICY_VERSION).showPrivacyDialog(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Remove the activity from the application manager
        XAppManager.getAppManager().finishActivity(this);
    }

    /**
     * Sets the status bar color.
     *
     * @param isDarkIcons flag passed on to StatusBarUtil
     * @param colorResId  the color resource ID for the status bar
     */
    public void setStatusBarColor(boolean isDarkIcons, int colorResId) {
        StatusBarUtil.setStatusBarColor(this, colorResId, isDarkIcons);
    }

    public void setNavigationBarColor(int color) {
        Window window = getWindow();
        // Let the window draw the system bar backgrounds
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The argument is a color resource ID, not an ARGB value, because it is resolved through
        // getResources().getColor.
        window.setNavigationBarColor(getResources().getColor(color));
    }

    /**
     * The raw Class parameter accepts any activity class without a type bound.
     */
    @SuppressWarnings("rawtypes")
    public void startActivity(Class clazz) {
        XIntents.startActivity(mContext, clazz);
    }
}
