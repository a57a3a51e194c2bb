/*
 * Connects a RecyclerView to a PipeListAdapter with a vertical linear layout and owns the delete
 * rule. A delete request removes a row only while more than one row exists, so the list never
 * drops below one row. setMenuList hands the unit list to the adapter and adds the first blank row
 * when the list is still empty.
 */
package com.talvevan.gaspress.view.creat;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevan.gaspress.bean.create.MenuListBean;

import java.util.List;

public class PipeListManager {
    private final PipeListAdapter adapter;
    public PipeListAdapter getAdapter() {
        return adapter;
    }

    private  List<MenuListBean.MenuBean> menuList;

    public List<MenuListBean.MenuBean> getMenuList() {
        return menuList;
    }

    public PipeListManager(Context context, RecyclerView recyclerView) {
        // 1. 布局管理器（纵向线性布局，子项从上到下排列）
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // 2. 初始化适配器并关联
        adapter = new PipeListAdapter(context);
        recyclerView.setAdapter(adapter);
        adapter.setOnDeleteClickListener(position -> {
            // With a single row left, delete does nothing.
            if (adapter.getCount() > 1) {
                adapter.remove(position);
            }

        });
    }

    // 对外提供：设置单位列表（外部只需传入数据）
    public void setMenuList(List<MenuListBean.MenuBean> menuList) {
        this.menuList = menuList;
        // The units reach the adapter before the first row is added, so that row's holder is built
        // with them.
        adapter.setMenuList(menuList);
        if(adapter.getItems().isEmpty())
            addPipeData();
    }

    // 对外提供：添加新的PipeData数据bean
    public void addPipeData() {
        adapter.addItem();
    }


}
