/*
 * Collects the inputs for creating a pressure-test task, turns them into HTTP request parameters,
 * and checks that the fields the current login role needs are filled in. Callers fill the fields
 * through the setters, and setPipeItems packs the pipe list into one string. getTaskParameter then
 * copies the login record into the fields and builds the parameter set. It runs validateParameters
 * on that set and returns an empty set if any required value is missing. Every failure is reported
 * to the user through a TipDialog rather than thrown.
 */
package com.talvevan.gaspress.viewmodel.create;

import android.text.TextUtils;

import com.kongzue.dialogx.dialogs.TipDialog;
import com.talvevan.gaspress.bean.create.PipeDataBean;
import com.talvevan.gaspress.bean.login.LoginBean;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.Data;
import xlibrary.okhttp.model.HttpParams;

/**
 * Lombok generates the getters and setters that getCommonParameters reads and that callers use to
 * fill the fields.
 */
@Data
public class TaskParamsValidator {
    //公共
    private String CommCoding;//设备ID
    private String PipeString;//管径管长信息流
    private String Pressure;//基准压力
    private String LoginID;//登录人ID
    private String ProvinceID;//省ID
    private String CityID;//市区ID
    private String DistrictID;//区县ID
    private String Street;//详细地址——街道
    private String AddressDesc;//地址详细
    private String PresslevelID;//压级
    private String TaskName;//工程名称
    private String Supervisor;//监理
    private String SupervisorTel;//监理电话
    private String ExecutorID;//打压执行人ID
    private String TaskCode;//工程编号
    private String ConstructionNo;//施工编号
    private String PressChannel;//压力通道
    //任务方，任务管理人
    private String LoginName;//登录名
    private String UnitID;//单位ID
    private String ConstructionUnit;//施工单位
    //任务方，任务执行人
    private String ExecutorName;//打压执行人
    private String UserPhone;//打压执行人电话
    //校验信息使用
    private LoginBean loginBean;
    /**
     * The keys must match the parameter names put into HttpParams rather than the field names, for
     * example "Provice" for ProvinceID and "Executor" for ExecutorID. Because this is a HashMap,
     * when several values are empty the message shown first does not follow the order written
     * here.
     */
    private static final Map<String, String> VALIDATION_RULES = new HashMap<String, String>() {{
        put("CommCoding", "设备 ID 不能为空");
        put("Executor", "打压执行人不能为空");
        put("TaskName", "工程名称不能为空");
        put("TaskCode", "工程编号不能为空");
        put("ConstructionNo", "施工编号不能为空");
        put("Pressure", "基准压力不能为空");
        put("PressChannel", "压力通道不能为空");
        put("Presslevel", "压力级别不能为空");
        put("PipeString", "管径管长信息不能为空");
        put("Provice", "省份不能为空");
        put("City", "城市不能为空");
        put("District", "区县不能为空");
        put("Street", "街道不能为空");
        put("AddresssDesc", "地址不能为空");
        put("ConstructionUnit", "施工单位不能为空");
        put("Supervisor", "监理姓名不能为空");
        put("SupervisorTel", "监理电话不能为空");
        put("LoginID", "登录 ID 不能为空");
        put("UnitID", "单位 ID 不能为空");
        put("LoginName", "登录名不能为空");
        put("PressUser", "打压执行人不能为空");
        put("PressUserTel", "打压执行人电话不能为空");
    }};
    // 定义不需要校验的键集合（按角色存储）
    private static final Set<String> SKIPPED_KEYS_FOR_WORKER = new HashSet<String>() {{
        add("PressUser");
        add("PressUserTel");
        add("ConstructionNo");
    }};
    /**
     * Used for every role other than "3".
     */
    private static final Set<String> SKIPPED_KEYS_FOR_MANAGER = new HashSet<String>() {{
        add("Supervisor");
        add("SupervisorTel");
        add("ConstructionNo");
        add("ConstructionUnit");
    }};



    /**
     * 所有任务参数统一在本类中管理
     */

