package com.velvelix.app.base.basebean;

import java.io.Serializable;

/**
 * Content of a web-page share: title, text, image and link. Serializable so it can travel as an
 * Intent extra ("shareBean").
 */
public class ShareBean implements Serializable {

    private String title;
    private String text;
    private String imgUrl;
    private String shareUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
