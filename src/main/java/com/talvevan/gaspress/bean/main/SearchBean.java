/*
 * Holds a search response: a result code, a message and a list of task entries, with Lombok
 * generating the accessors.
 */
package com.talvevan.gaspress.bean.main;

import java.util.List;

import lombok.Data;

/* 查找当天设定的查询关键字 对应的 任务 ——> 对应实体类
* */
@Data
public class SearchBean {
    private int res_code ;
    private String res_msg ;
    private List<TaskItem> DataList ;

    /**
     * Nested static, so entries need no outer instance.
     */
    @Data
    public static class TaskItem{
        private String CommCoding ;
        private String EndTime ;
        private String PressChannel ;
        private String PressResult ;
        private String TaskID ;
        private String TaskName ;
        private String address ;
    }
}
