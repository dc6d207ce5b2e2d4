// Stand-in for ShareSDK's Platform (com.mob:sharesdk, not served): a share target. This build carries no
// ShareSDK or WeChat client keys, so share() can only report to the listener, on the main thread, that
// the platform is not available.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

public class Platform {
    /** The action code of share(). */
    public static final int ACTION_SHARE = 9;
    private final String name;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        PlatformActionListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onError(this, ACTION_SHARE,
                    new Throwable(name + " sharing is not available: no ShareSDK or WeChat client in this build")));
        }
    }

    /** What to share. */
    public static class ShareParams {
        private String title;
        private String text;
        private String imageUrl;
        private String url;
        private int shareType;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /** 4: a web page. */
        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
