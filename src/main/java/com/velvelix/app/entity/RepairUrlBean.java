/*
 * Mutable holder of one repair media item: a url, a video url, a type string and a thumbnail url.
 * The constructor sets all four together, and each can be changed afterwards through its setter.
 */
package com.velvelix.app.entity;

public class RepairUrlBean {

    private String url;
    private String videoUrl;
    private String type;
    private String thumbnailUrl;

    /**
     * Arguments go in field order; none is checked, so any may be null.
     */
    public RepairUrlBean(String url, String videoUrl, String type, String thumbnailUrl) {
        this.url = url;
        this.videoUrl = videoUrl;
        this.type = type;
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }
}
