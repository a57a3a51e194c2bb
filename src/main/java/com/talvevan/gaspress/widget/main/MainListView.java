/*
 * A compound LinearLayout that inflates the main task-list layout, gives its RecyclerView to a
 * MainTaskListManager, and exposes the SmartRefreshLayout so the host can drive refresh. Tapping
 * the search area opens SearchActivity. Item taps from the manager are filtered here: a null item
 * produces a toast, any other item goes to the host's listener, and an exception from that
 * listener is shown as a toast.
 */
package com.talvevan.gaspress.widget.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talvevan.gaspress.R;
import com.talvevan.gaspress.bean.main.MainTaskBean;
import com.talvevan.gaspress.view.main.SearchActivity;
import com.talvevan.gaspress.viewmodel.main.OnClickItemListener;

import java.util.List;

import xlibrary.utils.XIntents;
import xlibrary.utils.XToast;

public class MainListView extends LinearLayout {

    private MainTaskListManager taskListManager;
    private Context mContext;
    private OnClickItemListener<MainTaskBean.TaskItem> onClickItemListener;
    /**
     * Holds the last non-null list passed in, which is the same list handed to the manager.
     */
    private List<MainTaskBean.TaskItem> taskList;
    private SmartRefreshLayout refreshLayout;

    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public OnClickItemListener<MainTaskBean.TaskItem> getOnClickItemListener() {
        return onClickItemListener;
    }

    public void setOnClickItemListener(OnClickItemListener<MainTaskBean.TaskItem> onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public void setTaskList(List<MainTaskBean.TaskItem> taskList) {
        this.taskList = taskList;
        // A null list is ignored, so the manager keeps its previous data.
        if (taskList != null) {
            taskListManager.setDataList(this.taskList);
        }
    }

    public MainListView(Context context) {
        super(context);
        this.mContext = context;
        // Every constructor calls initView, so taskListManager exists before setTaskList can be
        // used.
        initView();
    }

    public MainListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public MainListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        initView();
    }

    private void initView() {
        // Attaching to this view makes the inflated children direct descendants, which lets the
        // findViewById calls below locate them.
        LayoutInflater.from(mContext).inflate(R.layout.main_list_layout, this, true);

        RecyclerView recyclerView = findViewById(R.id.task_list_recycle_view);
        this.refreshLayout = findViewById(R.id.refreshLayout);

        this.taskListManager = new MainTaskListManager(mContext, recyclerView);
        findViewById(R.id.ll_search).setOnClickListener(v -> {
            XIntents.startActivity(mContext, SearchActivity.class);
        });


        // This inner listener is installed once and reads onClickItemListener at tap time, so
        // setOnClickItemListener can be called any time after construction.
        this.taskListManager.setOnClickItemListener(new OnClickItemListener<MainTaskBean.TaskItem>() {
            @Override
            public void onClickItem(MainTaskBean.TaskItem bean) {
                try {
                    if (bean == null) {
                        XToast.showShort(mContext, "数据为空，无法跳转");
                        return;
                    }
                    if (onClickItemListener != null) {
                        onClickItemListener.onClickItem(bean);
                    }
                } catch (Exception e) {
                    // Exceptions from the outer listener are caught and shown as this toast, with
                    // their message.
                    XToast.showShort(mContext, "跳转页面时出现错误: " + e.getMessage());
                }
            }
        });
    }

}
