/*
 * Carries one message's title text, content, image and creation time, all Strings that are null
 * when absent.
 */
package com.velvelix.app.entity;

public class MessagesInfoBean {

    private String titles;
    private String content;
    private String image;
    private String createTime;

    public String getTitles() {
        return titles;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public String getCreateTime() {
        return createTime;
    }
}
