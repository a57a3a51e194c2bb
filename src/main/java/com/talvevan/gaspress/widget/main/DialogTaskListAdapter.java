/*
 * Adapts a list of task items into DialogTaskListViewHolder rows, with the items added once in the
 * constructor. Each holder's detail-button callback is routed through this adapter. A null item
 * produces a toast; any other item goes to the optional OnClickItemListener, and an exception
 * thrown there is turned into a toast rather than propagated.
 */
package com.talvevan.gaspress.widget.main;

import android.content.Context;
import android.view.ViewGroup;

import com.talvevan.gaspress.bean.main.MainMakerBean;
import com.talvevan.gaspress.viewmodel.main.OnClickItemListener;

import java.util.List;

import xlibrary.recycler.adapter.BaseViewHolder;
import xlibrary.recycler.adapter.RecyclerArrayAdapter;
import xlibrary.utils.XToast;

public class DialogTaskListAdapter extends RecyclerArrayAdapter<MainMakerBean.TaskItem> {

    private Context context;
    private OnClickItemListener<MainMakerBean.TaskItem> onClickItemListener;

    public OnClickItemListener<MainMakerBean.TaskItem> getOnClickItemListener() {
        return onClickItemListener;
    }

    /**
     * Can be set after the holders exist, because each holder's callback reads this field at tap
     * time.
     */
    public void setOnClickItemListener(OnClickItemListener<MainMakerBean.TaskItem> onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public DialogTaskListAdapter(Context context, List<MainMakerBean.TaskItem> list) {
        super(context);
        this.context = context;
        addAll(list);
    }

    @Override
    public BaseViewHolder<MainMakerBean.TaskItem> OnCreateViewHolder(ViewGroup parent, int viewType) {
        // One callback is attached per created holder, not per bind. The item itself comes from
        // the holder's setData at tap time.
        DialogTaskListViewHolder viewHolder = new DialogTaskListViewHolder(parent);

        viewHolder.setOnClickDetail(new DialogTaskListViewHolder.OnClickDetail() {
            @Override
            public void onClickDetail(MainMakerBean.TaskItem bean) {
                try {
                    // A null item stops here with a message instead of reaching the listener.
                    if (bean == null) {
                        XToast.showShort(context, "数据为空，无法跳转");

                        return;
                    }

                    // With no listener set, a tap on a non-null item does nothing.
                    if (onClickItemListener != null) {
                        onClickItemListener.onClickItem(bean);
                    }

                } catch (Exception e) {
                    // Any exception thrown by the listener is caught and reported by this toast,
                    // with its message.
                    XToast.showShort(context, "跳转页面时出现错误: " + e.getMessage());
                }
            }
        });

        return viewHolder;
    }
}
