/*
 * Carries a result code, a message and a list of task items, each item a set of string fields.
 * Lombok @Data generates accessors, equals, hashCode and toString for both classes.
 */
package com.talvevan.gaspress.bean.main;

import java.util.List;

import lombok.Data;

/**
 * Desc: 标准节点位置数据
 */
@Data
public class MainMakerBean {
    private int res_code;
    private String res_msg;
    private List<TaskItem > DataList;
    @Data
    public static class TaskItem
    {
        private String CommCoding;		//单位名称
        private String PipeLength;		//管长
        private String Pipediameter;		//管径（mm）
        private String PressChannel;		//压力通道值
        private String Pressure;		//最高允许压力（MPa）
        private String TaskID;		//任务ID
        private String TaskName; 		//输气通道名称需参考配置压力通道
        private String address;
        private String x;
        private String y;
    }
}
