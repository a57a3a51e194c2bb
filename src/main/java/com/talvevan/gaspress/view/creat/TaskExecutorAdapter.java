/*
 * Adapter for the executor list that builds a TaskExecutorHolder for every viewType, so all rows
 * share one layout. Item storage and the item click listener used by TaskExecutorManager come from
 * RecyclerArrayAdapter.
 */
package com.talvevan.gaspress.view.creat;

import android.content.Context;
import android.view.ViewGroup;

import com.talvevan.gaspress.bean.create.ExecutorPersonBean;

import xlibrary.recycler.adapter.BaseViewHolder;
import xlibrary.recycler.adapter.RecyclerArrayAdapter;

/**
 * 任务执行人适配器
 * 
 * 该适配器继承自RecyclerArrayAdapter，用于展示任务执行人列表。
 * 它实现了BaseViewHolder的创建和绑定，作为RecyclerView的数据适配器使用。
 *
 */
public class TaskExecutorAdapter extends RecyclerArrayAdapter<ExecutorPersonBean.WorkerItem> {

    public TaskExecutorAdapter(Context context) {
        super(context);
    }

    /**
     * 创建ViewHolder实例
     * 
     * 当前实现返回TaskExecutorHolder实例，
     * 用于展示执行人列表项的视图。
     * 
     * @param parent RecyclerView父容器，用于加载布局
     * @param viewType 视图类型
     * @return 返回创建的ViewHolder实例
     */
    @Override
    public BaseViewHolder<ExecutorPersonBean.WorkerItem> OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new TaskExecutorHolder(parent);
    }
}
