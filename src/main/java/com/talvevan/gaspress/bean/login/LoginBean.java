/*
 * Holds one login result as string properties plus a numeric code and message, each reached only
 * through its own getter and setter, with no checks or conversion. Nothing is set by a
 * constructor, so every field keeps its default until a setter runs. All fields are String or int,
 * so an instance can pass through Java object serialization as a whole.
 */
package com.talvevan.gaspress.bean.login;

import java.io.Serializable;

public class LoginBean implements Serializable {

	/**
	 * Field names begin with a capital letter while the accessors follow bean naming, so the
	 * property read through getCenterName is centerName, differing in case from the field itself.
	 */
	private String CenterName;
	private String CityID;
	private String ConstructionUnit;
	private String DefinedText;
	private String Functions;
	private String FunctionsCode;
	private String HigherUnitID;
	private String LoginID;
	private String LoginName;
	private String Rights;
	private String UnitID;
	private String UnitName;
	private String UserRole;
	/**
	 * As a primitive int this reads 0 before setRes_code is called, whereas every String field
	 * here reads null until set.
	 */
	private int res_code;
	private String res_msg;
	private String x;
	private String y;


	public void setCenterName(String CenterName) {
		this.CenterName = CenterName;
	}

	public void setCityID(String CityID) {
		this.CityID = CityID;
	}

	public void setConstructionUnit(String ConstructionUnit) {
		this.ConstructionUnit = ConstructionUnit;
	}

	public void setDefinedText(String DefinedText) {
		this.DefinedText = DefinedText;
	}

	public void setFunctions(String Functions) {
		this.Functions = Functions;
	}

	public void setFunctionsCode(String FunctionsCode) {
		this.FunctionsCode = FunctionsCode;
	}

	public void setHigherUnitID(String HigherUnitID) {
		this.HigherUnitID = HigherUnitID;
	}

	public void setLoginID(String LoginID) {
		this.LoginID = LoginID;
	}

	public void setLoginName(String LoginName) {
		this.LoginName = LoginName;
	}

	public void setRes_code(int res_code) {
		this.res_code = res_code;
	}

	public void setRes_msg(String res_msg) {
		this.res_msg = res_msg;
	}

	public void setRights(String Rights) {
		this.Rights = Rights;
	}

	public void setUnitID(String UnitID) {
		this.UnitID = UnitID;
	}

	public void setUnitName(String UnitName) {
		this.UnitName = UnitName;
	}

	public void setUserRole(String UserRole) {
		this.UserRole = UserRole;
	}

	public void setX(String x) {
		this.x = x;
	}

	public void setY(String y) {
		this.y = y;
	}
	/**
	 * Getters return the stored reference directly, so a value read back is exactly what the last
	 * setter stored, null included.
	 */
	public int getRes_code() {
		return res_code;
	}

	public String getCenterName() {
		return CenterName;
	}

	public String getCityID() {
		return CityID;
	}

	public String getConstructionUnit() {
		return ConstructionUnit;
	}

	public String getDefinedText() {
		return DefinedText;
	}

	public String getFunctions() {
		return Functions;
	}

	public String getFunctionsCode() {
		return FunctionsCode;
	}

	public String getHigherUnitID() {
		return HigherUnitID;
	}

	public String getLoginID() {
		return LoginID;
	}

	public String getLoginName() {
		return LoginName;
	}

	public String getRights() {
		return Rights;
	}

	public String getUnitID() {
		return UnitID;
	}

	public String getUnitName() {
		return UnitName;
	}

	public String getUserRole() {
		return UserRole;
	}

	public String getRes_msg() {
		return res_msg;
	}
	public String getX() {
		return x;
	}

	public String getY() {
		return y;
	}


}
