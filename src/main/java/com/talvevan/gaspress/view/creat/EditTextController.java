/*
 * Watches one device-ID EditText and gates a set of linked views on whether its text is valid,
 * meaning exactly 9 characters that fully match the supplied Pattern. Every edit re-runs
 * validateDeviceId, pushes the result to each linked view through updateViewState, and then
 * reports success or failure to the optional callback. addOtherView registers a linked view and
 * installs a click handler. While the ID is invalid, that handler shows errorMsg as a Toast and
 * moves focus back to the device-ID field. Linked EditTexts stay enabled and clickable and only
 * lose focusability, so their taps still reach that handler, while other views are disabled.
 */
package com.talvevan.gaspress.view.creat;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * EditText联动控制器
 * 功能：
 * 1. 监听指定EditText的输入内容，判断是否符合自定义规则（9位且匹配正则）
 * 2. 符合规则则启用其他视图（EditText可获得焦点，其他视图可点击）
 * 3. 不符合规则时，禁用其他视图（EditText保持可点击但不可获得焦点），点击其他EditText时提示错误信息（可自定义）
 */
public class EditTextController {
    // 需要监听的EditText
    private EditText deviceIdEdit;
    // 需要联动的其他视图
    private List<View> otherViews = new ArrayList<>();
    // 自定义校验正则
    private Pattern validationPattern;
    // 错误提示文本（默认：请输入9位正确的设备编号）
    private String errorMsg = "请输入9位正确的设备编号";
    // 上下文对象
    private Context context;
    // 校验结果回调
    private ValidationCallback callback;

    /**
     * 校验结果回调接口
     */
    public interface ValidationCallback {
        // 校验成功回调
        void onValidationSuccess(String deviceId);
        // 校验失败回调
        void onValidationFailed();
    }

    /**
     * 构造方法
     * @param context 上下文
     * @param deviceIdEdit 需要监听的EditText
     * @param validationPattern 自定义校验正则
     */
    public EditTextController(Context context, EditText deviceIdEdit, Pattern validationPattern) {
        // The context is used only to show the error Toast.
        this.context = context;
        this.deviceIdEdit = deviceIdEdit;
        //添加这行代码来禁用自动填充
        deviceIdEdit.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
        // validationPattern must not be null, because validateDeviceId calls matcher on it
        // whenever the input length is 9.
        this.validationPattern = validationPattern;
        // Because the watcher is registered here, every later change re-validates and updates all
        // linked views, including programmatic setText calls.
        initDeviceIdListener();
    }

    /**
     * 设置错误提示文本
     * @param errorMsg 错误提示
     * @return 当前控制器实例
     */
    public EditTextController setErrorMsg(String errorMsg) {
        // The message is read when the Toast is shown, so a change affects only Toasts shown after
        // this call.
        this.errorMsg = errorMsg;
        return this;
    }

    /**
     * 添加需要联动的其他视图
     * @param view 视图对象（支持EditText、ImageView、Button等）
     * @return 当前控制器实例
     */
    public EditTextController addOtherView(View view) {
        // Adding to otherViews first lets future text changes update this view. Duplicates are not
        // filtered, so adding the same view twice puts it in the list twice.
        otherViews.add(view);
        // setOnClickListener makes a view clickable, so the updateViewState call that follows is
        // what puts an invalid-state view back to unclickable.
        initViewListener(view);
        // 初始状态更新：根据当前输入内容决定是否禁用
        updateViewState(view, validateDeviceId(deviceIdEdit.getText().toString()));
        return this;
    }

