package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Replacement for the picker library's time listener, written for this project. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
