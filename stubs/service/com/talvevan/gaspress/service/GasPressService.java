package com.talvevan.gaspress.service;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Stand-in for the app's pressure-test HTTP service (the WCFForEQPress endpoints of APi/BaseIP), written
 * for this project: a JDK HttpServer on 127.0.0.1 with in-memory data seeded from stubs/service/seed.json
 * (read by path from the project directory). Every endpoint is a GET with query parameters and answers
 * JSON with the keys the app's beans name; a failure answers res_code 0 with res_msg.
 * Pass/fail rule (FinishTaskJT and seeded finished tasks): "合格" when the task has readings and its last
 * reading is at least 98% of its first (a pressure drop of at most 2%), else "不合格".
 * Seed times are "yyyy-MM-dd HH:mm:ss" or "-N" (N hours before the service started); readings are the
 * "Values" taken every "Every" minutes from StartTime. A new task gets one reading, its base pressure at
 * its start. A finished qualified task has a report: ReturnPDFurl answers BASE/report/TASKID.pdf, which
 * the server renders on request. The privacy page is BASE/privacy.html.
 */
public class GasPressService {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter PRESS_TIME = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
    private static final String PRIVACY = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>隐私政策</title></head>"
            + "<body><h1>隐私政策</h1><p>本应用仅收集登录账号、打压任务数据与定位信息，用于管道打压试验的记录与查看，"
            + "不向第三方提供。</p></body></html>";

