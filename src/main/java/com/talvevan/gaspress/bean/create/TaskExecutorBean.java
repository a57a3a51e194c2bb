/*
 * Adds construction unit, user name and phone to BaseBean's fields; equality also compares the
 * inherited fields.
 */
package com.talvevan.gaspress.bean.create;

import com.talvevan.gaspress.bean.BaseBean;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class TaskExecutorBean extends BaseBean {

    private String ConstructionUnit;
    private String UserName;
    private String UserPhone;
}
