/*
 * Searches tasks by device code typed into a field and shows the matches in a RecyclerView managed
 * by SearchTaskListManager. The search button and the keyboard's search action both go through
 * performSearch, which rejects an empty keyword, hides the keyboard and calls SearchTaskViewModel
 * with the stored login. Observers replace the list with the results or clear it with a toast,
 * toggle a wait dialog while loading, and show errors. Tapping a result opens the task detail
 * screen.
 */
package com.talvevan.gaspress.view.main;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.talvevan.gaspress.AutoActivity;
import com.talvevan.gaspress.R;
import com.talvevan.gaspress.bean.login.LoginBean;
import com.talvevan.gaspress.util.Common;
import com.talvevan.gaspress.view.detail.TaskDetailActivity;
import com.talvevan.gaspress.viewmodel.search.SearchTaskViewModel;
import com.talvevan.gaspress.widget.main.SearchTaskListManager;

import java.util.Collections;

import xlibrary.utils.XIntents;
import xlibrary.utils.XToast;

/**
 * 搜索页面Activity
 * 使用RecyclerView展示搜索结果
 */
public class SearchActivity extends AutoActivity implements TextView.OnEditorActionListener {

    // UI组件声明
    private TextView btn_search;           // 搜索按钮
    private EditText et_search;            // 搜索输入框
    private ImageView iv_back;             // 返回按钮
    private RecyclerView recyclerView;     // 搜索结果列表
    /**
     * Read once in initViewModel and reused for every search on this screen.
     */
    private LoginBean loginBean;

    // 数据相关
    private SearchTaskViewModel viewModel;
    private SearchTaskListManager taskListManager; // 用于管理搜索结果列表的适配器

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        initViews();
        initViewModel();
        initListeners();
    }

    /**
     * 初始化视图组件
     */
    private void initViews() {
        iv_back = findViewById(R.id.iv_back_detail);
        btn_search = findViewById(R.id.tv_search);
        et_search = findViewById(R.id.et_search);
        recyclerView = findViewById(R.id.recy_search);

        // 初始化列表适配器并设置点击事件
        taskListManager = new SearchTaskListManager(this, recyclerView);
        // 设置列表项点击监听
        taskListManager.setOnClickItemListener(item -> {
            // Passes the same "TaskId" and "tongdao" extras the detail screen gets elsewhere,
            // started without expecting a result.
            Bundle bundle = new Bundle();
            bundle.putString("TaskId", item.getTaskID());
            bundle.putString("tongdao", item.getPressChannel());
            XIntents.startActivity(SearchActivity.this, TaskDetailActivity.class, bundle);
        });
    }

    /**
     * 初始化ViewModel
     */
    private void initViewModel() {
        // 获取登录信息
        loginBean = Common.ReadLoginInfo(this);

        viewModel = new ViewModelProvider(this).get(SearchTaskViewModel.class);

        // 观察搜索结果
        viewModel.getSearchResult().observe(this, dataList -> {
            // Only a non-empty list is shown; null and empty results both take the clearing
            // branch.
            if (dataList != null && !dataList.isEmpty()) {
                // 使用SearchTaskListManager来展示数据
                taskListManager.setData(dataList);
            } else {
                // Rows of an earlier search are cleared.
                taskListManager.setData(Collections.emptyList());
                XToast.showShort(this, "未找到匹配结果");
            }
        });

        // 观察加载状态
        viewModel.getIsLoading().observe(this, isLoading -> {
            // The wait dialog follows the loading flag, shown while true and dismissed while
            // false.
            if (isLoading) {
                WaitDialog.show("搜索数据中...");
            } else {
                WaitDialog.dismiss();
            }
        });

        // 观察错误消息
        viewModel.getErrorMessage().observe(this, errorMsg -> {
            XToast.showShort(this, errorMsg);
        });
    }

    /**
     * 设置监听器
     */
    private void initListeners() {
        // 返回按钮点击事件
        iv_back.setOnClickListener(v -> finish());

        // 搜索按钮点击事件
        btn_search.setOnClickListener(v -> performSearch());

        // 搜索框回车事件
        et_search.setOnEditorActionListener(this);
    }

    /**
     * 执行搜索操作
     */
    private void performSearch() {
        String keyword = et_search.getText().toString().trim();

        // The keyword is trimmed first, so whitespace-only input counts as empty and only triggers
        // the hint toast.
        if (TextUtils.isEmpty(keyword)) {
            XToast.showShort(this, "请输入设备编号搜索");
            return;
        }

        // 隐藏键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard before searching, using the search field's window token.
        imm.hideSoftInputFromWindow(et_search.getWindowToken(), 0);

        // 调用ViewModel进行搜索
        viewModel.search(keyword, loginBean);
    }
    
    /**
     * 处理输入法回车键事件
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is handled and consumed; returning false for other
        // actions leaves them to the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            performSearch();
            return true;
        }
        return false;
    }

    /**
     * 销毁Activity时释放资源
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any wait dialog a search left open, so it does not stay on screen after this
        // activity is gone.
        WaitDialog.dismiss();
    }
}
