/*
 * Shows one executor row as a single name, preferring userName and falling back to loginName when
 * userName is missing.
 */
package com.talvevan.gaspress.view.creat;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvevan.gaspress.R;
import com.talvevan.gaspress.bean.create.ExecutorPersonBean;

import xlibrary.recycler.adapter.BaseViewHolder;

/**
 * TaskExecutorHolder类继承自BaseViewHolder，用于展示任务执行人员的信息。
 * 主要功能包括初始化视图组件和设置数据显示逻辑。

 */
public class TaskExecutorHolder extends BaseViewHolder<ExecutorPersonBean.WorkerItem> {
    TextView tvName;
    public TaskExecutorHolder(ViewGroup parent) {
        super(parent, R.layout.item_press_person_list);
        tvName = $(R.id.tv_name);
    }

    @Override
    public void setData(ExecutorPersonBean.WorkerItem data) {
        // 用户名为空时显示登录名
        if (TextUtils.isEmpty(data.getUserName())) {
            // TextUtils.isEmpty treats null and "" alike, so in both cases the login name is
            // shown.
            tvName.setText(data.getLoginName());
        } else {
            tvName.setText(data.getUserName());
        }
    }
}
