/*
 * Binds MainTaskBean task items to a RecyclerView, creating a MainTaskListViewHolder for every
 * row.
 */
package com.talvevan.gaspress.widget.main;

import android.content.Context;
import android.view.ViewGroup;

import com.talvevan.gaspress.bean.main.MainTaskBean;

import xlibrary.recycler.adapter.BaseViewHolder;
import xlibrary.recycler.adapter.RecyclerArrayAdapter;

public class MainTaskListAdapter extends RecyclerArrayAdapter<MainTaskBean.TaskItem> {

    public MainTaskListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder<MainTaskBean.TaskItem> OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same holder and the row layout it inflates.
        return new MainTaskListViewHolder(parent);
    }
}
