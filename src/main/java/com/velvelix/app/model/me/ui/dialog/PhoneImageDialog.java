package com.velvelix.app.model.me.ui.dialog;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;
import com.velvelix.app.R;

/**
 * Bottom sheet choosing where a photo comes from: the camera (拍照) or the album (从相册选择).
 * The buttons only report to the listener; the caller dismisses the sheet.
 */
public class PhoneImageDialog extends BottomPopupView {

    private PhoneImageDialogListener mListener;

    public interface PhoneImageDialogListener {
        void ToPhone();

        void ToImage();

        void cancel();
    }

    public void setPhoneImageDialogListener(PhoneImageDialogListener listener) {
        this.mListener = listener;
    }

    public PhoneImageDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_phone).setOnClickListener(v -> {
            if (mListener != null) mListener.ToPhone();
        });
        findViewById(R.id.tv_image).setOnClickListener(v -> {
            if (mListener != null) mListener.ToImage();
        });
        // Without a listener cancel still closes the sheet.
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.cancel();
            } else {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_phone_image;
    }
}
