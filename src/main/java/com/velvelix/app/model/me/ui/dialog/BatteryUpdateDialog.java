package com.velvelix.app.model.me.ui.dialog;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;
import com.velvelix.app.R;

/**
 * Centred prompt offering the battery upgrade (return the old battery, take a new one at a
 * cabinet). Upgrade closes it and tells the listener; cancel only closes it.
 */
public class BatteryUpdateDialog extends CenterPopupView {

    private BatteryUpdateDialogListener mListener;

    public interface BatteryUpdateDialogListener {
        void onUpdate();
    }

    public void setBatteryUpdateDialogListener(BatteryUpdateDialogListener listener) {
        this.mListener = listener;
    }

    public BatteryUpdateDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_update).setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onUpdate();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_battery_update;
    }
}
