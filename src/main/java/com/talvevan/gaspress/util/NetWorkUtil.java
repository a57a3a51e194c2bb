/*
 * Checks device connectivity through the system ConnectivityManager and reports it to the user
 * with short toasts and log lines. netWorkCheckType first tests for an active network, then probes
 * the mobile and Wi-Fi networks separately; getNetState returns the raw active network info, and
 * checkNetWorkState only warns when there is none. No state is kept; every call queries the system
 * afresh.
 */
package com.talvevan.gaspress.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import xlibrary.log.XLog;

//检查网络类型
public class NetWorkUtil {
    //通过ConnectivityManager进行网络检查
    public static void netWorkCheckType(Context context){
        // Any exception raised during the checks is printed and swallowed, so the caller gets no
        // signal beyond the toasts.
        try {
            ConnectivityManager connManager= (ConnectivityManager) context.getSystemService (Context.CONNECTIVITY_SERVICE) ;
            // 通过ConnectivityManager获取正在激活的网络信息
            if(connManager.getActiveNetworkInfo()==null){
                Toast.makeText(context,"当前网络异常，请检查",Toast.LENGTH_SHORT).show();
            }else{
                //获取手机的移动网络信息
                NetworkInfo mobNetInfo = connManager.getNetworkInfo (ConnectivityManager.TYPE_MOBILE) ;
                //判断当前连网是否是移动网络（已连接或正在连接）
                if (mobNetInfo != null && mobNetInfo.isConnectedOrConnecting()) {
                    // Mobile and Wi-Fi are tested independently rather than as else-if, so when
                    // both report connected or connecting, both messages are logged and both
                    // toasts are shown.
                    XLog.i("移动网络", "联网是移动网络");
                    Toast.makeText(context,"联网是移动网络",Toast.LENGTH_SHORT).show();

                }
                //获取wifi网络信息
                NetworkInfo wifiNetInfo = connManager.getNetworkInfo (ConnectivityManager.TYPE_WIFI) ;
                //判断当前连网是否是wifi网络
                if (wifiNetInfo != null && wifiNetInfo.isConnectedOrConnecting ( )) {
                    XLog.i("用户开网关网", "连接的是wifi");
                    Toast.makeText(context,"连接的是wifi",Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace () ;
        }
    }
    /**
     * 返回活动的Activenetwork
     */
    public static NetworkInfo getNetState(Activity activity) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns null when no network is active, so callers must check the result before use.
        return    connectivityManager.getActiveNetworkInfo();
    }
    /**
     * 检查网络
     */
    public static void checkNetWorkState(Activity activity) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService (Context.CONNECTIVITY_SERVICE) ;
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo ( ) ;
            // Only the no-network case is reported; a connected device gets no toast at all.
            if (null == networkInfo) {
                Toast.makeText(activity,"网络错误",Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace ( ) ;
        }
    }
}