    public void setPipeItems(List<PipeDataBean> datas) {
        // 初始化变量存储拼接结果
        PipeString = "";
        String pipeDiameter;
        String pipeLength;
        String unit;
        int size = datas.size();
        for (int i = 0; i < size; i++) {
            PipeDataBean pipeItem = datas.get(i);
            // 获取当前项的管径、管长和单位，如果有空值则提示用户
            pipeDiameter = pipeItem.getPipeDiameter();
            pipeLength = pipeItem.getPipeLength();
            unit = pipeItem.getUnit();
            // 检查是否完整填写
            if (TextUtils.isEmpty(pipeDiameter) || TextUtils.isEmpty(pipeLength)) {
                TipDialog.show("补全管径、管长信息");
                // Items joined so far are dropped, so the PipeString rule refuses the task.
                PipeString = "";
                return; // 不完整则直接返回
            }
            // For example, items (100, 20, m) and (50, 10, m) build "100,20,m$50,10,m$" here, and
            // the trailing "$" is then cut below.
            PipeString += pipeDiameter + "," + pipeLength + "," + unit + "$";
        }
        // 去掉最后一个分隔符（如果有内容的话）
        if (!TextUtils.isEmpty(PipeString)) {
            PipeString = PipeString.substring(0, PipeString.length() - 1);
        }
    }

    private HttpParams getCommonParameters() {
        HttpParams params = new HttpParams();
        //判断 是否存在用户信息 若不存在返回空值 终止方法进行后续操作
        if (loginBean.getLoginID() == null) {
            TipDialog.show("获取登录信息失败，请检查登录状态");
            return params;
        }
        //通过loginbean设置登录信息属性
        setLoginInfoFromLoginBean(getLoginBean());
        params.put("TaskCode", getTaskCode());
        params.put("CommCoding", getCommCoding());
        params.put("PipeString", getPipeString());
        params.put("Pressure", getPressure());
        params.put("LoginID", getLoginID());
        params.put("LoginName", getLoginName());
        params.put("District", getDistrictID());
        params.put("Street", getStreet());
        params.put("AddresssDesc", getAddressDesc());
        params.put("Presslevel", getPresslevelID());
        params.put("TaskName", getTaskName());
        params.put("Supervisor", getSupervisor());
        params.put("SupervisorTel", getSupervisorTel());
        params.put("Executor", getExecutorID());
        params.put("ConstructionNo", getConstructionNo());
        params.put("PressChannel", getPressChannel());
        params.put("UnitID", getUnitID());
        params.put("ConstructionUnit", getConstructionUnit());
        params.put("City", getCityID());
        params.put("Provice", getProvinceID());
        return params;
    }

    private void setLoginInfoFromLoginBean(LoginBean loginBean) {
        if (loginBean != null) {
            setLoginName(loginBean.getLoginName());
            setUnitID(loginBean.getUnitID());
            setLoginID(loginBean.getLoginID());
        }
        // For role "3", the logged-in user becomes the executor, so the Executor rule passes
        // without a separate choice.
        if (loginBean != null && loginBean.getUserRole().equals("3")) {
            setExecutorID(loginBean.getLoginID());
        }
    }

    public HttpParams getTaskParameter() {
        HttpParams taskParams = getCommonParameters();
        // Only role "1" sends the executor's name and phone; role "3" skips checking these keys.
        if (loginBean.getUserRole().equals("1")) {
            taskParams.put("PressUser", ExecutorName);
            taskParams.put("PressUserTel", UserPhone);
        }
        if (!validateParameters(taskParams, VALIDATION_RULES)) {
            // An empty HttpParams, not null, signals that the task was rejected.
            return new HttpParams();
        }
        return taskParams;
    }


    public boolean validateParameters(HttpParams params, Map<String, String> validationRules) {
        LoginBean loginBean = getLoginBean();
        if (loginBean == null) {
            TipDialog.show("登录信息为空，无法进行参数验证");
            return false;
        }
        Set<String> combinedSkippedKeys = new HashSet<>();
        String role = loginBean.getUserRole();
        // Role "3" skips PressUser, PressUserTel and ConstructionNo; every other role skips
        // Supervisor, SupervisorTel, ConstructionNo and ConstructionUnit.
        if (role.equals("3")) {
            combinedSkippedKeys.addAll(SKIPPED_KEYS_FOR_WORKER);
        } else {
            combinedSkippedKeys.addAll(SKIPPED_KEYS_FOR_MANAGER);
        }
        // 遍历验证规则，仅验证未跳过且为空的字段
        for (Map.Entry<String, String> entry : validationRules.entrySet()) {
            String key = entry.getKey();
            String errorMessage = entry.getValue();
            // 跳过当前角色无需校验的字段
            if (combinedSkippedKeys.contains(key)) {
                continue;
            }
            // 检查参数是否存在且不为空
            if (TextUtils.isEmpty(params.urlParamsMap.get(key))) {
                TipDialog.show(errorMessage);
                return false;
            }
        }
        return true;
    }
}
