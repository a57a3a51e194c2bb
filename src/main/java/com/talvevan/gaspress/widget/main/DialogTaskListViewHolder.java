/*
 * Binds one task item's name, address, device code and pressure channel to a row, and forwards
 * taps on the detail button through OnClickDetail. The callback is set once by the adapter, and
 * each bind attaches a fresh click listener for the current item.
 */
package com.talvevan.gaspress.widget.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvevan.gaspress.R;
import com.talvevan.gaspress.bean.main.MainMakerBean;

import xlibrary.recycler.adapter.BaseViewHolder;

public class DialogTaskListViewHolder extends BaseViewHolder<MainMakerBean.TaskItem> {
    TextView tvTaskName;
    TextView tvAddress;
    TextView tvDeviceNumber;
    TextView detailBtn;
    TextView tvTongdao;
    private OnClickDetail onClickDetail;

    public DialogTaskListViewHolder(ViewGroup parent) {
        super(parent, R.layout.map_task_item_dialog);
        tvTaskName = $(R.id.tv_task_name);
        tvAddress = $(R.id.tv_address);
        tvDeviceNumber = $(R.id.tv_device);
        tvTongdao = $(R.id.tv_tongdao);
        detailBtn = $(R.id.btn_view_detail);
    }

    public void setOnClickDetail(OnClickDetail onClickDetail) {
        this.onClickDetail = onClickDetail;
    }

    @Override
    public void setData(MainMakerBean.TaskItem data) {
        super.setData(data);

        tvTaskName.setText(data.getTaskName());
        tvAddress.setText(data.getAddress());
        // String concatenation adds the unit, so a channel of 200 shows "200kpa".
        tvTongdao.setText(data.getPressChannel() + "kpa");
        tvDeviceNumber.setText(data.getCommCoding());

        // 设置按钮的点击监听器
        detailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing until setOnClickDetail has been called.
                if (onClickDetail != null) {
                    onClickDetail.onClickDetail(data);
                }
            }
        });
    }

    public interface OnClickDetail{
        void onClickDetail( MainMakerBean.TaskItem bean);
    }

}
