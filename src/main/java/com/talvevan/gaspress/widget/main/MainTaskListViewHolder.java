/*
 * Binds one MainTaskBean item to the item_lishi_data row. It hides the state and time parts and
 * shows the channel part. It then fills in the code, the name, the channel with a kpa suffix, and
 * the address behind a location label.
 */
package com.talvevan.gaspress.widget.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvevan.gaspress.R;
import com.talvevan.gaspress.bean.main.MainTaskBean;

import xlibrary.recycler.adapter.BaseViewHolder;

/**
 * 任务列表项ViewHolder
 */
class  MainTaskListViewHolder extends BaseViewHolder<MainTaskBean.TaskItem> {

    TextView tv_name;
    TextView tv_state;
    TextView tv_time;
    TextView tv_bianhao;
    TextView tv_address;
    TextView tv_tongdao;
    LinearLayout ll_tongdao;
    LinearLayout ll_time;

    public MainTaskListViewHolder(ViewGroup parent) {
        // The search list holder uses the same row layout; views are looked up once here and
        // reused across binds.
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
    public void setData(MainTaskBean.TaskItem item) {
        if (item != null) {
            // Visibility is set on every bind because rows are recycled and may carry another
            // state.
            tv_state.setVisibility(View.GONE);
            ll_time.setVisibility(View.GONE);
            ll_tongdao.setVisibility(View.VISIBLE);
            String bianhao = item.getCommCoding();
            String name = item.getTaskName();
            // A channel value of 12 shows as 12kpa.
            String tongdao = item.getPressChannel()+"kpa";
            String address = "地理位置:"+item.getAddress();
            // When the code or name is null, the view keeps whatever text it had from its previous
            // bind.
            if (bianhao != null) {
                tv_bianhao.setText(bianhao);
            }
            if (name != null) {
                tv_name.setText(name);
            }

            if (tongdao != null) {
                tv_tongdao.setText(tongdao);
            }

            if (address != null) {
                tv_address.setText(address);
            }
        }
    }
}
