/*
 * A two-button confirmation dialog. The constructor stores the message and both button labels,
 * then initView inflates the layout and binds them. Button taps go to an OnItemClickListener,
 * which must be set before either button is tapped because neither handler checks it for null. The
 * left button calls onCancel and then dismisses; the right button only calls onConfirm, so the
 * caller decides when to dismiss. setGone hides the left button for a single-action dialog.
 */
package com.talvevan.gaspress.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.talvevan.gaspress.R;

public class ExitDialog extends Dialog {

    private OnItemClickListener onItemClickListener;

    private String content;
    private TextView tv_content;
    private TextView cancel;
    private TextView confirm;
    private String content_left;
    private String content_right;

    public ExitDialog(Context context, String content,String content_left,String content_right) {
        super(context, R.style.CustomDialog);
        this.content = content;
        this.content_left = content_left;
        this.content_right = content_right;
        initView();
    }

    /**
     * Returns true for every key, so all key events are consumed here. Only Back, and only while
     * the dialog is showing, dismisses it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && isShowing()) {
            this.dismiss();
        }
        return true;
    }

    private void initView() {
        setContentView(R.layout.dialog_control);

        setCanceledOnTouchOutside(true);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 透明度
        lp.alpha = 1.0f;
        dialogWindow.setAttributes(lp);
        // This runs after setCanceledOnTouchOutside and turns cancelling off, so the default
        // cancel paths stay off. The onKeyDown override is the only Back handling.
        this.setCancelable(false);

        //内容
        tv_content = findViewById(R.id.content_exit);
        tv_content.setText(content);
        //取消
        cancel = findViewById(R.id.cancel);
        cancel.setText(content_left);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onCancel();
                // The callback runs before dismiss, so the listener still sees the dialog showing.
                dismiss();
            }
        });
        //确定
        confirm = findViewById(R.id.confirm);
        confirm.setText(content_right);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // No dismiss here: the confirm action leaves the dialog open unless the listener
               // closes it.
               onItemClickListener.onConfirm();
            }
        });
    }

    public interface OnItemClickListener{
        void onConfirm();
        void onCancel();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * cancel is always bound, because initView runs in the constructor, so this can be called any
     * time after construction.
     */
    public void setGone(){
        cancel.setVisibility(View.GONE);
    }



}
