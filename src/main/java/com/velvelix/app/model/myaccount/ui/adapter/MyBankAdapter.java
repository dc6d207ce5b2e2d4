/*
 * Shows each saved bank card as a row with a background image, a logo, the bank name and a masked
 * card number. A tap on the row's delete button is sent, with that card's bean, to the listener
 * registered through setOnListener.
 */
package com.velvelix.app.model.myaccount.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvelix.app.R;
import com.velvelix.app.entity.BankListBean;
import com.velvelix.app.util.GlideUtil;

import java.util.List;

/**
 * @Description: 我的银行卡----适配器
 */
public class MyBankAdapter extends BaseQuickAdapter<BankListBean, BaseViewHolder> {

    public MyBankAdapter(@LayoutRes int layoutResId, @Nullable List<BankListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, BankListBean item) {
        // The background falls back to ic_default_bank_img through the placeholder variant, while
        // the logo on the next line is loaded without a placeholder.
        GlideUtil.setImageUrlPlaceholder(item.getBackImgUrl(), (ImageView) holder.getView(R.id.img_bg)
                , R.drawable.ic_default_bank_img);
        GlideUtil.setUrl(item.getBankIconUrl(), (ImageView) holder.getView(R.id.bank_logo));
        holder.setText(R.id.bank_name, item.getBankName());
        // Three masked groups come before the value of getCardNo, which is appended unchanged.
        holder.setText(R.id.bank_id, "****  ****  ****  " + item.getCardNo());
        // Only the delete button responds to taps. With no listener set, taps are ignored.
        holder.getView(R.id.delete_btn).setOnClickListener(v -> {
            if (mOnListener != null) {
                mOnListener.onItemListener(v, item);
            }
        });
    }

    public void setOnListener(onListener mOnListener) {
        this.mOnListener = mOnListener;
    }

    /**
     * Null until setOnListener is called; it is checked on every tap.
     */
    private onListener mOnListener;

    public interface onListener {
        void onItemListener(View view, BankListBean item);
    }
}
