/*
 * Hosts the Baidu map for the main screen. It inflates the map layout into itself, wraps the
 * inflated MapView in a MapCoreManager, and wires the built-in locate button. A tap on that button
 * shows a wait dialog, checks permission and GPS, then starts location. The outcome comes back
 * through the MapCallback, and every location or permission callback closes the wait dialog.
 * Marker data arrives through addMarkers, and marker taps go to the hosting MainActivity.
 * openDialogTaskList shows a bottom dialog whose item taps reach the listener set here. The host
 * must forward its resume, pause and destroy calls to the matching methods.
 */
package com.talvevan.gaspress.widget.main;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.talvevan.gaspress.R;
import com.talvevan.gaspress.bean.main.MainMakerBean;
import com.talvevan.gaspress.bean.main.MainTaskBean;
import com.talvevan.gaspress.util.map.MapCoreManager;
import com.talvevan.gaspress.view.main.MainActivity;
import com.talvevan.gaspress.viewmodel.main.OnClickItemListener;

import java.util.List;

import xlibrary.utils.XToast;

/**
 * 主页面地图View
 * 定位、权限等逻辑由MapCoreManager统一处理
 */
public class MainMapView extends LinearLayout {

    private Context mContext;
    private MapView mMapView;
    private MapCoreManager mapManager;  // 统一管理定位、权限等
    /**
     * Set only when the context is a MainActivity; otherwise it stays null, is passed as null to
     * MapCoreManager, and marker taps are dropped.
     */
    private MainActivity mainActivity;
    /**
     * Holds the most recently built marker dialog; each openDialogTaskList call replaces it.
     */
    private TaskListMarkerDialog dialog;
    /**
     * Receives task taps from the marker dialog; it is read at tap time, so it may be set after
     * the dialog opens.
     */
    private OnClickItemListener<MainMakerBean.TaskItem> onClickItemListener;

    public MapCoreManager getMapManager() {
        return mapManager;
    }

    public OnClickItemListener<MainMakerBean.TaskItem> getOnClickItemListener() {
        return onClickItemListener;
    }

    public void setOnClickItemListener(OnClickItemListener<MainMakerBean.TaskItem> onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public MainMapView(Context context) {
        super(context);
        init(context);
    }

    public MainMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MainMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The order matters: the layout must be inflated before the manager can take mMapView and
     * before the locate button can be found by id.
     */
    private void init(Context context) {
        this.mContext = context;
        if (context instanceof MainActivity) {
            this.mainActivity = (MainActivity) context;
        }
        // 初始化地图View
        initView();
        // 初始化地图核心管理器（定位、权限等逻辑统一处理）
        initMapCoreManager();
        // 初始化定位按钮
        initLocateButton();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.map_layout, this, true);
        mMapView = findViewById(R.id.map_baidu);
    }

