/*
 * Create-request result: a code and message plus a TaskID string.
 */
package com.talvevan.gaspress.bean.create;

import lombok.Data;

@Data
public class CreatResultBean {

	private String TaskID;
	private int res_code;
	private String res_msg;

}
