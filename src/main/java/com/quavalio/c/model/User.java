/*
 * Carries login data as six String fields. They are set through the six-argument constructor or
 * the setters and read through the matching getters.
 */
package com.quavalio.c.model;

/**
 * 用于封装登录时用户信息对象
 * 
 *
 */
public class User {

	private String deviceMark;
	private String gpsCoord;
	private String mobileNumber;
	private String smsCode;
	/**
	 * Stored as a String, not a boolean, so callers compare text values.
	 */
	private String isLittleBee;
	private String accessToken;
	
	/**
	 * Arguments are assigned in declaration order, so swapping two String arguments still compiles
	 * but stores the values in the wrong fields.
	 */
	public User(String deviceMark, String gpsCoord, String mobileNumber,
			String smsCode, String isLittleBee,String accessToken) {
		super();
		this.deviceMark = deviceMark;
		this.gpsCoord = gpsCoord;
		this.mobileNumber = mobileNumber;
		this.smsCode = smsCode;
		this.isLittleBee = isLittleBee;
		this.accessToken = accessToken;
	}

	/**
	 * Leaves every field null until a setter runs.
	 */
	public User(){
		super();
	}
	
	public String getDeviceMark() {
		return deviceMark;
	}

	public void setDeviceMark(String deviceMark) {
		this.deviceMark = deviceMark;
	}

	public String getGpsCoord() {
		return gpsCoord;
	}

	public void setGpsCoord(String gpsCoord) {
		this.gpsCoord = gpsCoord;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public String getSmsCode() {
		return smsCode;
	}

	public void setSmsCode(String smsCode) {
		this.smsCode = smsCode;
	}

	public String getIsLittleBee() {
		return isLittleBee;
	}

	public void setIsLittleBee(String isLittleBee) {
		this.isLittleBee = isLittleBee;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

}
