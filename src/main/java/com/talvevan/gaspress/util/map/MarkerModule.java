/*
 * Places one marker per task item on the map and maps each marker back to its item so a tap can
 * report that item. addMarkers replaces the whole set, skipping items whose coordinates do not
 * parse; all markers share one icon built lazily from a layout and kept until release. A map-level
 * click listener installed in the constructor looks up the tapped marker and calls the listener
 * set through setOnMarkerClickListener.
 */
package com.talvevan.gaspress.util.map;

import android.content.Context;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.talvevan.gaspress.R;
import com.talvevan.gaspress.bean.main.MainTaskBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarkerModule {
    private BaiduMap baiduMap;
    private Context context;
    private BitmapDescriptor markerDescriptor;

    // 存储Marker与数据的映射关系
    private Map<Marker, MainTaskBean.TaskItem> markerDataMap = new HashMap<>();

    // 自定义回调接口
    public interface OnMarkerClickListener {
        void onMarkerClick(MainTaskBean.TaskItem item);
    }

    private OnMarkerClickListener clickListener;

    public MarkerModule(Context context, BaiduMap baiduMap) {
        this.context = context;
        this.baiduMap = baiduMap;
        // 注册内部点击监听器
        baiduMap.setOnMarkerClickListener(marker -> {
            // Taps on markers not in the lookup, or with no listener set, return false so the map
            // handles the tap in its default way.
            MainTaskBean.TaskItem data = markerDataMap.get(marker);
            if (data != null && clickListener != null) {
                clickListener.onMarkerClick(data);
                return true; // 表示事件已处理
            }
            return false;
        });
    }

    /**
     * 添加单个标记
     */
    public void addMarker(LatLng latLng, MainTaskBean.TaskItem data) {
        MarkerOptions markerOptions = new MarkerOptions()
                .position(latLng)
                .icon(createMarkerDescriptor())
                .draggable(false);

        // The returned marker becomes the key that tap lookups use to find this item.
        Marker marker = (Marker) baiduMap.addOverlay(markerOptions);
        markerDataMap.put(marker, data); // 存储Marker与数据的关联
       }

    /**
     * 批量添加标记
     */
    public void addMarkers(List<MainTaskBean.TaskItem> taskItems) {
        // 清除旧标记
        clearAllMarkers();
        for (MainTaskBean.TaskItem item : taskItems) {
            try {
                // X is used as latitude and Y as longitude; for example X "31.2" and Y "121.5"
                // give LatLng(31.2, 121.5). A value that is not a number skips only that item,
                // after printing the error.
                double x = Double.parseDouble(item.getX());
                double y = Double.parseDouble(item.getY());
                addMarker(new LatLng(x, y), item);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 清除所有标记
     */
    public void clearAllMarkers() {
        // Markers are removed from the map first; clearing the lookup afterwards leaves no entry
        // for a marker that is no longer shown.
        for (Marker marker : markerDataMap.keySet()) {
            marker.remove();
        }
        markerDataMap.clear();

    }

    // 设置自定义回调
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * 资源释放
     */
    public void release() {
         clearAllMarkers();
        // The shared icon is recycled after the markers are gone; a later addMarker would build a
        // fresh one.
        if (markerDescriptor != null) {
            markerDescriptor.recycle();
            markerDescriptor = null;
        }
    }

    private BitmapDescriptor createMarkerDescriptor() {
        // Built once on first use and shared by every marker until release.
        if (markerDescriptor == null) {
            markerDescriptor = BitmapDescriptorFactory.fromView(
                    View.inflate(context, R.layout.layout_map_market, null));
        }
        return markerDescriptor;
    }

}
