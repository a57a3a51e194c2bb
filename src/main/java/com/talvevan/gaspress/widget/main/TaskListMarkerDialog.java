/*
 * Shows a list of marker tasks in a full-width dialog anchored to the bottom of the screen. The
 * constructor only stores the list; views are built in onCreate, which runs when the dialog is
 * first shown. A tap on a row forwards the task to the click listener and then closes the dialog.
 * Any close, including that one, calls the optional dismiss listener.
 */
package com.talvevan.gaspress.widget.main;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevan.gaspress.R;
import com.talvevan.gaspress.bean.main.MainMakerBean;
import com.talvevan.gaspress.viewmodel.main.OnClickItemListener;

import java.util.List;

public class TaskListMarkerDialog extends Dialog {

    private Context context;
    /**
     * Kept from the constructor until onCreate hands it to the adapter.
     */
    private List<MainMakerBean.TaskItem> taskList;

    private DialogTaskListAdapter adapter;

    /**
     * Both listeners are read when their events fire, so they may be set any time before the user
     * acts.
     */
    private OnDialogDismissListener onDialogDismissListener;

    private OnClickItemListener<MainMakerBean.TaskItem> onClickItemListener;

    // 接口：关闭回调
    public interface OnDialogDismissListener {

        void onDismiss();

    }

    public void setOnDialogDismissListener(OnDialogDismissListener listener) {
        this.onDialogDismissListener = listener;

    }

    public void setOnClickItemListener(OnClickItemListener<MainMakerBean.TaskItem> listener) {

        this.onClickItemListener = listener;

    }

    public TaskListMarkerDialog(Context context, List<MainMakerBean.TaskItem> taskList) {

        super(context, R.style.ActionSheetDialogStyle);

        this.context = context;

        this.taskList = taskList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.custom_marker_data_dialog);

        RecyclerView recyclerView = findViewById(R.id.task_list_marker);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        adapter = new DialogTaskListAdapter(context, taskList);

        adapter.setOnClickItemListener(new OnClickItemListener<MainMakerBean.TaskItem>() {
            @Override
            public void onClickItem(MainMakerBean.TaskItem taskItem) {
                if (onClickItemListener != null) {
                    onClickItemListener.onClickItem(taskItem);
                }

                // Closing after forwarding means one tap both selects the task and removes the
                // sheet, which in turn fires the dismiss listener.
                dismiss();// 点击后关闭弹窗
            }
        });

        recyclerView.setAdapter(adapter);

        Window window = this.getWindow();
        // Bottom gravity, a zero vertical offset and full width make the dialog sit flush against
        // the bottom edge like a sheet.
        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams lp = window.getAttributes();

        lp.y = 0;

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;// 宽度填满

        window.setAttributes(lp);
        // 监听关闭事件
        setOnDismissListener(dialog -> {
            if (onDialogDismissListener != null) {
                onDialogDismissListener.onDismiss();
            }
        });
    }
}
