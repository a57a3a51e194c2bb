/*
 * Binds one history TaskItem to the item_lishi_data row layout. Its views are looked up once when
 * the holder is created and are filled in setData.
 */
package com.talvevan.gaspress.view.history;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talvevan.gaspress.R;
import com.talvevan.gaspress.bean.main.SearchBean;

import xlibrary.recycler.adapter.BaseViewHolder;

public class HistoryTaskListHolder extends BaseViewHolder<SearchBean.TaskItem> {

    TextView tv_name = $(R.id.tv_guan_name);
    TextView tv_state = $(R.id.tv_item_state);
    TextView tv_time = $(R.id.tv_item_time);
    TextView tv_bianhao = $(R.id.tv_item_bianhao);
    TextView tv_address = $(R.id.tv_item_adress);
    TextView tv_tongdao = $(R.id.tv_item_tongdao);
    LinearLayout ll_tongdao = $(R.id.ll_tongdao);
    LinearLayout ll_time = $(R.id.item_ll_time);

    public HistoryTaskListHolder(ViewGroup parent) {
        super(parent, R.layout.item_lishi_data);
    }

    @Override
    public void setData(SearchBean.TaskItem model) {
        // A null item is skipped, so the views keep whatever they showed before.
        if (model != null) {
            tv_bianhao.setText(model.getCommCoding());
            tv_name.setText(model.getTaskName());

            ll_tongdao.setVisibility(View.VISIBLE);
            // The channel gets a kpa suffix, so a channel of 12 shows as 12kpa. The address gets a
            // fixed label in front.
            String kpaText = model.getPressChannel() + "kpa";
            String addressText = "地理位置:" + model.getAddress();
            tv_tongdao.setText(kpaText);
            tv_address.setText(addressText);

            // 根据检测结果设置状态标签的颜色和文本
            boolean isQualified = "合格".equals(model.getPressResult());
            int textColor = ContextCompat.getColor(getContext(), isQualified ? R.color.qualified_text : R.color.unqualified_text);
            int backgroundDrawable = isQualified ? R.drawable.item_green_new : R.drawable.item_red_new;

            tv_state.setTextColor(textColor);
            tv_state.setBackground(ContextCompat.getDrawable(getContext(), backgroundDrawable));

            // 设置文本和可见性
            tv_state.setText(model.getPressResult());
            // An empty result hides the label entirely, so the red style chosen above is then not
            // seen.
            tv_state.setVisibility(model.getPressResult().equals("") ? View.GONE : View.VISIBLE);
            tv_time.setText(model.getEndTime());
        }
    }
}
