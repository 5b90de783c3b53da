/*
 * get() builds one GsonImpl on its first call and returns that same instance afterwards; the
 * abstract methods name the string, byte and list conversions.
 */
package com.quavalio.c.model;

import java.util.List;

/**
 * JSON解析抽象,get()返回共享的Gson实现
 */
public abstract class Json {

    private static GsonImpl json;

    public static GsonImpl get() {
        if (json == null) {
            json = new GsonImpl();
        }
        return json;
    }

    public abstract String toJson(Object object);

    public abstract <T> T toObject(String str, Class<T> clazz);

    public abstract <T> T toObject(byte[] bytes, Class<T> clazz);

    public abstract <T> List<T> toList(String json, Class<T> clazz);
}
