package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/**
 * Replacement for the picker library, written for this project: the columns are NumberPickers in a
 * row, shown in an AlertDialog whose confirm button runs the picker's action and closes.
 */
abstract class BasePickerView {
    final Context context;
    final PickerOptions options;

    BasePickerView(Context context, PickerOptions options) {
        this.context = context;
        this.options = options;
    }

    public abstract void show();

    LinearLayout newRow() {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        if (options.bgColor != 0) {
            row.setBackgroundColor(options.bgColor);
        }
        return row;
    }

    NumberPicker addColumn(LinearLayout row) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Text colour and size are set only from Android Q, where NumberPicker gained setTextColor
        // and setTextSize. Older versions keep the default look, while the library applies them on
        // every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (options.textColorCenter != 0) {
                picker.setTextColor(options.textColorCenter);
            }
            if (options.contentTextSize > 0) {
                picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        options.contentTextSize, context.getResources().getDisplayMetrics()));
            }
        }
        row.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    void showDialog(LinearLayout row, Runnable onConfirm) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(row)
                .setPositiveButton(options.submitText, (d, which) -> onConfirm.run())
                .setNegativeButton(options.cancelText, null);
        if (options.title != null) {
            TextView title = new TextView(context);
            title.setText(options.title);
            title.setGravity(Gravity.CENTER);
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            title.setPadding(pad, pad, pad, pad);
            if (options.titleColor != 0) {
                title.setTextColor(options.titleColor);
            }
            if (options.titleBgColor != 0) {
                title.setBackgroundColor(options.titleBgColor);
            }
            if (options.titleSize > 0) {
                title.setTextSize(options.titleSize);
            }
            builder.setCustomTitle(title);
        }
        AlertDialog dialog = builder.show();
        if (options.submitColor != 0) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(options.submitColor);
        }
        if (options.cancelColor != 0) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(options.cancelColor);
        }
    }
}
