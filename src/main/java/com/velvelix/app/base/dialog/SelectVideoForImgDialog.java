/*
 * Bottom sheet offering a video option and an image option. Either tap passes the tapped view to
 * the listener, whose id tells which one was chosen, while cancel only closes the sheet.
 */
package com.velvelix.app.base.dialog;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.velvelix.app.R;

public class SelectVideoForImgDialog extends BottomPopupView {

    public SelectVideoForImgDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View
                dialog_video = findViewById(R.id.dialog_video),
                dialog_img = findViewById(R.id.dialog_img);
        // Choosing an option leaves the sheet open; only cancel, or a dismiss called by the
        // caller, closes it.
        dialog_video.setOnClickListener(v -> {
            if (mListener != null) mListener.onDialogClick(v);
        });
        dialog_img.setOnClickListener(v -> {
            if (mListener != null) mListener.onDialogClick(v);
        });
        findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
    }

    public interface onDialogListener {
        void onDialogClick(View v);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_selectvideoforimg_layout;
    }

    private onDialogListener mListener;

    public void setListener(onDialogListener listener) {
        mListener = listener;
    }

}
