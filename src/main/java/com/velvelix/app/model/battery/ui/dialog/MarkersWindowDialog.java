/*
 * Shows a bottom popup with one map point's details from the ListMapBean given at construction:
 * its name, address, available count and whether a battery can be returned there. onCreate fills
 * the views from that bean. The scan and navigation buttons both close the popup and pass the
 * clicked view plus the same bean to the listener set through setListener, so the listener must
 * tell the buttons apart by the view.
 */
package com.velvelix.app.model.battery.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.velvelix.app.R;
import com.velvelix.app.entity.ListMapBean;

public class MarkersWindowDialog extends BottomPopupView {
    /**
     * Null until setListener is called; while it is null, both buttons do nothing, not even
     * dismiss.
     */
    private onDialogListener mListener;
    private ListMapBean listMapBean;

    public void setListener(onDialogListener listener) {
        mListener=listener;
    }
    public interface onDialogListener{
        void onDialogClicke(View view,ListMapBean listMapBean);
    }

    public MarkersWindowDialog(Context context, ListMapBean listMapBean) {
        super(context);
        this.listMapBean=listMapBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView name=findViewById(R.id.name);
        TextView address=findViewById(R.id.address);
        TextView available48Count=findViewById(R.id.available48Count);
        ImageView return_battery_iv=findViewById(R.id.return_battery_iv);
        TextView return_battery_tv=findViewById(R.id.return_battery_tv);
        // Prefixing "" turns a null name or address into the text "null" instead of passing null
        // to setText.
        name.setText(""+listMapBean.getName());
        address.setText(""+listMapBean.getAddress());
        available48Count.setText(""+listMapBean.getAvailable48Count());
        // Return shows as possible only with at least two empty cells; with exactly one,
        // getEmptyCellNum() == 1 takes the else branch.
        if (listMapBean.getEmptyCellNum()>1){
            return_battery_tv.setText("可归还 空位充足");
            return_battery_tv.setTextColor(getResources().getColor(R.color.color_Main));
            return_battery_iv.setBackgroundResource(R.drawable.rent_dialog_gh_select);
        }else {
            return_battery_tv.setText("不可归还 暂无空位");
            return_battery_tv.setTextColor(getResources().getColor(R.color.color_999999));
            return_battery_iv.setBackgroundResource(R.drawable.rent_dialog_gh_unselect);
        }
        //扫码
        findViewById(R.id.dialog_scan_code_btn).setOnClickListener(v -> {
            if (mListener!=null) {
                // Dismisses before calling the listener, so the callback runs while the popup is
                // already closing.
                dismiss();
                mListener.onDialogClicke(v,listMapBean);
            }
        });
        //导航
        findViewById(R.id.navigation_btn).setOnClickListener(v -> {
            if (mListener!=null) {
                dismiss();
                mListener.onDialogClicke(v,listMapBean);
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must contain every id looked up in onCreate, or findViewById returns null
        // and the following setText call fails.
        return R.layout.dialog_markerswindow_layout;
    }
}
