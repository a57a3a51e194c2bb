/*
 * Adapts a task's pressure readings for a RecyclerView and shows at most five of them until the
 * user expands the list. The constructor copies the given readings into a full list.
 * updateDisplayData builds a display list from that copy according to the expanded flag and pushes
 * it into the base adapter. toggleExpanded flips the flag, rebuilds the list, reports the inserted
 * or removed tail, and on expanding asks the registered listener to scroll.
 */
package com.talvevan.gaspress.view.detail;

import android.content.Context;
import android.view.ViewGroup;

import com.talvevan.gaspress.bean.task.TaskDetailBean;

import java.util.ArrayList;
import java.util.List;

import xlibrary.recycler.adapter.BaseViewHolder;
import xlibrary.recycler.adapter.RecyclerArrayAdapter;

public class PressureListAdapter extends RecyclerArrayAdapter<TaskDetailBean.PressData> {
    private static final String TAG = "PressureListAdapter";
    private final List<TaskDetailBean.PressData> originalData; // 保存完整数据
    private final List<TaskDetailBean.PressData> displayData;  // 当前显示数据
    private boolean isExpanded = false;
    private static final int MAX_DEFAULT_ITEMS = 5;

    public PressureListAdapter(Context context,List<TaskDetailBean.PressData> data) {
        super(context, new ArrayList<>());
        // A null list is treated as empty, and because this is a copy, later changes to the
        // caller's list are not seen here.
        this.originalData = (data != null) ? new ArrayList<>(data) : new ArrayList<>();
        this.displayData = new ArrayList<>();
        updateDisplayData();
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    @Override
    public BaseViewHolder<TaskDetailBean.PressData> OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PressureListHolder(parent);
    }
    // 添加回调接口
    public interface OnExpandScrollListener {
        void onNeedScroll();
    }
    private OnExpandScrollListener scrollListener;
    public void setOnExpandScrollListener(OnExpandScrollListener listener) {
        this.scrollListener = listener;
    }
    private void updateDisplayData() {
        displayData.clear();
        // 根据状态决定显示内容
        if (!isExpanded && originalData.size() > MAX_DEFAULT_ITEMS) {
            displayData.addAll(originalData.subList(0, MAX_DEFAULT_ITEMS));
        } else {
            displayData.addAll(originalData); // 展开或数据量少时显示全部
        }
        // The base adapter's items are replaced with the display list, so its item count always
        // follows the display list.
        clear();
        addAll(displayData);
    }
    public void toggleExpanded() {
        isExpanded = !isExpanded;
        updateDisplayData();
        if (isExpanded) {
            // Both ranges assume more than five readings. With eight, expanding reports three
            // items inserted at positions 5 to 7, and collapsing reports the same three removed.
            notifyItemRangeInserted(MAX_DEFAULT_ITEMS, originalData.size() - MAX_DEFAULT_ITEMS);
        } else {
            notifyItemRangeRemoved(MAX_DEFAULT_ITEMS, originalData.size() - MAX_DEFAULT_ITEMS);
        }
        // 展开时通知需要滚动
        if (isExpanded && scrollListener != null) {
            scrollListener.onNeedScroll();
        }
    }

    public boolean needShowCheckAll() {
        return originalData.size() > MAX_DEFAULT_ITEMS;
    }
}
