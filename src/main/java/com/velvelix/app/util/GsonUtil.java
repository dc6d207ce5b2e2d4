package com.velvelix.app.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Gson conversions used across the app.
 */
public class GsonUtil {

    private static final Gson gson = new Gson();

    /**
     * 转成json
     */
    public static String GsonString(Object object) {
        return gson.toJson(object);
    }

    /**
     * 转成bean
     */
    public static <T> T GsonToBean(String gsonString, Class<T> cls) {
        return gson.fromJson(gsonString, cls);
    }

    /**
     * A JSON array to a (modifiable) list of cls.
     */
    public static <T> List<T> jsonToList(String json, Class<T> cls) {
        return gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }

    /**
     * Splits a separated string, e.g. "a.jpg,b.jpg" with ",", into a list. An empty string gives an
     * empty list.
     */
    public static ArrayList<String> jsonToArrayList(String str, String separator) {
        ArrayList<String> list = new ArrayList<>();
        if (str != null && str.trim().length() > 0) {
            list.addAll(Arrays.asList(str.split(separator)));
        }
        return list;
    }
}
