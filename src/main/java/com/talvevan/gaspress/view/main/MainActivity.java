/*
 * Shows the user's tasks both as map markers and as a pull-to-refresh list, with a menu button
 * that switches which of the two is visible. On start it needs a stored login ID, otherwise it
 * closes; with one, it passes the login to MainViewModel, requests the data and observes LiveData
 * for tasks, marker details, load status and errors. Clicks on list items or map items open the
 * task detail screen, and the create button opens task creation, both through one result launcher
 * that reloads the data whenever the user comes back. The map view's lifecycle and permission
 * results are forwarded to it.
 */
package com.talvevan.gaspress.view.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talvevan.gaspress.AutoActivity;
import com.talvevan.gaspress.R;
import com.talvevan.gaspress.bean.login.LoginBean;
import com.talvevan.gaspress.bean.main.MainMakerBean;
import com.talvevan.gaspress.bean.main.MainTaskBean;
import com.talvevan.gaspress.databinding.ActivityMainBinding;
import com.talvevan.gaspress.util.Common;
import com.talvevan.gaspress.view.creat.CreatTaskActivity;
import com.talvevan.gaspress.view.detail.TaskDetailActivity;
import com.talvevan.gaspress.view.seting.Settingctivity;
import com.talvevan.gaspress.viewmodel.main.MainViewModel;
import com.talvevan.gaspress.viewmodel.main.OnClickItemListener;

import java.util.ArrayList;
import java.util.List;

import xlibrary.utils.XIntents;
import xlibrary.utils.XToast;

public class MainActivity extends AutoActivity {
    private ActivityMainBinding binding;
    private MainViewModel mainViewModel;

