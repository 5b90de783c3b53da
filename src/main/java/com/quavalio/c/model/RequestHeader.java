/*
 * Mutable holder of the header values sent with each request, with one private string per value
 * and a plain getter and setter for each. Nothing is filled in by default, so any value a caller
 * does not set stays null, and fastjson by default leaves null values out of its output. The
 * setters return nothing, so a caller fills an instance with separate calls before it is written.
 * The class has no logic, validation or copying of its own.
 */
package com.quavalio.c.model;

/**
 * 请求头
 * fastjson writes it into the request through the getters, so each getter is a key of
 * "reqHeader".
 */
public class RequestHeader {

    private String accessToken;
    private String channelId;
    private String from;
    private String version;
    private String os;
    private String deviceMark;
    private String model;
    private String requestId;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getDeviceMark() {
        return deviceMark;
    }

    public void setDeviceMark(String deviceMark) {
        this.deviceMark = deviceMark;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
