// Stand-in for Matisse's SelectionCreator: the options of one selection; forResult opens it. The options of
// Matisse's own grid (count badges, grid size, orientation, scale, theme, original-size box, toolbar, filters)
// have no counterpart in the system picker, which shows its own UI.
package com.zhihu.matisse;

import android.content.Intent;

import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;

import java.util.ArrayList;
import java.util.Set;

public final class SelectionCreator {
    private final Matisse matisse;
    private final Set<MimeType> mimeTypes;
    private int maxSelectable = 1;
    private boolean capture;
    private CaptureStrategy captureStrategy;
    private OnSelectedListener onSelectedListener;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
    }

    public SelectionCreator countable(boolean countable) {
        return this;
    }

    /** Offers taking a photo; needs captureStrategy. */
    public SelectionCreator capture(boolean enable) {
        capture = enable;
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        this.captureStrategy = captureStrategy;
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator addFilter(Filter filter) {
        return this;
    }

    public SelectionCreator gridExpectedSize(int size) {
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    public SelectionCreator theme(int themeId) {
        return this;
    }

    public SelectionCreator imageEngine(GlideEngine imageEngine) {
        return this;
    }

    /** Called with the chosen items once the selection is made. */
    public SelectionCreator setOnSelectedListener(OnSelectedListener listener) {
        onSelectedListener = listener;
        return this;
    }

    /** The system picker has no "original size" box, so this is never called. */
    public SelectionCreator setOnCheckedListener(OnCheckedListener listener) {
        return this;
    }

    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        return this;
    }

    public SelectionCreator originalEnable(boolean enable) {
        return this;
    }

    public SelectionCreator maxOriginalSize(int size) {
        return this;
    }

    public SelectionCreator autoHideToolbarOnSingleTap(boolean enable) {
        return this;
    }

    /** Opens the picker; the result reaches the activity's onActivityResult with this request code. */
    public void forResult(int requestCode) {
        ArrayList<String> types = new ArrayList<>();
        for (MimeType type : mimeTypes) {
            types.add(type.toString());
        }
        Intent intent = new Intent(matisse.activity, MatisseActivity.class)
                .putExtra(MatisseActivity.EXTRA_MIME_TYPES, types.toArray(new String[0]))
                .putExtra(MatisseActivity.EXTRA_MAX_SELECTABLE, maxSelectable);
        if (capture && captureStrategy != null) {
            intent.putExtra(MatisseActivity.EXTRA_CAPTURE_AUTHORITY, captureStrategy.authority)
                    .putExtra(MatisseActivity.EXTRA_CAPTURE_DIRECTORY, captureStrategy.directory)
                    .putExtra(MatisseActivity.EXTRA_CAPTURE_PUBLIC, captureStrategy.isPublic);
        }
        MatisseActivity.onSelectedListener = onSelectedListener;
        matisse.activity.startActivityForResult(intent, requestCode);
    }
}
