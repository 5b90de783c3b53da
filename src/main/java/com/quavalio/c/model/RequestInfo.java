/*
 * Builds a request wrapper whose header is filled from stored preferences and global device values
 * at construction, while the caller sets the JSON body separately. The token is read once, in the
 * constructor, so a header built earlier keeps the old token after the stored one changes.
 */
package com.quavalio.c.model;

import com.alibaba.fastjson.JSONObject;
import com.quavalio.c.core.GlobVariable;
import com.quavalio.c.util.SharedPreferencesUtil;

/**
 * 请求信息,包含请求头与请求体
 * 
 */
public class RequestInfo {
	/**
	 * Holds only the most recently created instance, because getInstance replaces it on every
	 * call.
	 */
	public static RequestInfo mInstance;

	private JSONObject reqBody;
	private RequestHeader reqHeader = new RequestHeader();

	// 每次调用都创建新实例,以读取最新的access_token
	public static RequestInfo getInstance(){
		mInstance=new RequestInfo();
		return  mInstance;
	}

	public JSONObject getReqBody() {
		return reqBody;
	}

	public void setReqBody(JSONObject reqBody) {
		this.reqBody = reqBody;
	}

	public RequestHeader getReqHeader() {
		return reqHeader;
	}

	public void setReqHeader(RequestHeader reqHeader) {
		this.reqHeader = reqHeader;
	}

	public RequestInfo() {
		String accessToken= SharedPreferencesUtil.getInstance()
				.getString(SPKeys.ACCESS_TOKEN);

		reqHeader.setAccessToken(accessToken);

		reqHeader.setChannelId("android");

		reqHeader.setFrom("android");

		reqHeader.setVersion(GlobVariable.VERSION_CODE);

		reqHeader.setOs(GlobVariable.SDK_VERSION);

		reqHeader.setDeviceMark(GlobVariable.IMEI);

		reqHeader.setModel(GlobVariable.MODEL);

		reqHeader.setRequestId("");

	}
}
