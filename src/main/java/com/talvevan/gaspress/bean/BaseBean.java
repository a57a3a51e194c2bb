/*
 * Serializable holder for a numeric result code and message; Lombok's @Data generates its
 * accessors, equals, hashCode and toString.
 */
package com.talvevan.gaspress.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class BaseBean implements Serializable {
	private int res_code;
	private String res_msg;
	
}
