// Stand-in for XPopup's DrawerPopupView: a full-height panel at the left or (PopupPosition.Right) right side.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public abstract class DrawerPopupView extends BasePopupView {

    public DrawerPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void applyContentGravity(FrameLayout.LayoutParams lp) {
        lp.gravity = popupInfo.popupPosition == PopupPosition.Right ? Gravity.END : Gravity.START;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
