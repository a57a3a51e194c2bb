/*
 * Binds SearchBean task items to a RecyclerView, creating a SearchTaskListViewHolder for every
 * row.
 */
package com.talvevan.gaspress.widget.main;

import android.content.Context;
import android.view.ViewGroup;

import com.talvevan.gaspress.bean.main.SearchBean;

import xlibrary.recycler.adapter.BaseViewHolder;
import xlibrary.recycler.adapter.RecyclerArrayAdapter;

public class SearchTaskListAdapter extends RecyclerArrayAdapter<SearchBean.TaskItem> {

    public SearchTaskListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder<SearchBean.TaskItem> OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same holder and the row layout it inflates.
        return new SearchTaskListViewHolder(parent);
    }
}
