/*
 * Holds a result code, a message and a PDF URL, with Lombok-generated accessors.
 */
package com.talvevan.gaspress.bean.task;

import lombok.Data;

/** 获取指定任务关键字 对应的 在线查看pdf服务接口  ——> 对应实体类
 */
@Data
public class PdfPortBean {

    private int res_code ;
    private String res_msg ;
    private String PDFurl ;

}
