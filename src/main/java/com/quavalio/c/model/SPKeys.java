/*
 * Collects the string keys used to store and read values in SharedPreferences, so that every
 * writer and reader names each entry the same way.
 */
package com.quavalio.c.model;

/**
 * SharePreference常量字段,用于保存键值对
 *
 */
public class SPKeys {

	//经纬度
	public static final String LONGITUDE = "longitude";
	public static final String LATITUDE = "latitude";
	/**
	 * RequestInfo's constructor reads the value stored under this key into each request header's
	 * access token.
	 */
	public static final String ACCESS_TOKEN = "access_token";//accessToken
	public static final String BEE_MOBILE = "bee_mobile";
	public static final String ALREADY_PAY_PWD = "already_pay_pwd";
	public static final String HEAD_ICON = "head_icon";//头像
	public static final String NICK_NAME = "nick_name";
	public static final String ENCRYPT_MOBILE = "encrypt_mobile"; //电话号码
	public static final String CITY = "city";
	public static final String IS_BEE = "is_bee";//判断是否是蜜蜂
	public static final String INVITATION_CODE = "invitation";
	public static final String DEVICE_ID = "device_id";
	public static final String ALIPAY_ACCOUNT="alipay_account";
	public static final String REMINDKEY="remind_key";

}
