/*
 * Read-only response body with an int code and a nested DataBean of version details, download
 * address and change settings.
 */
package com.velvelix.app.entity;

public class ServiceErrorBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Repeats VersionBean's five fields and adds changeSign, changeForced and changeAndroidUrl.
     */
    public static class DataBean {

        private String versionName;
        private String packageSize;
        private String releaseNote;
        private String downloadUrl;
        private boolean isForced;
        /**
         * These are int flags, not booleans, so callers compare them with numbers.
         */
        private int changeSign;
        private int changeForced;
        private String changeAndroidUrl;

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
         * The getter keeps the field's is prefix, so its name is isIsForced.
         */
        public boolean isIsForced() {
            return isForced;
        }

        public int getChangeSign() {
            return changeSign;
        }

        public int getChangeForced() {
            return changeForced;
        }

        public String getChangeAndroidUrl() {
            return changeAndroidUrl;
        }
    }
}
