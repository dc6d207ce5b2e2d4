/*
 * Displays the vehicle specs of one store in the horizontal nested list that VehicleAdapter
 * creates. Each row shows the photo, spec name, remaining count and price. The price is passed
 * through setMoney so that the digits after the decimal point render smaller than the rest.
 */
package com.velvelix.app.model.vehicle.ui.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvelix.app.R;
import com.velvelix.app.entity.RentCarListBean.RecordsBean.SubVos;
import com.velvelix.app.util.GlideUtil;
import com.velvelix.app.util.NumUtil;
import com.velvelix.app.util.StringUtils;

import java.util.List;

/**
 * 汽车门店
 *
 */
public class VehicleShopAdapter extends BaseQuickAdapter<SubVos, BaseViewHolder> {

    public VehicleShopAdapter(int layoutResId, @Nullable List<SubVos> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SubVos item) {
        GlideUtil.setImageUrl(item.getPhoto(), (ImageView) helper.getView(R.id.photo));
        helper.setText(R.id.specName, item.getSpecName());
        helper.setText(R.id.surplusNum, item.getSurplusNum() + "");
        setMoney((TextView) helper.getView(R.id.lowestPrice), "" + NumUtil.customFormat00(item.getPrice()));
    }

    /**
     * An empty price shows --. Otherwise the text up to and including the dot keeps full size and
     * the rest is scaled to 0.8. For 128.50 the split is at index 4, so 128. stays full size and
     * 50 is shrunk. With no dot, indexOf gives -1, the first span is empty and the whole text
     * shrinks.
     */
    private void setMoney(TextView textView, String price) {
        if (StringUtils.isEmptys(price)) {
            textView.setText("--");
        } else {
            SpannableString spannableString = new SpannableString(price);
            spannableString.setSpan(new RelativeSizeSpan(1.0f), 0, price.indexOf(".") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new RelativeSizeSpan(0.8f), price.indexOf(".") + 1, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
        }
    }
}
