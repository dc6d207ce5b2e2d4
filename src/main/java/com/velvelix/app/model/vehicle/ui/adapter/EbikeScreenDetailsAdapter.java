/*
 * Shows each cabinet's id with a label prefix, its battery spec model, its available battery count
 * and its charging battery count.
 */
package com.velvelix.app.model.vehicle.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvelix.app.R;
import com.velvelix.app.entity.StoreInfoRentCarBean;

import java.util.List;

/**
 * 描述：电柜详情
 */
public class EbikeScreenDetailsAdapter extends BaseQuickAdapter<StoreInfoRentCarBean.CabinetVosBean, BaseViewHolder> {
    public EbikeScreenDetailsAdapter(int layoutResId, List<StoreInfoRentCarBean.CabinetVosBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreInfoRentCarBean.CabinetVosBean item) {
        helper.setText(R.id.ueSn, "电柜ID: " + item.getCabinetUeSn());
        // replace removes every capital V, so "48V" shows as "48". A null model would throw here.
        helper.setText(R.id.model, "" + item.getBatterySpecModel().replace("V", ""));
        helper.setText(R.id.available_number, "" + item.getAvailableBatteryNum());
        helper.setText(R.id.not_available_number, "" + item.getChargingBatteryNum());
    }
}
