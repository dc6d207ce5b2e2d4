/*
 * Bottom sheet offering two map choices; both send the tapped view to one onDialogListener, which
 * tells them apart by view id, toAmap or toBaiduMap, while cancel only closes the sheet.
 */
package com.velvelix.app.model.battery.ui.dialog;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.velvelix.app.R;

public class SelectMapDialog extends BottomPopupView{

    private onDialogListener mListener;

    public void setListener(onDialogListener listener) {
        mListener = listener;
    }

    public SelectMapDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // The sheet closes only after a listener is called, so with no listener the two choices
        // leave it open.
        findViewById(R.id.toAmap).setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onDialogClick(view);
                dismiss();
            }
        });

        findViewById(R.id.toBaiduMap).setOnClickListener(view -> {
            if (mListener != null){
                mListener.onDialogClick(view);
                dismiss();
            }
        });

        findViewById(R.id.cancel).setOnClickListener(view -> dismiss());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_selectmap_layout;
    }

    public interface onDialogListener{
        void onDialogClick(View view);
    }
}
