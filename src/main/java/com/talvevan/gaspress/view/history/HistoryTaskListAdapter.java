/*
 * Feeds TaskItem rows into a RecyclerArrayAdapter and creates one HistoryTaskListHolder per row.
 * It also keeps its own reference to the last list set, so the activity's click handler can map a
 * position back to an item.
 */
package com.talvevan.gaspress.view.history;

import android.content.Context;
import android.view.ViewGroup;

import com.talvevan.gaspress.bean.main.SearchBean;

import java.util.List;

import xlibrary.recycler.adapter.BaseViewHolder;
import xlibrary.recycler.adapter.RecyclerArrayAdapter;

public class HistoryTaskListAdapter extends RecyclerArrayAdapter<SearchBean.TaskItem> {
    private List<SearchBean.TaskItem> taskList;

    public List<SearchBean.TaskItem> getTaskList() {
        return taskList;
    }

    /**
     * Clearing before adding makes the displayed items match taskList exactly, so positions line
     * up with getTaskList.
     */
    public void setTaskList(List<SearchBean.TaskItem> taskList) {
        this.taskList = taskList;
        clear();
        addAll(taskList);
    }

    public HistoryTaskListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder<SearchBean.TaskItem> OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new HistoryTaskListHolder(parent);
    }
}
