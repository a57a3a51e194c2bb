/*
 * Serializable data holder for one task's details, with Lombok @Data generating accessors, equals,
 * hashCode and toString, plus nested lists of time/value readings and pipe rows.
 */
package com.talvevan.gaspress.bean.task;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class TaskDetailBean implements Serializable {

    /**
     * The only numeric field; every other scalar here, nested ones included, is a String, so
     * callers must parse values before arithmetic.
     */
    private int res_code;
    private String res_msg;
    private String ConstructionNo;
    private String TaskCode;
    private String TaskID;
    private String TaskName;
    private String CommCoding;
    private String Pipediameter;
    private String PipeLength;
    private String Presslevel;
    private String Pressure;
    private String x;
    private String y;
    private String address;
    private String PressResult;
    private String PressStateDesc;
    private String EName;
    private String model;
    private String Range;
    private String Executor;
    private String UnitName;
    private String StartTime;
    private String ConstructionUnit;
    private String CreateTime;
    private String EndTime;
    private String PressChannel;
    private String PressCount;
    private String State;
    private String Supervisor;
    private String SupervisorTel;
    private String UserPhone;
    /**
     * Stays null until set, since Lombok does not initialise collections.
     */
    private List<PressData> DataList;
    private List<PipeData> DataList1;
    private String MinNum;
    /**
     * Nested types are static and Serializable so the list fields can serialise with the bean.
     */
    @Data
    public static class PressData implements Serializable {
        private String PressTime;
        private String PressValue;
    }
    @Data
    public static class PipeData implements Serializable {
        private String PipeLength;
        private String Pipediameter;
        private String PipediameterType;
    }
}
