package com.talvevan.gaspress.bean.create;

import java.util.Arrays;
import java.util.List;

import lombok.Data;

@Data
public class ChannelBean {

	private int res_code;
	private String Rang;
	private String res_msg;

	// Rang holds comma-separated items; null when no range was returned
	public List<String> getChangeItems() {
		// The returned list is fixed-size, and split drops trailing empty items.
		return Rang == null ? null : Arrays.asList(Rang.split(","));
	}
}
