/*
 * Holds six values behind plain accessors: an integer result code and message, a download path, a
 * title, an integer version code and a version name. Lombok skips every getter and setter written
 * here, so @Data and @ToString add only equals, hashCode and toString over the six fields.
 */
package com.talvevan.gaspress.bean.update;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class UpdateBean {

	private int res_code;
	private String res_msg;
	private String DownLoadPath;
	private String Title;
	private int VersionCode;
	private String VersionName;


	/**
	 * The parameter is lowercase and the field capitalized, so the bare name already refers to the
	 * field without this.
	 */
	public void setDownLoadPath(String downLoadPath) {
		DownLoadPath = downLoadPath;
	}

	public void setRes_code(int res_code) {
		this.res_code = res_code;
	}

	public void setRes_msg(String res_msg) {
		this.res_msg = res_msg;
	}

	public void setTitle(String title) {
		Title = title;
	}

	public void setVersionCode(int versionCode) {
		VersionCode = versionCode;
	}

	public void setVersionName(String versionName) {
		VersionName = versionName;
	}

	public int getRes_code() {
		return res_code;
	}

	public String getRes_msg() {
		return res_msg;
	}

	public String getDownLoadPath() {
		return DownLoadPath;
	}

	public String getTitle() {
		return Title;
	}

	public int getVersionCode() {
		return VersionCode;
	}

	public String getVersionName() {
		return VersionName;
	}
}
