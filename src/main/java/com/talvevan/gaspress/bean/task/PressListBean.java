package com.talvevan.gaspress.bean.task;

import lombok.Data;

/**
 * 1. 指定任务编码获取任务详情 对应的 压力数据集合  ——> 对应实体类
 */
@Data
public class PressListBean {

    private String PressTime ;
    /**
     * The pressure value is held as text, so parse it before any arithmetic.
     */
    private String PressValue ;

}
