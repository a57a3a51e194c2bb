/*
 * Adapter for a list of editable pipe rows, each holding a diameter, a length and a unit. Each
 * holder it creates receives the current unit menu and forwards delete taps here. A delete tap is
 * checked against getCount before it reaches the external delete listener. addItem appends a blank
 * row with unit "φ", but only when the list is empty or the last row has both diameter and length
 * filled in.
 */
package com.talvevan.gaspress.view.creat;

import android.content.Context;
import android.view.ViewGroup;

import com.kongzue.dialogx.dialogs.TipDialog;
import com.talvevan.gaspress.bean.create.MenuListBean;
import com.talvevan.gaspress.bean.create.PipeDataBean;

import java.util.ArrayList;
import java.util.List;

import xlibrary.recycler.adapter.BaseViewHolder;
import xlibrary.recycler.adapter.RecyclerArrayAdapter;

/**
 * 管道列表适配器
 */
public class PipeListAdapter extends RecyclerArrayAdapter<PipeDataBean> {
    private OnDeleteClickListener deleteListener;
    private List<MenuListBean.MenuBean> menuList = new ArrayList<>();

    public void setMenuList(List<MenuListBean.MenuBean> menuList) {
        // Holders created before this call keep the old list, and only holders created later get
        // the new one.
        this.menuList = menuList;
    }

    public PipeListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder<PipeDataBean> OnCreateViewHolder(ViewGroup parent, int viewType) {
        PipeListViewHolder holder = new PipeListViewHolder(parent);
        // A null menu list is skipped, so the holder keeps its own empty list and shows the plain
        // unit label instead of a spinner.
        if(menuList != null)
            holder.setUnits(menuList);

        holder.setOnDeleteClickListener(position -> {
            // Positions that no longer exist are dropped, for example a second tap on a row that
            // was just removed.
            if (deleteListener != null && position >= 0 && position < getCount()) {
                deleteListener.onDeleteClick(position);
            }
        });
        return holder;
    }

    public void addItem() {
        if (getCount() > 0) {
            PipeDataBean lastItem = getItems().get(getCount() - 1);

            // 上一项管径或管长为空时不允许新增
            if (lastItem.getPipeDiameter().isEmpty() || lastItem.getPipeLength().isEmpty()) {
                TipDialog.show("请检查管径管长不可为空");
                return;
            }
        }

        PipeDataBean newPipe = new PipeDataBean();
        newPipe.setPipeDiameter("");
        newPipe.setPipeLength("");
        newPipe.setUnit("φ");
        add(newPipe);
        // The new row is at index getCount() - 1 after add, so the insert notification points at
        // the end of the list.
        notifyItemInserted(getCount() - 1);
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(int position);
    }

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        this.deleteListener = listener;
    }
}
