/*
 * Shows a bottom popup where one of three rows is picked, and each row maps to a channel id of 2,
 * 3 or 4. payChannelId starts with the value passed to the constructor and changes on each row
 * tap. setSelectUI swaps the check icons to match it. Commit hands the current id to the listener.
 */
package com.velvelix.app.model.vehicle.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.velvelix.app.R;

public class PayByOtherDialog extends BottomPopupView {
    private onDialogListener mOnDialogListener;
    public void setOnDialogListener(onDialogListener mOnDialogListener){
        this.mOnDialogListener = mOnDialogListener;
    }
    public interface onDialogListener { void onDialogClick(View v,int typeId); }

    public PayByOtherDialog(@NonNull Context context,int payChannelId) {
        super(context);
        // This value is applied to the icons in onCreate. Any value other than 2, 3 or 4 leaves
        // every icon as the layout defines it.
        this.payChannelId=payChannelId;
    }

    private ImageView mSelect_zfb;
    private ImageView mSelect_wx;
    private ImageView mSelect_payByOther;
    private int payChannelId;

    @Override
    protected void onCreate() {
        super.onCreate();

        mSelect_zfb=findViewById(R.id.select_ZFB);
        mSelect_wx=findViewById(R.id.select_WX);
        mSelect_payByOther=findViewById(R.id.select_PayByOther);
        findViewById(R.id.cancel).setOnClickListener(mOnClickListener);
        findViewById(R.id.ZFB_click).setOnClickListener(mOnClickListener);
        findViewById(R.id.WX_click).setOnClickListener(mOnClickListener);
        findViewById(R.id.PayByOther_click).setOnClickListener(mOnClickListener);
        findViewById(R.id.commit_btn).setOnClickListener(mOnClickListener);
        setSelectUI(payChannelId);
    }

    private View.OnClickListener mOnClickListener = view -> {
        switch (view.getId()) {
            case R.id.ZFB_click:
                // Each row tap stores its id before redrawing the icons, so commit always sends
                // the row tapped last.
                payChannelId=2;
                setSelectUI(payChannelId);
                break;
            case R.id.WX_click:
                payChannelId=3;
                setSelectUI(payChannelId);
                break;
            case R.id.PayByOther_click:
                payChannelId=4;
                setSelectUI(payChannelId);
                break;
            case R.id.cancel:
                dismiss();
                break;
            case R.id.commit_btn:
                // Commit calls the listener and dismisses only when a listener is set. With none,
                // the tap does nothing.
                if (mOnDialogListener != null) {
                    mOnDialogListener.onDialogClick(view,payChannelId);
                    dismiss();
                }
                break;
        }
    };

    /**
     * Sets exactly one icon to ic_check for the ids 2, 3 and 4. For example, 3 checks mSelect_wx
     * and unchecks the other two, and any other id changes nothing.
     */
    private void setSelectUI(int payChannelId) {
        switch (payChannelId){
            case 2:
                mSelect_zfb.setImageResource(R.drawable.ic_check);
                mSelect_wx.setImageResource(R.drawable.ic_uncheck);
                mSelect_payByOther.setImageResource(R.drawable.ic_uncheck);
                break;
            case 3:
                mSelect_zfb.setImageResource(R.drawable.ic_uncheck);
                mSelect_wx.setImageResource(R.drawable.ic_check);
                mSelect_payByOther.setImageResource(R.drawable.ic_uncheck);

                break;
            case 4:
                mSelect_zfb.setImageResource(R.drawable.ic_uncheck);
                mSelect_wx.setImageResource(R.drawable.ic_uncheck);
                mSelect_payByOther.setImageResource(R.drawable.ic_check);

                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_paybyother;
    }

}
