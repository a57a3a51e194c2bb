/*
 * Binds one SearchBean item to the item_lishi_data row shared with the main list. It hides state
 * and time, shows the channel part, and writes code, name, channel with a kpa suffix and the
 * labelled address.
 */
package com.talvevan.gaspress.widget.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvevan.gaspress.R;
import com.talvevan.gaspress.bean.main.SearchBean;

import xlibrary.recycler.adapter.BaseViewHolder;

/**
 * 搜索任务列表项ViewHolder
 */
class SearchTaskListViewHolder extends BaseViewHolder<SearchBean.TaskItem> {

    TextView tv_name;
    TextView tv_state;
    TextView tv_time;
    TextView tv_bianhao;
    TextView tv_address;
    TextView tv_tongdao;
    LinearLayout ll_tongdao;

    LinearLayout ll_time;

    public SearchTaskListViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_lishi_data);

        tv_name = $(R.id.tv_guan_name);
        tv_state = $(R.id.tv_item_state);
        tv_time = $(R.id.tv_item_time);
        tv_bianhao = $(R.id.tv_item_bianhao);
        tv_address = $(R.id.tv_item_adress);
        tv_tongdao = $(R.id.tv_item_tongdao);
        ll_tongdao = $(R.id.ll_tongdao);
        ll_time = $(R.id.item_ll_time);
    }

    @Override
    public void setData(SearchBean.TaskItem item) {
        if (item != null) {
            // Visibility is reset on every bind because recycled rows may carry another state.
            tv_state.setVisibility(View.GONE);
            ll_time.setVisibility(View.GONE);

            tv_bianhao.setText(item.getCommCoding());
            tv_name.setText(item.getTaskName());
            ll_tongdao.setVisibility(View.VISIBLE);
            // A channel value of 12 shows as 12kpa.
            tv_tongdao.setText(item.getPressChannel() + "kpa");
            tv_address.setText("地理位置:" + item.getAddress());
        }

    }
}
