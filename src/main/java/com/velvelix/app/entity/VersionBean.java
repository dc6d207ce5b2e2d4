/*
 * Read-only app version record: name, package size, release note, download address and a forced
 * flag. ServiceErrorBean.DataBean carries the same five fields.
 */
package com.velvelix.app.entity;

public class VersionBean {

    private String versionName;
    private String packageSize;
    private String releaseNote;
    private String downloadUrl;
    private boolean isForced;

    public String getVersionName() {
        return versionName;
    }

    public String getPackageSize() {
        return packageSize;
    }

    public String getReleaseNote() {
        return releaseNote;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    /**
     * Named isIsForced because the field itself starts with is.
     */
    public boolean isIsForced() {
        return isForced;
    }
}
