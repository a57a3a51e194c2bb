/*
 * Adapts a task's pipe segments and shows only the first one until the list is expanded. It keeps
 * a copy of the full list and a separate display list. updateDisplayData clears the base adapter,
 * refills the display list according to the expanded flag and adds it back, while getCount and
 * getItem read from the display list. toggleExpanded measures the display size before and after
 * the rebuild so it can report exactly the tail that changed.
 */
package com.talvevan.gaspress.view.detail;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.talvevan.gaspress.R;
import com.talvevan.gaspress.bean.task.TaskDetailBean;

import java.util.ArrayList;
import java.util.List;

import xlibrary.recycler.adapter.BaseViewHolder;
import xlibrary.recycler.adapter.RecyclerArrayAdapter;

public class TaskPipeListAdapter extends RecyclerArrayAdapter<TaskDetailBean.PipeData> {
    private final List<TaskDetailBean.PipeData> originalData;
    private final List<TaskDetailBean.PipeData> displayData;
    private boolean isExpanded = false;
    private static final int MAX_DEFAULT_ITEMS = 1;

    public TaskPipeListAdapter(Context context, List<TaskDetailBean.PipeData> data) {
        super(context, data);
        // data must not be null, because copying a null list throws.
        this.originalData = new ArrayList<>(data);
        this.displayData = new ArrayList<>();
        updateDisplayData();
    }

    private void updateDisplayData() {
        // 先清空适配器与本地数据
        clear();
        displayData.clear();

        if (isExpanded) {
            displayData.addAll(originalData);
        } else {
            // The collapsed view shows min(1, size) items, so an empty list shows nothing instead
            // of failing in subList.
            displayData.addAll(originalData.subList(0, Math.min(MAX_DEFAULT_ITEMS, originalData.size())));
        }

        // 重新添加到适配器
        addAll(displayData);
    }

    public void toggleExpanded() {
        isExpanded = !isExpanded;

        // For example, four pipes show one when collapsed. Expanding gives old 1 and new 4 and
        // reports 3 inserted at position 1; collapsing reports those 3 removed starting at
        // position 1.
        int oldSize = displayData.size();

        // 更新数据
        updateDisplayData();

        int newSize = displayData.size();

        // 通知适配器数据变化
        if (isExpanded) {
            // 新增项
            notifyItemRangeInserted(oldSize, newSize - oldSize);
        } else {
            // 减少项
            notifyItemRangeRemoved(newSize, oldSize - newSize);
        }
    }

    public boolean needShowCheckAll() {
        return originalData.size() > MAX_DEFAULT_ITEMS;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    @Override
    public BaseViewHolder<TaskDetailBean.PipeData> OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new TaskPipeListHolder(parent, R.layout.task_pipe_list_item);
    }

    @Override
    public int getCount() {
        return displayData.size();
    }

    @Override
    public TaskDetailBean.PipeData getItem(int position) {
        // Out-of-range positions are logged and return null rather than throwing.
        if (position < 0 || position >= displayData.size()) {
            // 记录日志
            Log.e("Adapter", "Index out of bounds: position=" + position + ", size=" + displayData.size());
            return null;
        }
        return displayData.get(position);
    }
}