    private final HttpServer server;
    private final LocalDateTime started = LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES);
    private final Map<String, JSONObject> units = new HashMap<>(), users = new LinkedHashMap<>(),
            devices = new LinkedHashMap<>(), districts = new HashMap<>(), tasks = new LinkedHashMap<>();
    private final JSONArray areas;
    private final JSONObject menus;
    private int lastTaskId;

    private GasPressService(int port) throws IOException {
        JSONObject seed = JSON.parseObject(new String(Files.readAllBytes(new File("stubs/service/seed.json").toPath()),
                StandardCharsets.UTF_8));
        index(seed.getJSONArray("units"), units, "UnitID");
        index(seed.getJSONArray("users"), users, "LoginID");
        index(seed.getJSONArray("devices"), devices, "CommCoding");
        areas = seed.getJSONArray("areas");
        menus = seed.getJSONObject("menus");
        for (JSONObject p : areas.toList(JSONObject.class)) {
            for (JSONObject c : p.getJSONArray("DataListC").toList(JSONObject.class)) {
                for (JSONObject d : c.getJSONArray("DataListD").toList(JSONObject.class)) {
                    districts.put(d.getString("DistrictID"), new JSONObject().fluentPut("p", p).fluentPut("c", c).fluentPut("d", d));
                }
            }
        }
        for (JSONObject t : seed.getJSONArray("tasks").toList(JSONObject.class)) {
            t.put("StartTime", time(t.getString("StartTime")));
            t.put("EndTime", time(t.getString("EndTime")));
            LocalDateTime at = LocalDateTime.parse(t.getString("StartTime"), TIME);
            JSONArray readings = new JSONArray();
            for (Object v : t.getJSONArray("Values")) {
                readings.add(reading(at, String.valueOf(v)));
                at = at.plusMinutes(t.getIntValue("Every"));
            }
            t.put("DataList", readings);
            complete(t);
            if (!running(t)) t.put("PressResult", verdict(readings));
            lastTaskId = Math.max(lastTaskId, Integer.parseInt(t.getString("TaskID")));
            tasks.put(t.getString("TaskID"), t);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the service on 127.0.0.1 at port (0 = a free port). */
    public static GasPressService start(int port) {
        try {
            return new GasPressService(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) q.put(decode(pair.substring(0, i)), decode(pair.substring(i + 1)).trim());
        }
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        try {
            if (path.equals("/privacy.html")) {
                type = "text/html; charset=utf-8";
                body = PRIVACY.getBytes(StandardCharsets.UTF_8);
            } else if (path.startsWith("/report/") && path.endsWith(".pdf")) {
                JSONObject t = tasks.get(path.substring(8, path.length() - 4));
                if (t != null && hasReport(t)) {
                    type = "application/pdf";
                    body = pdf(t);
                } else {
                    code = 404;
                    body = fail("报告不存在").toJSONString().getBytes(StandardCharsets.UTF_8);
                }
            } else if (path.startsWith("/WCFForEQPress/")) {
                body = api(path.substring(path.lastIndexOf('/') + 1), q).toJSONString().getBytes(StandardCharsets.UTF_8);
            } else {
                code = 404;
                body = fail("地址不存在").toJSONString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            body = fail("服务错误: " + e).toJSONString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private JSONObject api(String name, Map<String, String> q) {
        String unit = v(q, "UnitID"), login = v(q, "LoginID");
        JSONObject t = tasks.get(v(q, "TaskID")), device = devices.get(v(q, "CommCoding"));
        switch (name) {
            case "ReturnLogin":
                return login(q, "3", "请切换到管理员登录");
            case "ReturnLoginWeb":
                return login(q, "1", "请切换到工程师登录");
            case "ReturnWebIndexNBJT":
                return ok().fluentPut("DataList2", list(o -> o.getString("UnitID").equals(unit)
                        && (v(q, "PressState").isEmpty() || pressState(o).equals(v(q, "PressState")))
                        && o.getString("CommCoding").contains(v(q, "CommCoding")), this::mainItem));
            case "ReturnAPPIndexNB":
                return ok().fluentPut("DataList", list(o -> running(o) && mine(o, login), this::mainItem));
            case "ReturnAPPIndexNBbyTaskIDXYS":
                if (t == null) return fail("任务不存在");
                return ok().fluentPut("DataList", list(o -> running(o) && o.getString("UnitID").equals(t.getString("UnitID"))
                        && o.getString("x").equals(t.getString("x")) && o.getString("y").equals(t.getString("y")),
                        o -> pick(o, "CommCoding", "PipeLength", "Pipediameter", "PressChannel", "Pressure", "TaskID",
                                "TaskName", "address", "x", "y")));
            case "ReturnBasInfoJTByUnitID":
                if (device == null) return fail("设备不存在");
                if (!device.getString("UnitID").equals(unit)) return fail("设备不属于本单位");
                // The task fields come from the device's most recent task, blank when it has none.
                JSONObject last = tasks.values().stream().filter(o -> o.getString("CommCoding").equals(device.getString("CommCoding")))
                        .max(Comparator.comparing(o -> o.getString("StartTime"))).orElse(new JSONObject());
                JSONObject info = all(all(ok(), pick(device, "CommCoding", "EName", "Range", "model", "UnitID")), pick(last,
                        "AddresssDesc", "City", "ConstructionNo", "District", "Executor", "Provice", "Street", "Supervisor",
                        "SupervisorTel", "TaskCode", "TaskName"));
                JSONObject area = districts.get(v(last, "District"));
                for (String[] k : new String[][]{{"p", "ProviceName"}, {"c", "CityName"}, {"d", "DistrictName"}}) {
                    info.put(k[1], area == null ? "" : area.getJSONObject(k[0]).getString("Name"));
                }
                return info.fluentPut("id", device.getString("CommCoding"))
                        .fluentPut("UnitName", units.get(unit).getString("UnitName"))
                        .fluentPut("State", busy(device.getString("CommCoding")) ? "打压中" : "空闲");
            case "ReturnEqRang":
                return device == null ? fail("设备不存在") : ok().fluentPut("Rang", device.getString("Rang"));
            case "ReturnPCDNB":
                return ok().fluentPut("DataListP", areas);
            case "ReturnEqNBConfigure":
                JSONArray menu = menus.getJSONArray(v(q, "Type"));
                return menu == null ? fail("未知配置类型") : ok().fluentPut("DataList", menu);
            case "InsertTaskNBNewJTWeb":
                return create(q, "1");
            case "InsertTaskNBNewJT":
                return create(q, "3");
            case "ReturnPressDetailByTaskIDJT":
            case "ReturnPressDetailByTaskIDFromHisJT":
                return t == null ? fail("任务不存在") : detail(t);
            case "FinishTaskJT":
                if (t == null) return fail("任务不存在");
                if (!running(t)) return fail("任务已结束");
                t.put("EndTime", LocalDateTime.now().format(TIME));
                t.put("PressResult", verdict(t.getJSONArray("DataList")));
                return ok();
            case "ReturnTaskListApprovalJT":
                return ok().fluentPut("DataList", list(o -> o.getString("UnitID").equals(unit)
                        && filters(o, q) && dateIn(o.getString("StartTime"), v(q, "StartDate"), v(q, "EndDate")), this::searchItem));
            case "ReturnPressListHisJT":
                return ok().fluentPut("DataList", list(o -> !running(o) && o.getString("UnitID").equals(unit) && filters(o, q)
                        && dateIn(o.getString("EndTime"), v(q, "SearchStartTime"), v(q, "SearchEndTime"))
                        && (v(q, "IsReport").isEmpty() || v(q, "IsReport").equals(hasReport(o) ? "1" : "0")), this::searchItem));
            case "ReturnPressHisList":
                String month = v(q, "YearMonth").length() >= 7 ? v(q, "YearMonth").substring(0, 7) : "?";
                return ok().fluentPut("DataList", list(o -> !running(o) && mine(o, login)
                        && o.getString("EndTime").startsWith(month), this::searchItem));
            case "ReturnPDFurl":
                if (t == null) return fail("任务不存在");
                if (!hasReport(t)) return fail("暂无报告");
                return ok().fluentPut("PDFurl", baseUrl() + "report/" + t.getString("TaskID") + ".pdf");
            case "ReturnExecutorCondition":
                JSONArray people = new JSONArray();
                for (JSONObject u : users.values()) {
                    if (u.getString("UserRole").equals("3") && u.getString("UnitID").equals(unit)
                            && (u.getString("UserName").contains(v(q, "ExecutorName")) || u.getString("LoginName").contains(v(q, "ExecutorName")))) {
                        people.add(pick(u, "LoginName", "UserName"));
                    }
                }
                return ok().fluentPut("DataList", people);
            case "ReturnUserNamePhone":
                JSONObject u = user(v(q, "LoginName"));
                return u == null ? fail("执行人不存在") : all(ok(), pick(u, "UserName", "UserPhone", "ConstructionUnit"));
            default:
                return fail("未知接口: " + name);
        }
    }

    private JSONObject login(Map<String, String> q, String role, String otherRole) {
        JSONObject u = users.get(v(q, "LoginID"));
        if (u == null || !u.getString("pwd").equals(v(q, "LoginPWD"))) return fail("账号或密码错误");
        if (!u.getString("UserRole").equals(role)) return fail(otherRole);
        JSONObject unit = units.get(u.getString("UnitID"));
        return all(all(ok(), pick(u, "LoginID", "LoginName", "Rights", "UnitID", "UserRole", "ConstructionUnit")),
                pick(unit, "UnitName", "CityID", "x", "y"))
                .fluentPut("CenterName", unit.getString("UnitName")).fluentPut("DefinedText", "")
                .fluentPut("Functions", "").fluentPut("FunctionsCode", "").fluentPut("HigherUnitID", "");
    }

    /** Checks the fields TaskParamsValidator sends (as required there) and stores the new running task. */
    private JSONObject create(Map<String, String> q, String role) {
        List<String> required = new ArrayList<>(Arrays.asList("CommCoding", "Executor", "TaskName", "TaskCode", "Pressure",
                "PressChannel", "Presslevel", "PipeString", "Provice", "City", "District", "Street", "AddresssDesc",
                "LoginID", "UnitID", "LoginName"));
        if (role.equals("1")) required.addAll(Arrays.asList("PressUser", "PressUserTel"));
        for (String k : required) {
            if (v(q, k).isEmpty()) return fail("缺少参数: " + k);
        }
        JSONObject creator = users.get(v(q, "LoginID")), device = devices.get(v(q, "CommCoding")),
                area = districts.get(v(q, "District"));
        if (creator == null || !creator.getString("UserRole").equals(role) || !creator.getString("UnitID").equals(v(q, "UnitID"))) {
            return fail("登录信息无效");
        }
        if (device == null || !device.getString("UnitID").equals(v(q, "UnitID"))) return fail("设备不存在或不属于本单位");
        if (busy(device.getString("CommCoding"))) return fail("该设备已有进行中的任务");
        if (!Arrays.asList(device.getString("Rang").split(",")).contains(v(q, "PressChannel"))) return fail("压力通道无效");
        if (user(v(q, "Executor")) == null) return fail("打压执行人不存在");
        if (area == null || !area.getJSONObject("c").getString("CityID").equals(v(q, "City"))
                || !area.getJSONObject("p").getString("ProvinceID").equals(v(q, "Provice"))) {
            return fail("地区无效");
        }
        String level = null;
        for (JSONObject m : menus.getJSONArray("2").toList(JSONObject.class)) {
            if (m.getString("ID").equals(v(q, "Presslevel"))) level = m.getString("Text");
        }
        if (level == null) return fail("压力级别无效");
        double pressure;
        try {
            pressure = Double.parseDouble(v(q, "Pressure"));
            for (String pipe : v(q, "PipeString").split("\\$")) {
                String[] p = pipe.split(",");
                if (p.length < 2 || p[0].trim().isEmpty()) return fail("管径管长信息无效");
                Double.parseDouble(p[1]);
            }
        } catch (NumberFormatException e) {
            return fail("数值无效: " + e.getMessage());
        }
        JSONObject t = pick(q, "TaskName", "TaskCode", "ConstructionNo", "CommCoding", "PressChannel", "Pressure",
                "District", "Street", "AddresssDesc", "LoginID", "Supervisor", "SupervisorTel", "ConstructionUnit", "PipeString");
        String id = String.valueOf(++lastTaskId);
        LocalDateTime now = LocalDateTime.now();
        t.fluentPut("TaskID", id).fluentPut("Presslevel", level).fluentPut("ExecutorID", user(v(q, "Executor")).getString("LoginID"))
                .fluentPut("StartTime", now.format(TIME)).fluentPut("EndTime", "");
        t.put("DataList", new JSONArray().fluentAdd(reading(now, String.valueOf(pressure))));
        complete(t);
        tasks.put(id, t);
        return ok().fluentPut("TaskID", id);
    }

    /** Fills the fields a task takes from its device, executor, unit, district and pipe string. */
    private void complete(JSONObject t) {
        JSONObject device = devices.get(t.getString("CommCoding")), exec = users.get(t.getString("ExecutorID")),
                area = districts.get(t.getString("District"));
        JSONObject p = area.getJSONObject("p"), c = area.getJSONObject("c"), d = area.getJSONObject("d");
        all(t, pick(device, "EName", "model", "Range", "UnitID"))
                .fluentPut("UnitName", units.get(device.getString("UnitID")).getString("UnitName"))
                .fluentPut("Executor", exec.getString("UserName")).fluentPut("UserPhone", exec.getString("UserPhone"))
                .fluentPut("Provice", p.getString("ProvinceID")).fluentPut("City", c.getString("CityID"))
                .fluentPut("x", d.getString("x")).fluentPut("y", d.getString("y")).fluentPut("CreateTime", t.getString("StartTime"))
                .fluentPut("address", p.getString("Name") + c.getString("Name") + d.getString("Name") + t.getString("Street")
                        + t.getString("AddresssDesc"))
                .fluentPut("PressResult", "");
        if (v(t, "ConstructionUnit").isEmpty()) t.put("ConstructionUnit", exec.getString("ConstructionUnit"));
        JSONArray pipes = new JSONArray();
        for (String pipe : t.getString("PipeString").split("\\$")) {
            String[] f = (pipe + ",,").split(",", -1);
            pipes.add(new JSONObject().fluentPut("Pipediameter", f[0]).fluentPut("PipeLength", f[1]).fluentPut("PipediameterType", f[2]));
        }
        t.put("DataList1", pipes);
        t.put("Pipediameter", pipes.getJSONObject(0).getString("Pipediameter"));
        t.put("PipeLength", pipes.getJSONObject(0).getString("PipeLength"));
    }

    private JSONObject detail(JSONObject t) {
        return all(ok(), pick(t, "ConstructionNo", "TaskCode", "TaskID", "TaskName", "CommCoding", "Pipediameter",
                        "PipeLength", "Presslevel", "Pressure", "x", "y", "address", "PressResult", "EName", "model", "Range",
                        "Executor", "UnitName", "StartTime", "ConstructionUnit", "CreateTime", "EndTime", "PressChannel",
                        "Supervisor", "SupervisorTel", "UserPhone", "DataList", "DataList1"))
                .fluentPut("State", pressState(t)).fluentPut("PressStateDesc", running(t) ? "打压中" : "已结束")
                .fluentPut("PressCount", String.valueOf(t.getJSONArray("DataList").size()));
    }

    private JSONObject mainItem(JSONObject t) {
        JSONArray r = t.getJSONArray("DataList");
        return pick(t, "CommCoding", "PipeLength", "Pipediameter", "PressChannel", "Pressure", "TaskID", "TaskName",
                "address", "x", "y", "Executor", "Presslevel")
                .fluentPut("Ename", t.getString("EName")).fluentPut("State", pressState(t)).fluentPut("PressState", pressState(t))
                .fluentPut("PressValue", r.isEmpty() ? "" : r.getJSONObject(r.size() - 1).getString("PressValue"));
    }

    private JSONObject searchItem(JSONObject t) {
        return pick(t, "CommCoding", "EndTime", "PressChannel", "PressResult", "TaskID", "TaskName", "address");
    }

    /** Contains-filters of the search screens; empty parameters match all. */
    private boolean filters(JSONObject t, Map<String, String> q) {
        String[][] keys = {{"CommCoding", "CommCoding"}, {"Executor", "Executor"}, {"TaskName", "TaskName"}, {"TaskCode", "TaskCode"},
                {"AddressDesc", "address"}, {"PressLevel", "Presslevel"}, {"PressResult", "PressResult"}, {"EName", "EName"},
                {"Pipediameter", "Pipediameter"}};
        for (String[] k : keys) {
            if (!v(t, k[1]).contains(v(q, k[0]))) return false;
        }
        return true;
    }

    private List<JSONObject> list(Predicate<JSONObject> keep, Function<JSONObject, JSONObject> item) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject t : tasks.values()) {
            if (keep.test(t)) out.add(item.apply(t));
        }
        return out;
    }

    private static boolean dateIn(String time, String from, String to) {
        String day = time.length() >= 10 ? time.substring(0, 10) : time;
        return (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0);
    }

    private static String verdict(JSONArray r) {
        if (r.isEmpty()) return "不合格";
        double first = r.getJSONObject(0).getDoubleValue("PressValue");
        return r.getJSONObject(r.size() - 1).getDoubleValue("PressValue") >= first * 0.98 ? "合格" : "不合格";
    }

    private static boolean running(JSONObject t) {
        return t.getString("EndTime").isEmpty();
    }

    private static String pressState(JSONObject t) {
        return running(t) ? "0" : "1";
    }

    private static boolean hasReport(JSONObject t) {
        return !running(t) && "合格".equals(t.getString("PressResult"));
    }

    private static boolean mine(JSONObject t, String login) {
        return t.getString("ExecutorID").equals(login) || t.getString("LoginID").equals(login);
    }

    private boolean busy(String commCoding) {
        return tasks.values().stream().anyMatch(t -> running(t) && t.getString("CommCoding").equals(commCoding));
    }

    /** A user by LoginID or LoginName. */
    private JSONObject user(String key) {
        return users.values().stream().filter(u -> u.getString("LoginID").equals(key) || u.getString("LoginName").equals(key))
                .findFirst().orElse(null);
    }

    private String time(String s) {
        return s.startsWith("-") ? started.minusHours(Long.parseLong(s.substring(1))).format(TIME) : s;
    }

    private static JSONObject reading(LocalDateTime at, String value) {
        return new JSONObject().fluentPut("PressTime", at.format(PRESS_TIME)).fluentPut("PressValue", value);
    }

    private static JSONObject pick(Map<String, ?> from, String... keys) {
        JSONObject o = new JSONObject();
        for (String k : keys) o.put(k, from.get(k) == null ? "" : from.get(k));
        return o;
    }

    private static JSONObject all(JSONObject to, JSONObject from) {
        to.putAll(from);
        return to;
    }

    private static String v(Map<String, ?> m, String k) {
        return m.get(k) == null ? "" : m.get(k).toString();
    }

    private static void index(JSONArray rows, Map<String, JSONObject> into, String key) {
        for (JSONObject o : rows.toList(JSONObject.class)) into.put(o.getString(key), o);
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static JSONObject ok() {
        return new JSONObject().fluentPut("res_code", 1).fluentPut("res_msg", "成功");
    }

    private static JSONObject fail(String msg) {
        return new JSONObject().fluentPut("res_code", 0).fluentPut("res_msg", msg);
    }

    /** The report as a small PDF: one page of the task's fields, then pages of readings (text made ASCII). */
    private byte[] pdf(JSONObject t) {
        List<List<String>> pages = new ArrayList<>();
        pages.add(Arrays.asList("Pressure test report", "Task ID: " + t.getString("TaskID"), "Task name: " + t.getString("TaskName"),
                "Task code: " + t.getString("TaskCode"), "Construction no: " + t.getString("ConstructionNo"),
                "Device: " + t.getString("CommCoding") + " " + t.getString("model") + " " + t.getString("Range"),
                "Channel: " + t.getString("PressChannel") + " kPa", "Base pressure: " + t.getString("Pressure") + " kPa",
                "Address: " + t.getString("address"), "Start: " + t.getString("StartTime"), "End: " + t.getString("EndTime"),
                "Result: " + ("合格".equals(t.getString("PressResult")) ? "PASS" : "FAIL"),
                "Readings: " + t.getJSONArray("DataList").size()));
        List<String> lines = new ArrayList<>();
        for (JSONObject r : t.getJSONArray("DataList").toList(JSONObject.class)) {
            lines.add(r.getString("PressTime") + "   " + r.getString("PressValue") + " kPa");
        }
        for (int i = 0; i < lines.size(); i += 50) pages.add(lines.subList(i, Math.min(lines.size(), i + 50)));
        int n = pages.size();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < n; i++) kids.append(4 + 2 * i).append(" 0 R ");
        List<String> objs = new ArrayList<>(Arrays.asList("<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [ " + kids + "] /Count " + n + " >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"));
        for (int i = 0; i < n; i++) {
            StringBuilder s = new StringBuilder("BT /F1 11 Tf 14 TL 50 800 Td\n");
            for (String line : pages.get(i)) s.append('(').append(ascii(line)).append(") Tj T*\n");
            s.append("ET");
            objs.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + 2 * i) + " 0 R >>");
            objs.add("<< /Length " + s.length() + " >>\nstream\n" + s + "\nendstream");
        }
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objs.size() + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objs.size(); i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objs.get(i)).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objs.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String ascii(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '(' || c == ')' || c == '\\') b.append('\\');
            b.append(c >= 32 && c < 127 ? c : '?');
        }
        return b.toString();
    }
}
