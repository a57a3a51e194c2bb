/*
 * Holds one pipe-segment row. The constructor finds its three text views once, and setData fills
 * them with the segment's diameter type, length and diameter after calling the base setData.
 */
package com.talvevan.gaspress.view.detail;

import android.view.ViewGroup;
import android.widget.TextView;

import com.talvevan.gaspress.R;
import com.talvevan.gaspress.bean.task.TaskDetailBean;

import xlibrary.recycler.adapter.BaseViewHolder;

public class TaskPipeListHolder extends BaseViewHolder<TaskDetailBean.PipeData> {
    TextView pipe_diameter_unit,pipe_diameter,pipe_length;
    public TaskPipeListHolder(ViewGroup parent,int layoutId) {
        super(parent, layoutId);
        pipe_diameter_unit = $(R.id.pipe_diameter_unit);
        pipe_diameter = $(R.id.pipe_diameter);
        pipe_length = $(R.id.pipe_length);
    }

    @Override
    public void setData(TaskDetailBean.PipeData data) {
        super.setData(data);
        // data must not be null here; each getter's string is shown as it is given.
        pipe_diameter_unit.setText(data.getPipediameterType());
        pipe_length.setText(data.getPipeLength());
        pipe_diameter.setText(data.getPipediameter());
    }
}
