/*
 * Holds one device record as plain data: a result code and message, then text fields for identity,
 * model, location, task, unit and contacts, with Lombok-generated accessors.
 */
package com.talvevan.gaspress.bean.create;

import lombok.Data;

@Data
public class DeviceInfoBean {

    /**
     * The only numeric field; range, state and all other values stay strings.
     */
    private int res_code;
    private String res_msg;
    private String id;
    private String CommCoding;
    private String EName;
    private String Range;
    private String model;
    private String AddresssDesc;
    private String City;
    private String CityName;
    private String ConstructionNo;
    private String District;
    private String DistrictName;
    private String Executor;
    private String Provice;
    private String ProviceName;
    private String Street;
    private String Supervisor;
    private String SupervisorTel;
    private String TaskCode;
    private String TaskName;
    private String UnitID;
    private String UnitName;
    private String State;
}