    /**
     * 设置校验结果回调
     * @param callback 回调接口
     * @return 当前控制器实例
     */
    public EditTextController setValidationCallback(ValidationCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * 初始化deviceId的输入监听
     */
    private void initDeviceIdListener() {
        deviceIdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString();
                // Validation runs on the whole text after each change. For example, typing a ninth
                // matching character flips isValid to true and enables every linked view in the
                // same pass.
                boolean isValid = validateDeviceId(input);

                // 1. 更新其他视图状态（禁用或可点击）
                updateOtherViewsState(isValid);

                // 2. 回调校验结果
                if (callback != null) {
                    // The callback fires on every change, not only on transitions, so
                    // onValidationFailed is called again for each of the first eight characters
                    // typed.
                    if (isValid) {
                        callback.onValidationSuccess(input);
                    } else {
                        callback.onValidationFailed();
                    }
                }
            }
        });
    }

    /**
     * 初始化其他视图的点击监听：
     * - 校验失败时，提示错误信息
     * - 校验成功时，不提示（无需操作）
     * @param view 需要监听的视图
     */
    private void initViewListener(View view) {
        // A linked EditText stays clickable but unfocusable while the ID is invalid, so a tap
        // lands here instead of opening it for typing. The EditText is passed on so its focus can
        // be cleared.
        if (view instanceof EditText){
            // 注册点击监听
            final EditText editText = (EditText) view;
            editText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("", "onClick: ");
                    // 检查deviceId当前是否符合规则
                    String deviceId = deviceIdEdit.getText().toString();
                    // The check reads the device-ID text at click time rather than a stored flag,
                    // so it always reflects the current input.
                    if (!validateDeviceId(deviceId)) {
                        showErrorAndFocusDeviceId(editText);
                    }
                }
            });
        }else {
            // 注册点击监听
            view.setOnClickListener(v -> {

                // 检查deviceId当前是否符合规则
                String deviceId = deviceIdEdit.getText().toString();
                if (!validateDeviceId(deviceId)) {
                    showErrorAndFocusDeviceId(null);
                }
            });
        }

    }

    /**
     * 校验设备编号是否符合规则（9位且匹配正则）
     * @param input 输入内容
     * @return 校验结果（true：符合；false：不符合）
     */
    private boolean validateDeviceId(String input) {
        // 校验：1. 长度必须为9位；2. 内容必须匹配正则
        return input.length() == 9 && validationPattern.matcher(input).matches();
    }

    /**
     * 更新所有其他视图的状态
     * @param isValid 校验结果（true：可点击；false：禁用）
     */
    private void updateOtherViewsState(boolean isValid) {
        // Views are updated in the order they were added. With no linked views this does nothing.
        for (View view : otherViews) {
            updateViewState(view, isValid);
        }
    }

    /**
     * 更新单个视图的状态
     * @param view 视图对象
     * @param isValid 校验结果
     */
    private void updateViewState(View view, boolean isValid) {
        // For example, with input "12345678" (8 characters) isValid is false. A linked EditText
        // stays enabled and clickable but cannot take focus, while a Button becomes disabled and
        // unclickable.
        if (view instanceof EditText) {
            EditText editText = (EditText) view;
            editText.setEnabled(true); // 始终保持启用以捕获点击事件
            editText.setClickable(true);
            // Both flags are set because setFocusable(true) alone does not restore focusability in
            // touch mode, which is what lets a tap open the field for typing.
            editText.setFocusable(isValid);
            editText.setFocusableInTouchMode(isValid);
        } else {
            view.setEnabled(isValid);
            view.setClickable(isValid); // 禁用时不可点击，启用时可点击
        }
    }

    /**
     * 显示错误提示并聚焦到deviceId
     * @param otherEdit 需要清除焦点的其他EditText，可为null
     */
    private void showErrorAndFocusDeviceId( EditText otherEdit) {
        // 显示错误提示（使用Toast显示）
        Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
        // 聚焦到deviceId（激活编辑框），让用户看到该输入框
        if(otherEdit!=null){
            // The tapped EditText drops its focus before focus moves to the device-ID field.
            otherEdit.clearFocus(); // 清除其他视图的焦点
        }
        // requestFocus works here because this class never changes the device-ID field's own
        // focusability.
        deviceIdEdit.requestFocus();
    }
}
