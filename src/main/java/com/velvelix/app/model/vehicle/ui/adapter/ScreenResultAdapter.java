/*
 * Binds each search result to a list row. The row shows the image with a placeholder drawable, the
 * store name and address, and a distance made by joining value and unit. Taps on the whole row and
 * on the navigation view both go to one registered listener, which can tell them apart by the view
 * it receives along with the holder's current position and the item.
 */
package com.velvelix.app.model.vehicle.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvelix.app.R;
import com.velvelix.app.entity.CabinetsSearchBean;
import com.velvelix.app.util.GlideUtil;

import java.util.List;

/**
 * 筛选搜索结果
 *
 */
public class ScreenResultAdapter extends BaseQuickAdapter<CabinetsSearchBean, BaseViewHolder> {

    public ScreenResultAdapter(int layoutResId, @Nullable List<CabinetsSearchBean> data) {
        super(layoutResId, data);
    }

    public interface onListener {
        public void onItemListener(int position, View view, CabinetsSearchBean item);
    }

    private onListener mOnListener;

    public void setOnListener(onListener mOnListener) {
        this.mOnListener = mOnListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CabinetsSearchBean item) {
        GlideUtil.setImageUrlPlaceholder(item.getImg(), (ImageView) helper.getView(R.id.img), R.drawable.ic_site_placeholder);
        // Concatenating with an empty string turns a null name or address into the text "null"
        // instead of passing null to setText.
        helper.setText(R.id.name, "" + item.getStoreName());
        helper.setText(R.id.address, "" + item.getAddress());

        helper.getView(R.id.root_view).setOnClickListener(view -> {
            mOnListener.onItemListener(helper.getAdapterPosition(), view, item);
        });
        helper.getView(R.id.navigation).setOnClickListener(view -> {
            mOnListener.onItemListener(helper.getAdapterPosition(), view, item);
        });

        // Value and unit are joined with no separator; a value of 1.2 with unit km shows as 1.2km.
        helper.setText(R.id.distance, item.getValue() + item.getUnit());
    }
}
