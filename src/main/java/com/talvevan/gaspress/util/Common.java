/*
 * Persists the login result field by field in the XSharePreferences store and rebuilds it from
 * there, keeps the last entered phone across logouts, and formats the current date. SaveLoginInfo
 * and ReadLoginInfo must use the same keys; res_code is the only non-string field and is written
 * as text and parsed back. cleanLoginInfo relies on SaveLoginPhone and ReadLoginPhone sharing the
 * "phone" key.
 */
package com.talvevan.gaspress.util;

import android.content.Context;

import com.talvevan.gaspress.bean.login.LoginBean;

import java.text.SimpleDateFormat;
import java.util.Date;

import xlibrary.utils.XSharePreferences;

public class Common {
    //保存登录信息
    public static void SaveLoginInfo(Context context, LoginBean loginBean) {
        // Each field goes under a key equal to its name; ReadLoginInfo reads exactly these keys,
        // so adding a field means adding it on both sides.
        XSharePreferences.with(context).write("DefinedText", loginBean.getDefinedText());
        XSharePreferences.with(context).write("Functions", loginBean.getFunctions());
        XSharePreferences.with(context).write("FunctionsCode", loginBean.getFunctionsCode());
        XSharePreferences.with(context).write("HigherUnitID", loginBean.getHigherUnitID());
        XSharePreferences.with(context).write("LoginID", loginBean.getLoginID());
        XSharePreferences.with(context).write("LoginName", loginBean.getLoginName());
        XSharePreferences.with(context).write("Rights", loginBean.getRights());
        XSharePreferences.with(context).write("UnitID", loginBean.getUnitID());
        XSharePreferences.with(context).write("UnitName", loginBean.getUnitName());
        XSharePreferences.with(context).write("UserRole", loginBean.getUserRole());
        XSharePreferences.with(context).write("ConstructionUnit", loginBean.getConstructionUnit());
        XSharePreferences.with(context).write("CityID", loginBean.getCityID());
        // The integer code is stored as its decimal text, e.g. 200 becomes "200", which
        // ReadLoginInfo turns back with Integer.parseInt.
        XSharePreferences.with(context).write("res_code", String.valueOf(loginBean.getRes_code()));

    }

    public static void cleanLoginInfo(Context context) {
        // The remembered account outlives the clear, so the login screen can fill it in.
        String phone = ReadLoginPhone(context);
        // clear removes every key in the store, phone included, hence the read before it and the
        // write after it.
        XSharePreferences.with(context).clear();
        SaveLoginPhone(context, phone);
    }

    //读取保存的登录信息
    public static LoginBean ReadLoginInfo(Context context) {
        LoginBean loginBean = new LoginBean();
        loginBean.setDefinedText(XSharePreferences.with(context).read("DefinedText"));
        loginBean.setFunctions(XSharePreferences.with(context).read("Functions"));
        loginBean.setFunctionsCode(XSharePreferences.with(context).read("FunctionsCode"));
        loginBean.setHigherUnitID(XSharePreferences.with(context).read("HigherUnitID"));
        loginBean.setLoginID(XSharePreferences.with(context).read("LoginID"));
        loginBean.setLoginName(XSharePreferences.with(context).read("LoginName"));
        loginBean.setRights(XSharePreferences.with(context).read("Rights"));
        loginBean.setUnitID(XSharePreferences.with(context).read("UnitID"));
        loginBean.setUnitName(XSharePreferences.with(context).read("UnitName"));
        loginBean.setUserRole(XSharePreferences.with(context).read("UserRole"));
        loginBean.setConstructionUnit(XSharePreferences.with(context).read("ConstructionUnit"));
        loginBean.setCityID(XSharePreferences.with(context).read("CityID"));

        String res_code = XSharePreferences.with(context).read("res_code");
        // An empty stored value maps to 0; otherwise the text must be a decimal integer or
        // parseInt throws NumberFormatException.
        if (!res_code.isEmpty()) {
            loginBean.setRes_code(Integer.parseInt(res_code));
        } else {
            loginBean.setRes_code(0);
        }
        return loginBean;
    }

    //保存输入过得手机号
    public static void SaveLoginPhone(Context context, String phone) {
        XSharePreferences.with(context).write("phone", phone);
    }

    //获取输入过得手机号
    public static String ReadLoginPhone(Context context) {
        return XSharePreferences.with(context).read("phone");
    }

    public static int getNowTimeMonth() {
        Date date = new Date();
        // "MM" yields a two-digit month such as "03", which Integer.valueOf turns into 3, so the
        // result runs from 1 to 12, in the device's default time zone.
        return Integer.valueOf(new SimpleDateFormat("MM").format(date));
    }

    public static String getNowTime() {
        Date date = new Date();
        // Ten characters: four-digit year, then two-digit month and day, joined by hyphens.
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    public static String getNowTimeYear() {
        Date date = new Date();
        return new SimpleDateFormat("yyyy").format(date);
    }

    public static String getNowTimeDay() {
        Date date = new Date();
        // Two-digit, zero-padded day of month, e.g. "07" for the seventh.
        return new SimpleDateFormat("dd").format(date);
    }
}
