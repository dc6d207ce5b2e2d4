package com.velvelix.app.widget;

import com.zhihu.matisse.filter.Filter;

/**
 * Matisse filter for GIFs: at least minWidth × minHeight pixels and at most maxSize bytes.
 */
public class GifSizeFilter extends Filter {

    private final int mMinWidth;
    private final int mMinHeight;
    private final int mMaxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        mMinWidth = minWidth;
        mMinHeight = minHeight;
        mMaxSize = maxSizeInBytes;
    }
}
