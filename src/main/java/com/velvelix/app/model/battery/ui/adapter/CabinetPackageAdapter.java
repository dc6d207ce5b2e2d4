/*
 * Binds each battery package in a list into a bordered card showing its name, current price and
 * original price, and highlights the card whose adapter position equals mPosition. A click is only
 * forwarded to the onListener. The highlight moves when the caller then calls updataPosition,
 * which rebinds every row.
 */
package com.velvelix.app.model.battery.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvelix.app.R;
import com.velvelix.app.entity.CabinetPackageBean;
import com.velvelix.app.util.NumUtil;

import java.util.List;

public class CabinetPackageAdapter extends BaseQuickAdapter<CabinetPackageBean.BatteryListBean, BaseViewHolder> {

    /**
     * Adapter position of the highlighted card; a value that matches no row, such as -1, leaves
     * every card grey.
     */
    private int mPosition;

    private onListener mListener;

    public void setListener(onListener listener) {
        mListener = listener;
    }


    public CabinetPackageAdapter(int layoutResId, List<CabinetPackageBean.BatteryListBean> data,int position) {
        super(layoutResId, data);
        this.mPosition = position;
    }


    @Override
    protected void convert(BaseViewHolder holder, CabinetPackageBean.BatteryListBean item) {
        View root_view = holder.getView(R.id.root_view);

        root_view.setBackgroundResource(mPosition == holder.getAdapterPosition() ? R.drawable.shape_blue_1dc5e0_border_6dp : R.drawable.shape_grey_eaeaea_border_6dp);

        // Appending an empty string turns the name value, whatever its type, into text for
        // setText.
        holder.setText(R.id.name,item.getPackageName() + "");
        holder.setText(R.id.price, NumUtil.customFormat00(item.getPackagePrice()));
        holder.setText(R.id.original_price,"原价 ￥" + NumUtil.customFormat00(item.getPackageOriginPrice()));

        // The position is read when the card is clicked, not when it is bound, so it stays correct
        // after rows move without a rebind.
        root_view.setOnClickListener(view -> {
            if (mListener != null){
                mListener.onItemListener(view,holder.getAdapterPosition(),item);
            }
        });
    }

    public void updataPosition(int position){
        this.mPosition = position;
        notifyDataSetChanged();
    }

    public interface onListener{
        void onItemListener(View view,int position,CabinetPackageBean.BatteryListBean batteryListBean);
    }
}
