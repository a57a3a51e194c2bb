/*
 * Holds a pipe's length, diameter and unit, all as text.
 */
package com.talvevan.gaspress.bean.create;

import lombok.Data;

@Data
public class PipeDataBean {

    private String pipeLength;
    private String pipeDiameter;
    private String unit;
}
