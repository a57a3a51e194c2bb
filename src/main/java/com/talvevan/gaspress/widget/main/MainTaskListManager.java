/*
 * Owns the main task list. At construction it gives the RecyclerView a vertical
 * LinearLayoutManager and a MainTaskListAdapter. setDataList replaces the adapter contents, and
 * row taps reach an optional listener as the tapped TaskItem.
 */
package com.talvevan.gaspress.widget.main;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevan.gaspress.bean.main.MainTaskBean;
import com.talvevan.gaspress.viewmodel.main.OnClickItemListener;

import java.util.List;

import xlibrary.recycler.adapter.RecyclerArrayAdapter;

/**
 * 主页面任务列表管理类
 */
public class MainTaskListManager {

    private Context context;
    private final RecyclerView recyMainList;
    private MainTaskListAdapter adapter;
    private List<MainTaskBean.TaskItem> dataList;

    private OnClickItemListener<MainTaskBean.TaskItem> onClickItemListener;

    public OnClickItemListener<MainTaskBean.TaskItem> getOnClickItemListener() {
        return onClickItemListener;
    }

    public void setOnClickItemListener(OnClickItemListener<MainTaskBean.TaskItem> onClickItemListener) {

        this.onClickItemListener = onClickItemListener;

    }

    /**
     * The RecyclerView is set up here, so the adapter exists before any setDataList call.
     */
    public MainTaskListManager(Context context, RecyclerView recyMainList) {

        this.context = context;

        this.recyMainList = recyMainList;

        initRecyclerView();
    }

    /**
     * 初始 RecyclerView
     */
    private void initRecyclerView() {

        recyMainList.setLayoutManager(new LinearLayoutManager(context));

        adapter = new MainTaskListAdapter(context);

        recyMainList.setAdapter(adapter);
        // 设置点击事件
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // 处理列表项点击事件
                MainTaskBean.TaskItem item = adapter.getItem(position);
                if (onClickItemListener != null) {

                    onClickItemListener.onClickItem(item);
                }
            }
        });
    }

    /**
     * 设置数据列表
     */
    public void setDataList(List<MainTaskBean.TaskItem> dataList) {
        this.dataList = dataList;
        if (adapter != null) {
            // Clearing before addAll replaces the rows rather than appending to them.
            adapter.clear();
            adapter.addAll(dataList);
        }
    }
}
