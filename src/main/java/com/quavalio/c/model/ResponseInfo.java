package com.quavalio.c.model;

import com.alibaba.fastjson.JSONObject;

/**
 * 响应信息,由后台返回的{"code","message","data"}解析而来
 * fastjson fills code, message and data through the setters; url and reqBody are set by
 * OkHttpService so a view can tell which request the response answers.
 */
public class ResponseInfo {

    private String code;
    private String message;
    private JSONObject data;
    private String url;
    private JSONObject reqBody;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setReqBody(JSONObject reqBody) {
        this.reqBody = reqBody;
    }
}
