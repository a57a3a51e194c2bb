/*
 * Shows a non-cancellable privacy-policy dialog and persists the user's choice in the private
 * "PrivacyPrefs" preferences. Accepting stores the flag as true together with
 * currentPolicyVersion; rejecting stores false and leaves the saved version unchanged. The static
 * hasUserAccepted reads only the flag. needsPolicyUpdate compares the version set through
 * setPolicyVersion with the stored one, so setPolicyVersion must come first for either the dialog
 * or the check to use it. The listener is told of accept or reject after the dialog closes, and
 * OnPolicy fires when the highlighted policy title is tapped.
 */
package com.talvevan.gaspress.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.talvevan.gaspress.R;

/**
 * 隐私政策管理器
 */
public class PrivacyPolicyManager {
    private static final String PREFS_NAME = "PrivacyPrefs";
    private static final String KEY_ACCEPTED = "privacy_accepted";
    private static final String KEY_POLICY_VERSION = "policy_version";

    private Context context;
    private OnPrivacyPolicyListener listener;
    /**
     * With nothing saved, the stored version reads as 0, so this default of 1 makes
     * needsPolicyUpdate return true on first run.
     */
    private int currentPolicyVersion = 1; // 当前隐私政策版本号，更新时递增

    public interface OnPrivacyPolicyListener {
        void OnPolicy();
        void onAccepted();
        void onRejected();
    }

    public PrivacyPolicyManager(Context context) {
        this.context = context;
    }

    /**
     * Returns this so the setters can be chained after the constructor.
     */
    public PrivacyPolicyManager setListener(OnPrivacyPolicyListener listener) {
        this.listener = listener;
        return this;
    }

    public PrivacyPolicyManager setPolicyVersion(int version) {
        this.currentPolicyVersion = version;
        return this;
    }

    public void showPrivacyDialog(Activity activity) {
        // Inflates with the constructor's context, while the dialog itself is built on the
        // activity argument.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_privacy_policy, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Not cancellable, so Back cannot close it and the user has to press one of the two
        // buttons.
        builder.setView(view)
                .setCancelable(false);

        AlertDialog dialog = builder.create();
        dialog.show();

        Button btnAccept = view.findViewById(R.id.btn_accept);
        Button btnReject = view.findViewById(R.id.btn_reject);
        TextView tvPrivacyContent = view.findViewById(R.id.tv_privacy_content);
        setupPrivacyLink(tvPrivacyContent);

        btnAccept.setOnClickListener(v -> {
            // The choice is saved before the dismiss and the callback. apply updates the in-memory
            // preferences at once, so a listener that calls hasUserAccepted sees the new value.
            saveAcceptance(true);
            dialog.dismiss();
            if (listener != null) {
                listener.onAccepted();
            }
        });

        btnReject.setOnClickListener(v -> {
            // Overwrites an earlier true with false but keeps the saved version. After a reject
            // that followed an accept, needsPolicyUpdate can return false while hasUserAccepted
            // returns false.
            saveAcceptance(false);
            dialog.dismiss();
            if (listener != null) {
                listener.onRejected();
            }
        });
    }

    /**
     * 检查用户是否已经接受过隐私政策
     *
     * @param context 上下文对象
     * @return 若用户已接受，返回 true；否则返回 false
     */
    public static boolean hasUserAccepted(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // A flag that was never written reads as false.
        boolean accepted = preferences.getBoolean(KEY_ACCEPTED, false);
        return accepted;
    }

    /**
     * 检查是否需要更新隐私政策弹窗
     *
     * @return 若当前版本号大于保存的版本号，返回 true；否则返回 false
     */
    public boolean needsPolicyUpdate() {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // A missing version reads as 0. Example: saved 1 and current 2 gives true; saved 2 and
        // current 2 gives false.
        int savedVersion = preferences.getInt(KEY_POLICY_VERSION, 0);
        return currentPolicyVersion > savedVersion;
    }

    /**
     * 保存用户对隐私政策的接受状态
     *
     * @param accepted 用户是否接受隐私政策
     */
    private void saveAcceptance(boolean accepted) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(KEY_ACCEPTED, accepted);
        // The version is recorded only on accept, so rejecting never suppresses a later update
        // prompt.
        if (accepted) {
            editor.putInt(KEY_POLICY_VERSION, currentPolicyVersion);
        }
        // apply writes to disk asynchronously and reports no failure.
        editor.apply();
    }

    /**
     * 设置隐私政策的点击链接
     *
     * @param textView 需要设置链接的 TextView
     */
    private void setupPrivacyLink(TextView textView) {
        // Works on the text already set in the layout; if the marker is absent, the text is left
        // unchanged and nothing becomes tappable.
        String fullText = textView.getText().toString();
        SpannableString spannableString = new SpannableString(fullText);

        int startIndex = fullText.indexOf("《隐私政策》");
        if (startIndex >= 0) {
            // The span range is half-open, [startIndex, startIndex + 6), which covers the marker's
            // closing bracket.
            int endIndex = startIndex + 6; // "《隐私政策》"的长度是6个字符

            // 设置颜色
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3392E2")),
                    startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 设置点击事件
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (listener != null) {
                        listener.OnPolicy();
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Repeats the colour of the ForegroundColorSpan and removes the default link
                    // underline.
                    ds.setColor(Color.parseColor("#3392E2"));
                    ds.setUnderlineText(false);
                }
            }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpan.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(spannableString);
        }
    }
}
