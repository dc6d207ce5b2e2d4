/*
 * Lists bank cards so that one can be chosen. The row whose adapter position equals changedCheck
 * gets a checked icon, and all other rows get an unchecked one. Tapping a row's icon only reports
 * that position to the listener. The selection changes only when the caller passes the position
 * back through setChangedCheck, which rebinds every row.
 */
package com.velvelix.app.model.myaccount.ui.adapter;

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
 * @Description: 选择银行卡----适配器
 */
public class SelectBankAdapter extends BaseQuickAdapter<BankListBean, BaseViewHolder> {
    /**
     * Adapter position of the checked row. A value that matches no row, such as -1, leaves every
     * row unchecked.
     */
    private int changedCheck;

    public SelectBankAdapter(@LayoutRes int layoutResId, @Nullable List<BankListBean> data, int changedCheck) {
        super(layoutResId, data);
        this.changedCheck = changedCheck;
    }

    @Override
    protected void convert(BaseViewHolder holder, BankListBean item) {
        GlideUtil.setImageUrlPlaceholder(item.getBankIconUrl(), (ImageView) holder.getView(R.id.bank_logo)
                , R.drawable.ic_default_bank_logo);
        holder.setText(R.id.bank_name, item.getBankName() + "   (" + item.getCardNo() + ")");
        ImageView check = holder.getView(R.id.select);
        // Both branches set an icon, so a recycled holder never keeps the previous row's mark.
        if (holder.getAdapterPosition() == changedCheck) {
            check.setImageResource(R.drawable.ic_check);
        } else {
            check.setImageResource(R.drawable.ic_uncheck);
        }

        check.setOnClickListener(v -> {
            if (mOnListener != null) {
                // The position is read at click time, so it follows rows that have moved since
                // binding. RecyclerView returns NO_POSITION (-1) when the holder's position cannot
                // be determined.
                mOnListener.onItemListener(holder.getAdapterPosition());
            }
        });
    }

    public void setOnListener(onListener mOnListener) {
        this.mOnListener = mOnListener;
    }

    private onListener mOnListener;

    public interface onListener {
        void onItemListener(int index);
    }

    public void setChangedCheck(int changedCheck) {
        this.changedCheck = changedCheck;
        // notifyDataSetChanged rebinds every row, which clears the old mark and draws the new one.
        // For example, changing 0 to 2 redraws row 0 unchecked and row 2 checked.
        notifyDataSetChanged();
    }
}
