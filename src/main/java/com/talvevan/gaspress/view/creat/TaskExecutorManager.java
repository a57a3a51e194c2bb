/*
 * Sets up the executor RecyclerView with a vertical layout and a TaskExecutorAdapter. It turns the
 * adapter's position-based clicks into item callbacks through OnItemSelectedListener. addAll
 * replaces the shown list instead of appending to it.
 */
package com.talvevan.gaspress.view.creat;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevan.gaspress.bean.create.ExecutorPersonBean;

import java.util.List;

/**
 * TaskExecutorManager类负责管理任务执行者的逻辑和界面交互
 * 该类主要用于协调任务执行者的界面展示和数据处理
 */
public class TaskExecutorManager {
    private RecyclerView recyclerView;
    private TaskExecutorAdapter adapter;
    private OnItemSelectedListener listener;
    private Context context;

    public TaskExecutorManager(Context context, RecyclerView recyclerView) {
        this.context = context;
        this.recyclerView = recyclerView;

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new TaskExecutorAdapter(context);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(position -> {
            // Clicks that arrive before a listener is set are dropped.
            if (listener != null) {
                // The position is mapped back to its item here, so the listener receives the data
                // and not an index.
                listener.onItemSelected(adapter.getItem(position));
            }
        });
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void addAll(List<ExecutorPersonBean.WorkerItem> items) {
        // Clearing first makes each search result replace the previous one, so an empty result
        // leaves the list empty.
        adapter.clear();
        adapter.addAll(items);
    }

    // 选中项回调，传递选中的数据项
    public interface OnItemSelectedListener {
        void onItemSelected(ExecutorPersonBean.WorkerItem item);
    }
}