    /**
     * Starts true to match initViews, which shows the map and hides the list; toggleLayout keeps
     * it in step with the visible view.
     */
    private boolean isMapVisible = true;
    /**
     * Registered as a field initializer so registration happens before the activity is started, as
     * the Activity Result API requires. The callback ignores the result code, so any return
     * (including cancel) reloads the main data. mainViewModel is assigned in onCreate before any
     * launch can happen.
     */
    private final ActivityResultLauncher<Intent> resultLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> mainViewModel.getMainData());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Views come first because the observers set up in initViewModel write to binding;
        // listeners come last because their lambdas use mainViewModel.
        initViews();
        initViewModel();
        initListeners();
    }
    private void initViews() {
        binding.mainMapView.setVisibility(View.VISIBLE);
        binding.mainListView.setVisibility(View.GONE);
        // Pull-to-refresh re-requests the same data; the spinner is stopped in handleLoadStatus
        // once a status other than LOADING arrives.
        binding.mainListView.getRefreshLayout()
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        mainViewModel.getMainData();
                    }
                });
    }

    private void initViewModel() {
        // 使用现代方式获取ViewModel
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        // 读取本地登录信息
        LoginBean loginBean = Common.ReadLoginInfo(this);
        // A null login ID means no stored session, so the screen closes and the early return skips
        // loading and observers. onCreate still goes on to initListeners afterwards.
        if (loginBean.getLoginID()==null){
            XToast.showShort(this, "请登录");
            finish();
            return;
        }
        // 传递登录信息到ViewModel
        mainViewModel.setLoginBean(loginBean);
        // 加载主界面数据
        mainViewModel.getMainData();

        // 观察数据变化
        observeData();
    }

    private void observeData() {
        // 观察主数据
        mainViewModel.getDataList().observe(this, this::updateTaskList);

        // 观察标记点数据
        mainViewModel.getMakerDataList().observe(this, this::getMarkerDetailData);

        // 观察加载状态
        mainViewModel.getDataLoadStatus().observe(this, this::handleLoadStatus);
        // Both load statuses share one handler and therefore one wait dialog; whichever reports a
        // non-LOADING status first dismisses it.
        mainViewModel.getMakerLoadStatus().observe(this, this::handleLoadStatus);

        // 观察错误消息
        mainViewModel.getDataErrorMessage().observe(this, message -> {
            XToast.showShort(mContext, message);
            // After the message, an empty list is passed through updateTaskList so both the map
            // and the list receive it.
            updateTaskList(new ArrayList<>());
        });

        mainViewModel.getMakerErrorMessage().observe(this, message -> {
            XToast.showShort(mContext, message);
        });
    }

    private void initListeners() {
        // 菜单按钮点击监听
        binding.tvMenu.setOnClickListener(view -> toggleLayout(!isMapVisible));


        // 创建任务按钮点击监听
        binding.tvCreateTask.setOnClickListener(this::handleCreateTask);

        // 点击我的按钮
        binding.imMine.setOnClickListener(view ->
                XIntents.startActivity(MainActivity.this, Settingctivity.class));
        // 列表项点击监听
        binding.mainListView.setOnClickItemListener(new OnClickItemListener<MainTaskBean.TaskItem>() {
            @Override
            public void onClickItem(MainTaskBean.TaskItem item) {
                // The detail screen gets the task ID under "TaskId" and the channel under
                // "tongdao". Launching through resultLauncher makes the main data reload when the
                // detail screen closes.
                Bundle bundle = new Bundle();
                bundle.putString("TaskId",item.getTaskID());
                bundle.putString("tongdao",item.getPressChannel());
                Intent intent = new Intent(mContext, TaskDetailActivity.class);
                intent.putExtras(bundle);
                resultLauncher.launch(intent);
            }
        });

        binding.mainMapView.setOnClickItemListener(new OnClickItemListener<MainMakerBean.TaskItem>() {
            @Override
            public void onClickItem(MainMakerBean.TaskItem item) {
                // Same extras and launcher as the list click, built from the map's item type.
                Bundle bundle = new Bundle();
                bundle.putString("TaskId",item.getTaskID());
                bundle.putString("tongdao",item.getPressChannel());
                Intent intent = new Intent(mContext, TaskDetailActivity.class);
                intent.putExtras(bundle);
                resultLauncher.launch(intent);
            }
        });
    }

    /**
     * 切换界面布局
     */
    private void toggleLayout(boolean showMap) {
        // Exactly one of the two views is visible after this call, and the icon is updated from
        // the new flag.
        isMapVisible = showMap;
        binding.mainMapView.setVisibility(showMap ? View.VISIBLE : View.GONE);
        binding.mainListView.setVisibility(showMap ? View.GONE : View.VISIBLE);
        updateMenuIcon();
    }

    /**
     * 更新菜单图标
     */
    private void updateMenuIcon() {
        // The icon shows the mode you can switch to: the list icon while the map is visible, and
        // the map icon while the list is visible.
        binding.tvMenu.setImageResource(
                isMapVisible ? R.drawable.home_view_list : R.drawable.home_view_map
        );
    }

    /**
     * 处理创建任务点击事件
     */
    private void handleCreateTask(View view) {
        // 检查权限
        if (mainViewModel.hasCreateTaskPermission()) {
            // Launched through resultLauncher so a newly created task shows up after returning;
            // without the permission, only a toast is shown.
            Intent intent = new Intent(this, CreatTaskActivity.class);
            resultLauncher.launch(intent);
        } else {
            XToast.showShort(this, "权限不足");
        }
    }

    /**
     * 更新任务列表
     */
    private void updateTaskList(List<MainTaskBean.TaskItem> dataList) {
        // A null list is ignored. A non-null list feeds both the map markers and the list, so the
        // two views show the same tasks.
        if (dataList != null) {
            binding.mainMapView.addMarkers(dataList);
            binding.mainListView.setTaskList(dataList);
        }
    }

    /**
     * 获取标记点详细数据
     */
    private void getMarkerDetailData(List<MainMakerBean.TaskItem> dataList) {
        // Receives the getMakerDataList results that onMarkerClick requested and shows them in the
        // map's task dialog.
        binding.mainMapView.openDialogTaskList(dataList);
    }

    /**
     * 标记点点击处理
     */
    public void onMarkerClick(MainTaskBean.TaskItem taskItem) {
        // Requests the marker details by task ID; the answer comes back through the
        // getMakerDataList observer into getMarkerDetailData.
        mainViewModel.getMakerData(taskItem.getTaskID());
    }

    // 加载状态处理
    private void handleLoadStatus(MainViewModel.LoadStatus loadStatus) {
        // LOADING shows the wait dialog; any other status ends the pull-to-refresh and dismisses
        // the dialog.
        if (loadStatus == MainViewModel.LoadStatus.LOADING) {
            WaitDialog.show("加载数据中...");
        } else {
            binding.mainListView.getRefreshLayout().finishRefresh();
            WaitDialog.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming the back key means it never closes this screen; all other keys get the
            // default handling.
            return true; // 拦截返回键
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 系统权限管理页面进行权限授权之后，调起该方法。
     *
     * @param requestCode  请求码
     * @param permissions  权限
     * @param grantResults 授权结果
     */
    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults
    ) {
        // The map's permission manager receives the same request code and results, so map
        // permission requests can complete.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 将授权结果转交给地图的权限管理
        binding.mainMapView.getMapManager().getPermissionManager()
                .onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view is given onResume, onPause and onDestroy right after the activity's own
        // callbacks.
        binding.mainMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mainMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mainMapView.onDestroy();
    }
}
