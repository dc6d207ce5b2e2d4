package com.velvelix.app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.velvelix.app.core.App;

/**
 * SharedPreferences of the app (one file). Booleans and longs are stored as such; every other value
 * is stored as its String form, so it can always be read back with getString.
 */
public class SPUtils {

    private static final String SP_NAME = "velvelix_sp";

    private static volatile SPUtils instance;

    private SPUtils() {
    }

    /**
     * Looked up on each call (the context caches it), so it always belongs to the running App.
     */
    private SharedPreferences sp() {
        return App.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        if (instance == null) {
            synchronized (SPUtils.class) {
                if (instance == null) {
                    instance = new SPUtils();
                }
            }
        }
        return instance;
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        editor.apply();
    }

    /**
     * "" when the key is absent.
     */
    public String getString(String key) {
        return sp().getString(key, "");
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    /**
     * 0 when the key is absent.
     */
    public long getLong(String key) {
        return sp().getLong(key, 0L);
    }

    public void remove(String key) {
        sp().edit().remove(key).apply();
    }

    public void clear() {
        sp().edit().clear().apply();
    }
}
