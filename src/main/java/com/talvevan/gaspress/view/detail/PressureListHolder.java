/*
 * Holds one pressure reading row and puts the reading's time and value strings into the two text
 * views of the task_detail_pressure_item layout.
 */
package com.talvevan.gaspress.view.detail;

import android.view.ViewGroup;
import android.widget.TextView;

import com.talvevan.gaspress.R;
import com.talvevan.gaspress.bean.task.TaskDetailBean;

import xlibrary.recycler.adapter.BaseViewHolder;

public class PressureListHolder extends BaseViewHolder<TaskDetailBean.PressData> {
    TextView tv_time;
    TextView tv_press;
    public PressureListHolder(ViewGroup parent) {
        super(parent, R.layout.task_detail_pressure_item);
        // The views are looked up once here, so setData only has to set text.
        tv_time = $(R.id.tv_item_nb_detail_list_time);
        tv_press = $(R.id.tv_item_nb_detail_list_press);
    }

    @Override
    public void setData(TaskDetailBean.PressData data) {
        tv_time.setText(data.getPressTime());
        tv_press.setText(data.getPressValue());
    }
}
