/*
 * Carries a picture String and content text, each null when absent.
 */
package com.velvelix.app.entity;

public class NoticeDetailBean {

    private String pic;
    private String content;

    public String getPic() {
        return pic;
    }

    public String getContent() {
        return content;
    }
}
