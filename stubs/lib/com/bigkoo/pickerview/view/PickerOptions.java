package com.bigkoo.pickerview.view;

import java.util.Calendar;

/**
 * Replacement for the picker library, written for this project: what the builders set, read by the
 * picker dialogs. Colours of 0 and sizes of 0 keep the platform's look.
 */
public class PickerOptions {
    public String title;
    public String submitText = "确定";
    public String cancelText = "取消";
    public int titleColor, titleBgColor, titleSize, bgColor, submitColor, cancelColor, textColorCenter, contentTextSize;
    /** Time picker: which of year, month, day, hour, minute, second show, their labels, start and range. */
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"", "", "", "", "", ""};
    public Calendar date, startDate, endDate;
}
