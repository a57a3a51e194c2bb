/*
 * Carries a result code, a message and two separate lists of task items, with accessors, equals,
 * hashCode and toString generated by Lombok @Data. Unlike MainMakerBean, both the outer class and
 * its item are Serializable, so a full instance can be serialized when its list implementations
 * are.
 */
package com.talvevan.gaspress.bean.main;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class MainTaskBean implements Serializable {
    private int res_code;
    private String res_msg;
    private List<TaskItem > DataList;
    private List<TaskItem > DataList2;

    @Data
    public static class TaskItem implements Serializable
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
        /**
         * From here on, the item holds state and pressure fields that MainMakerBean.TaskItem
         * lacks.
         */
        private String State; 		//任务状态
        private String Ename;         //操作设备
        private String Executor;         //执行人
        private String PressState;         //压力状态
        private String PressValue;         //压力值
        private String Presslevel;         //压力等级
    }
}
