/*
 * Carries share content with the same four fields as ShareBean plus url and buttonUrl. It is not
 * Serializable, so it cannot be passed whole as a Serializable Intent extra.
 */
package com.velvelix.app.entity;

public class InviteUrlBean {

    private String title;
    private String text;
    private String imgUrl;
    private String shareUrl;
    private String url;
    private String buttonUrl;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getButtonUrl() {
        return buttonUrl;
    }
}
