package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Replacement for the picker library's time picker, written for this project: one column for each
 * of year, month, day, hour, minute, second that the type flags show, opened on the set date; the
 * fields not shown keep the set date's values, and the picked date is held within the range.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final OnTimeSelectListener listener;

    public TimePickerView(Context context, PickerOptions options, OnTimeSelectListener listener) {
        super(context, options);
        this.listener = listener;
    }

    @Override
    public void show() {
        Calendar initial = (Calendar) (options.date != null ? options.date : Calendar.getInstance()).clone();
        int[] min = {options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900, 1, 1, 0, 0, 0};
        int[] max = {options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100, 12, 31, 23, 59, 59};
        LinearLayout row = newRow();
        NumberPicker[] pickers = new NumberPicker[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            if (!options.type[i]) {
                continue;
            }
            String label = options.labels[i];
            pickers[i] = addColumn(row);
            pickers[i].setMinValue(min[i]);
            pickers[i].setMaxValue(max[i]);
            pickers[i].setFormatter(value -> value + label);
            // Calendar months count from 0, the column from 1.
            pickers[i].setValue(initial.get(FIELDS[i]) + (i == 1 ? 1 : 0));
        }
        showDialog(row, () -> {
            Calendar picked = (Calendar) initial.clone();
            int day = pickers[2] != null ? pickers[2].getValue() : picked.get(Calendar.DAY_OF_MONTH);
            picked.set(Calendar.DAY_OF_MONTH, 1);
            for (int i = 0; i < FIELDS.length; i++) {
                if (pickers[i] != null && i != 2) {
                    picked.set(FIELDS[i], pickers[i].getValue() - (i == 1 ? 1 : 0));
                }
            }
            picked.set(Calendar.DAY_OF_MONTH, Math.min(day, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
            if (options.startDate != null && picked.before(options.startDate)) {
                picked = options.startDate;
            } else if (options.endDate != null && picked.after(options.endDate)) {
                picked = options.endDate;
            }
            listener.onTimeSelect(picked.getTime(), row);
        });
    }
}
