/*
 * Pairs a result code and message with a list of workers, each a login name and user name.
 */
package com.talvevan.gaspress.bean.create;

import java.util.List;

import lombok.Data;

@Data
public class ExecutorPersonBean {

    private int res_code;
    private String res_msg;
    private List<WorkerItem> DataList;

    @Data
    public static class WorkerItem{

        private String LoginName;
        private String UserName;
    }
}