    /**
     * 初始化地图核心管理器
     * 负责定位、权限检查等逻辑
     */
    private void initMapCoreManager() {
        try {
            // If this constructor throws, the catch shows the message as a toast and mapManager
            // stays null, which addMarkers checks before use.
            mapManager = new MapCoreManager(mainActivity, mMapView);
            // 设置回调
            mapManager.setMapCallback(new MapCoreManager.MapCallback() {
                @Override
                public void onLocationSuccess(LatLng location) {
                    // 定位成功：关闭加载框 → 停止定位 → 显示位置
                    WaitDialog.dismiss();
                    // Location is stopped after the first fix, so each button press yields one
                    // position rather than continuous updates.
                    mapManager.getLocationServiceManager().stopLocation();

                    // 设置当前位置数据
                    MyLocationData locationData = new MyLocationData.Builder()
                            .accuracy(20)
                            .latitude(location.latitude)
                            .longitude(location.longitude)
                            .build();
                    // The accuracy is fixed at 20 rather than taken from the fix.
                    mapManager.setMyLocationData(locationData);

                    // 移动到定位位置
                    MapStatusUpdate update = MapStatusUpdateFactory.newLatLngZoom(location, 16);
                    // Animates the camera to the fix at zoom level 16.
                    mapManager.getBaiduMap().animateMapStatus(update);
                }

                @Override
                public void onLocationFailed(String errorMsg) {
                    // 定位失败：关闭加载框 → 提示错误
                    WaitDialog.dismiss();
                    XToast.showShort(mContext, errorMsg);
                }

                @Override
                public void onPermissionDenied() {
                    // 权限拒绝：关闭加载框
                    WaitDialog.dismiss();
                    // A plain denial only shows a toast; the settings prompt is kept for the
                    // permanent case.
                    XToast.showShort(mContext, "定位权限被拒绝");
                }

                @Override
                public void onPermissionPermanentlyDenied() {
                    // 权限永久拒绝：关闭加载框 → 弹出设置引导
                    WaitDialog.dismiss();
                    showPermissionSettingDialog();
                }

                @Override
                public void onMarkerClicked(MainTaskBean.TaskItem taskItem) {

                    // mainActivity is null when the view is hosted by another context, so the tap
                    // is dropped.
                    if (mainActivity != null) {

                                mainActivity.onMarkerClick(taskItem);
                    }
                }
            });
        } catch (Exception e) {
            XToast.showShort(mContext, "地图初始化失败: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 添加Markers
     */
    public void addMarkers(List<MainTaskBean.TaskItem> tasks) {
        // Clearing first makes the map show exactly the given tasks instead of adding to earlier
        // ones; nothing happens while mapManager is null.
        if (mapManager != null) {
            // 先清除现有Markers
            mapManager.clearMarkers();
            // 添加新Markers
            mapManager.addMarkers(tasks);
        }
    }

    /**
     * 显示Marker对话框（由外部调用）
     */
    public void openDialogTaskList(List<MainMakerBean.TaskItem> taskList) {
        showMarkerDialog(taskList);
    }

    /**
     * 显示从底部弹出的Marker小弹窗
     */
    private void showMarkerDialog(List<MainMakerBean.TaskItem> taskList) {
        // A new dialog is built on every call, so each one shows the list passed in this time.
        dialog = new TaskListMarkerDialog(mContext, taskList);
        dialog.setOnClickItemListener(new OnClickItemListener<MainMakerBean.TaskItem>() {
            @Override
            public void onClickItem(MainMakerBean.TaskItem taskItem) {
                if (onClickItemListener != null) {
                    onClickItemListener.onClickItem(taskItem);
                }
            }
        });

        // The dismiss hook is left empty; nothing here reacts to the dialog closing.
        dialog.setOnDialogDismissListener(() -> {
        });
        dialog.show();
    }

    /**
     * 初始化定位按钮（内置）
     * 用户点击按钮 → 显示加载框 → 触发权限检查 → 结果回调处理
     */
    private void initLocateButton() {

        // The wait dialog is shown before any check, so every exit path below must close it,
        // either directly or through a MapCallback method, including after the permission request.
        findViewById(R.id.iv_locate).setOnClickListener(v -> {
            // 显示加载对话框
            WaitDialog.show("正在定位...");
            // 检查定位权限
            if (mapManager.hasLocationPermission()) {
                // 权限已授予 → 检查GPS状态
                if (!mapManager.getGpsStatusChecker().isGpsEnabled()) {
                    // Without GPS the request stops here: the wait dialog closes and location
                    // never starts.
                    WaitDialog.dismiss();
                    XToast.showShort(mContext, "请开启GPS");
                    return;
                }
                // 开始定位
                mapManager.startLocation();
            } else {
                // 未授权 → 触发权限申请（结果通过mapCallback回调处理）
                mapManager.requestLocationPermission();
            }
        });
    }

    /**
     * 显示权限设置引导弹窗（权限永久拒绝时）
     */
    private void showPermissionSettingDialog() {
        // Shown only from onPermissionPermanentlyDenied; the positive button hands off to the
        // permission manager's openAppSettings.
        new AlertDialog.Builder(mContext)
                .setTitle("权限申请")
                .setMessage("定位权限被永久拒绝，需手动开启")
                .setPositiveButton("去设置", (dialog, which) -> {
                    // 打开应用设置界面
                    mapManager.getPermissionManager().openAppSettings();
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * These three calls forward the host's lifecycle to mapManager and must be called by the
     * hosting screen in step with its own.
     */
    public void onResume() {
        mapManager.onResume();
    }

    public void onPause() {
        mapManager.onPause();
    }

    public void onDestroy() {
        mapManager.onDestroy();
    }


}
