package com.bigkoo.pickerview.listener;

import android.view.View;

/** Replacement for the picker library's options listener, written for this project. */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
