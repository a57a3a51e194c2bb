/*
 * Screen for picking a task executor. The ViewModel fetches workers matching the search text
 * within the logged-in user's unit, and tapping a result returns its userName and loginName to the
 * caller with RESULT_OK and closes the screen. onCreate builds the views and the list manager,
 * wires listeners, registers observers and only then starts the first load, which uses the empty
 * search text. Request status drives a wait dialog, errors show a tip dialog, and each delivered
 * list replaces the one shown.
 */
package com.talvevan.gaspress.view.creat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.talvevan.gaspress.AutoActivity;
import com.talvevan.gaspress.R;
import com.talvevan.gaspress.bean.create.ExecutorPersonBean;
import com.talvevan.gaspress.bean.login.LoginBean;
import com.talvevan.gaspress.util.Common;
import com.talvevan.gaspress.viewmodel.create.TaskExecutorViewModel;

import java.util.List;

import xlibrary.utils.XToast;

/**
 * 创建任务的 执行人界面
 *
 */
public class TaskExecutorActivity extends AutoActivity implements TextView.OnEditorActionListener {
    private ImageView ivBack;
    private RecyclerView recyclerView;
    private TaskExecutorManager taskExecutorManager;
    private EditText etPerson;
    private TextView btnSearch;
    private TaskExecutorViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sel_daya_person);
        
        // 初始化ViewModel
        viewModel = new ViewModelProvider(this).get(TaskExecutorViewModel.class);

        // initViews must run first, because setupListeners and observeLiveData use the views and
        // taskExecutorManager it creates.
        initViews();
        setupListeners();
        observeLiveData();
        loadData();
    }

    private void initViews() {
        ivBack = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.recy_person);
        etPerson = findViewById(R.id.et_search);
        btnSearch = findViewById(R.id.tv_search);

        taskExecutorManager = new TaskExecutorManager(mContext, recyclerView);
        taskExecutorManager.setOnItemSelectedListener(item -> {
            // 处理选中项
            Intent intent = new Intent();
            // The caller reads the result under these two keys.
            intent.putExtra("userName", item.getUserName());
            intent.putExtra("loginName", item.getLoginName());
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    private void setupListeners() {
        ivBack.setOnClickListener(v -> finish());
        etPerson.setOnEditorActionListener(this);
        btnSearch.setOnClickListener(v -> {
            // Only the button rejects empty input; the keyboard search action in onEditorAction
            // loads even with empty text.
            if (TextUtils.isEmpty(etPerson.getText())) {
                XToast.showShort(this, "请输入执行人姓名");
            } else {
                loadData();
            }
        });
    }

    private void loadData() {
        // The unit ID from the stored login info scopes the query together with the typed name.
        LoginBean info = Common.ReadLoginInfo(this);
        viewModel.getData(etPerson.getText().toString(), info.getUnitID());
    }

    private void observeLiveData() {
        // 观察请求状态
        viewModel.getRequestStatusLiveData().observe(this, status -> {
            // LOADING opens the wait dialog and both end states close it. For ERROR the message
            // itself is shown by the error observer.
            switch (status) {
                case LOADING:
                    WaitDialog.show("数据加载中...");
                    break;
                case SUCCESS:
                    WaitDialog.dismiss();
                    break;
                case ERROR:
                    WaitDialog.dismiss();
                    break;
            }
        });

        // 观察数据变化
        viewModel.getPersonListLiveData().observe(this, new Observer<List<ExecutorPersonBean.WorkerItem>>() {
            @Override
            public void onChanged(List<ExecutorPersonBean.WorkerItem> workerItems) {
                if (workerItems != null) {
                    // A null list is ignored, while an empty list clears the view, because the
                    // manager clears before adding.
                    taskExecutorManager.addAll(workerItems);
                }
            }
        });

        // 观察错误信息
        viewModel.getErrorMessageLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String error) {
                if (error != null) {
                    // A null message is skipped, so only real errors open the tip dialog.
                    TipDialog.show(error, WaitDialog.TYPE.ERROR);
                }
            }
        });
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action loads, but true is returned for every action, so the editor
        // treats all of them as handled.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            loadData();
        }
        return true;
    }

}
