// Stand-in for Matisse's CaptureStrategy: where a photo taken from the picker is stored.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    /** Whether the photo goes to the shared Pictures folder rather than the app's own. */
    public final boolean isPublic;
    /** The FileProvider authority the camera writes through. */
    public final String authority;
    /** The sub-folder of Pictures. */
    public final String directory;

    public CaptureStrategy(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.directory = directory;
    }
}
