/*
 * Carries an int code and a nested object with one url; getObject returns null when the object is
 * absent.
 */
package com.velvelix.app.entity;

public class PushBean {

    private int code;
    private ObjectBean object;

    public int getCode() {
        return code;
    }

    public ObjectBean getObject() {
        return object;
    }

    public static class ObjectBean {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
