/*
 * Maps each photo upload kind to the lowercase string that getType returns.
 */
package com.quavalio.c.model;

/**
 * 上传图片类型,作为uploadImg的imgType发送
 */
public enum PhotoType {
    LIFE("life"),       //生活照
    AVATAR("avatar");   //头像

    private String type;

    PhotoType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
