// Stand-in for XPopup's AttachPopupView: a popup placed just below its atView (above it when there is no
// room below), kept inside the screen; centred when the anchor is not on screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

public abstract class AttachPopupView extends BasePopupView {

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = contentView;
        View anchor = popupInfo.atView;
        if (content == null || anchor == null || !anchor.isAttachedToWindow()) {
            return;
        }
        int[] anchorPos = new int[2];
        int[] selfPos = new int[2];
        anchor.getLocationInWindow(anchorPos);
        getLocationInWindow(selfPos);
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        int x = Math.max(0, Math.min(anchorPos[0] - selfPos[0], getWidth() - w));
        int anchorTop = anchorPos[1] - selfPos[1];
        int y = anchorTop + anchor.getHeight();
        if (y + h > getHeight()) {
            y = Math.max(0, anchorTop - h);
        }
        content.layout(x, y, x + w, y + h);
    }
}
