package com.talvevan.gaspress.APi;

/**
 * BaseIP 类用于定义网络请求的基本 URL 和具体的 API 地址。
 */
public class BaseIP {

    /**
     * 基本 URL，所有 API 的共同前缀。
     */
    public static String BaseURL = System.getProperty("gaspress.baseUrl", "https://service.example:4433/");

    /**
     * 管理员登录的 API 地址。
     */
    public static String ManagerLogin = BaseURL + "WCFForEQPress/Account.svc/ReturnLoginWeb";

    /**
     * 工程师登录的 API 地址。
     */
    public static String EngineerLogin = BaseURL + "WCFForEQPress/Account.svc/ReturnLogin";

    /**
     * 获取地图任务列表的管理员 API 地址。
     */
    public static String Get_Map_Task_List_Manager = BaseURL + "WCFForEQPress/EqNBService.svc/ReturnWebIndexNBJT";

    /**
     * 获取地图任务列表的工作者 API 地址。
     */
    public static String Get_Map_Task_List_Worker = BaseURL + "WCFForEQPress/EqNBService.svc/ReturnAPPIndexNB";

    /**
     * 获取地图标记点处任务的 API 地址。
     */
    public static String getMarkerData = BaseURL + "WCFForEQPress/EqNBService.svc/ReturnAPPIndexNBbyTaskIDXYS";

    /**
     * 获取通道配置信息的 API 地址。
     */
    public static String getTongDaoConfig = BaseURL + "WCFForEQPress/EqNBService.svc/ReturnBasInfoJTByUnitID";

    /**
     * 获取城市地址信息的 API 地址。
     */
    public static String GetAddessCity = BaseURL + "WCFForEQPress/EqNBService.svc/ReturnPCDNB";

    /**
     * 获取管理员的历史任务信息的 API 地址。
     */
    public static String ManagerHistoryTask = BaseURL + "WCFForEQPress/EqNBService.svc/ReturnPressListHisJT";

    /**
     * 获取工作者的历史任务信息的 API 地址。
     */
    public static String WorkerHistoryTask = BaseURL + "WCFForEQPress/EqNBService.svc/ReturnPressHisList";

    /**
     * 获取菜单列表的 API 地址。
     */
    public static String menuList = BaseURL + "WCFForEQPress/EqNBService.svc/ReturnEqNBConfigure";

    /**
     * 检查应用更新的 API 地址。
     */
    public static String CheckAPPUpdate = BaseURL + "WCFForEQPress/EqNBService.svc/ReturnAppVersionManage";

    /**
     * 获取通道信息的 API 地址。
     */
    public static String GetTongDao = BaseURL + "WCFForEQPress/EqNBService.svc/ReturnEqRang";

    /**
     * 管理员创建任务的 API 地址。
     */
    public static String ManagerCreateTaskUrl = BaseURL + "WCFForEQPress/EqNBService.svc/InsertTaskNBNewJTWeb";

    /**
     * 工作者创建任务的 API 地址。
     */
    public static String WorkerCreateTaskUrl = BaseURL + "WCFForEQPress/EqNBService.svc/InsertTaskNBNewJT";

    /**
     * 获取历史任务的压力详情的 API 地址。
     */
    public static String GetHistoryPressDetail = BaseURL + "WCFForEQPress/EqNBService.svc/ReturnPressDetailByTaskIDFromHisJT";

    /**
     * 获取正在进行任务的压力详情的 API 地址。
     */
    public static String GetPressDetailIng = BaseURL + "WCFForEQPress/EqNBService.svc/ReturnPressDetailByTaskIDJT";

    /**
     * 搜索任务列表的 API 地址。
     */
    public static String SearchPressList = BaseURL + "WCFForEQPress/EqNBService.svc/ReturnTaskListApprovalJT";

    /**
     * 加载 PDF 文件的 URL 的 API 地址。
     */
    public static String LoadPdfUrl = BaseURL + "WCFForEQPress/EqNBService.svc/ReturnPDFurl";

    /**
     * 完成任务的 API 地址。
     */
    public static String FinishTaskJT = BaseURL + "WCFForEQPress/EqNBService.svc/FinishTaskJT";

    /**
     * 获取压力任务人员的 API 地址。
     */
    public static String GetPressPreson = BaseURL + "WCFForEQPress/EqNBService.svc/ReturnExecutorCondition";

    /**
     * 获取压力人员详细信息的 API 地址。
     */
    public static String GetPressPresonDetail = BaseURL + "WCFForEQPress/EqNBService.svc/ReturnUserNamePhone";

}
