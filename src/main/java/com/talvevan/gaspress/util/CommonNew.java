/*
 * Static helpers that read this app's version code and name from the PackageManager, format the
 * current time in several patterns, pull a fixed slice out of scanned text, and compare two
 * timestamps. The version getters fall back to 0 or an empty string when the context is null or
 * the package cannot be found. getYearTime uses the same pattern that compareDate parses, so its
 * output can be fed back for comparison.
 */
package com.talvevan.gaspress.util;

import android.content.Context;
import android.content.pm.PackageManager;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import xlibrary.log.XLog;

public class CommonNew {
    /**
     * 获取App版本号
     */
    public static int getVersionCode(Context mContext) {
        int versionCode = 0;
        if (mContext != null) {
            try {
                // 获取软件版本号，对应AndroidManifest.xml下android:versionCode
                versionCode = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                // 找不到包时返回默认值0
            }
        }
        return versionCode;
    }


    /**
     * 获取App版本号Name
     */
    public static String getVersionName(Context mContext) {
        String versionName = "";
        if (mContext != null) {
            try {
                // 获取软件版本名，对应AndroidManifest.xml下android:versionName
                versionName = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                // 找不到包时返回空字符串
            }
        }
        return versionName;
    }

    public static String getNowTime() {
        Date date = new Date();
        // Year and month, each followed by its Chinese character, unlike Common.getNowTime, which
        // gives a hyphenated full date.
        return new SimpleDateFormat("yyyy年MM月").format(date);
    }



    public static String getNowYMD() {
        Date date = new Date();
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }


    public static int getNowTimeMonth() {
        Date date = new Date();
        return Integer.valueOf(new SimpleDateFormat("MM").format(date));
    }

    public static String getNowTimeYear() {
        Date date = new Date();
        return new SimpleDateFormat("yyyy").format(date);
    }

    public static String getNowTimeDayNew() {
        Date date = new Date();
        // Bare two-digit day; getNowTimeDay below appends the day character instead.
        return new SimpleDateFormat("dd").format(date);
    }

    public static String getNowTimeDay() {
        Date date = new Date();
        return new SimpleDateFormat("dd日").format(date);
    }

    public static String getNowHour() {
        Date date = new Date();
        // HH is the 24-hour clock, 00 to 23.
        return new SimpleDateFormat("HH").format(date);
    }

    public static String getNowMinunte() {
        Date date = new Date();
        return new SimpleDateFormat("mm").format(date);
    }

    public static String getYearTime() {
        Date date = new Date();
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);

    }

    public static String getCurrentTime() {
        Date date = new Date();
        // Fourteen digits with no separators: year, month, day, hour (00 to 23), minute, second
        // run together.
        return new SimpleDateFormat("yyyyMMddHHmmss").format(date);
    }

    //解析扫描结果
    public static String formatScanResult(String result) {
        // Branches are tried in the order comma, dot, space, so text holding both a comma and a
        // dot always takes the comma branch.
        if (result.contains(",")) {
            // 分割字符串
            String[] parts = result.split(",");
            // The third comma-separated field is returned: "a,b,c,d" gives "c", while "a,b" has
            // only two parts and gives null.
            if (parts.length <= 2) {
                return null;
            }
            // 获取需要的子串
            return parts[2];
        } else if (result.contains(".")) {
            // Spaces are removed before slicing, so characters 7 to 15 (nine characters) come from
            // the compacted text; fewer than 16 characters after removal give null.
            result = result.replaceAll(" ", "");
            XLog.d("管理通扫码返回22==" + result);
            int griStart = 7;
            int grisEnd = 16;
            if (result.length() < grisEnd) {
                return null;
            }
            String subStr = result.substring(griStart, grisEnd);
            if (subStr.length() <= 1) {
                return null;
            }
            return subStr;
        } else if (result.contains(" ")) {
            // As in the dot branch, spaces are stripped first; here the slice is indices 5 to 13,
            // nine characters, so at least 14 characters must remain.
            result = result.replaceAll(" ", "");
            XLog.d("管理通扫码返回111==" + result);
            int griStart = 5;
            int grisEnd = 14;
            if (result.length() < grisEnd) {
                return null;
            }
            String subStr = result.substring(griStart, grisEnd);
            if (subStr.length() <= 1) {
                return null;
            }
            return subStr;
        } else {
            // Text with no comma, dot or space yields null, and so can every other branch, so
            // callers must handle null.
            return null;
        }
    }


    /**
     * @param DATE1
     * @param DATE2
     * @return false第一个大
     * @title 判断两个日期先后
     */
    public boolean compareDate(String DATE1, String DATE2) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // An instance method, so callers need a CommonNew object; both strings must match
        // yyyy-MM-dd HH:mm:ss, and if either fails to parse the stack trace is printed and false
        // is returned, the same answer as a later DATE1.
        try {
            Date dt1 = df.parse(DATE1);
            Date dt2 = df.parse(DATE2);
            // before is strict, so equal timestamps also return false.
            if (dt1.before(dt2)) {
                //输入时间小于当前时间
                return true;
            } else {
                //输入时间不小于当前时间
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

}
