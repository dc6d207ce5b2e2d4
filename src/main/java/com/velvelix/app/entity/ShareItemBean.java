/*
 * Pairs an int image with a text label, both set by the constructor and kept in public mutable
 * fields.
 */
package com.velvelix.app.entity;

public class ShareItemBean {
    public ShareItemBean(int image, String text) {
        Image = image;
        Text = text;
    }

    /**
     * Image : 图标
     * Text : 图标名称
     */
    public int Image;
    public String Text;
}
