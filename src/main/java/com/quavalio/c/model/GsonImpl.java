/*
 * Implements the Json conversions with one Gson instance per object, mapping objects to JSON text
 * and back from text or bytes.
 */
package com.quavalio.c.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Gson解析实现
 *
 */
public class GsonImpl extends Json {

	private Gson gson = new Gson();

	@Override
	public String toJson(Object object) {
		return gson.toJson(object);
	}

	@Override
	public <T> T toObject(String str, Class<T> clazz) {
		return gson.fromJson(str, clazz);
	}

	@Override
	public <T> T toObject(byte[] bytes, Class<T> clazz) {
		return gson.fromJson(new String(bytes), clazz);
	}

	@Override
	public <T> List<T> toList(String json, Class<T> clazz){
		// Builds the List<clazz> type at runtime so Gson fills the list with clazz objects rather
		// than generic maps.
		Type type=TypeToken.getParameterized(List.class, clazz).getType();
		return gson.fromJson(json, type);
	}

}
