/*
 * Owns the search result list. At construction it gives the RecyclerView a vertical
 * LinearLayoutManager and a SearchTaskListAdapter. setData replaces the rows, and row taps reach
 * an optional listener as the tapped SearchBean item.
 */
package com.talvevan.gaspress.widget.main;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevan.gaspress.bean.main.SearchBean;
import com.talvevan.gaspress.viewmodel.main.OnClickItemListener;

import java.util.List;

import xlibrary.recycler.adapter.RecyclerArrayAdapter;

/**
 * 搜索任务列表管理类
 */

public class SearchTaskListManager {

    private Context context;
    private final RecyclerView recyMainList;
    private SearchTaskListAdapter adapter;

    private OnClickItemListener<SearchBean.TaskItem> onClickItemListener;

    public OnClickItemListener<SearchBean.TaskItem> getOnClickItemListener() {
        return onClickItemListener;
    }

    public void setOnClickItemListener(OnClickItemListener<SearchBean.TaskItem> onClickItemListener) {

        this.onClickItemListener = onClickItemListener;

    }

    /**
     * Setup happens here, so the adapter exists before any setData call.
     */
    public SearchTaskListManager(Context context, RecyclerView recyMainList) {

        this.context = context;

        this.recyMainList = recyMainList;

        initRecyclerView();
    }

    /**
     * 初始 RecyclerView
     */
    private void initRecyclerView() {

        recyMainList.setLayoutManager(new LinearLayoutManager(context));

        adapter = new SearchTaskListAdapter(context);

        recyMainList.setAdapter(adapter);
        // 设置点击事件
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // 处理列表项点击事件
                SearchBean.TaskItem item = adapter.getItem(position);
                if (onClickItemListener != null) {
                    onClickItemListener.onClickItem(item);
                }
            }
        });
    }

    /**
     * 设置数据列表
     */
    public void setData(List<SearchBean.TaskItem> list) {
        if (adapter != null) {
            // Clearing first makes the list show only the new results instead of appending them.
            adapter.clear();
            adapter.addAll(list);
        }
    }
}
