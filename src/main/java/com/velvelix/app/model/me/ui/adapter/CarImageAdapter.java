/*
 * Binds each string item into a row's im_car ImageView by loading it with Glide.
 */
package com.velvelix.app.model.me.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvelix.app.R;

import java.util.List;

public class CarImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CarImageAdapter(int layoutResId) {
        super(layoutResId);
    }

    public CarImageAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        // Runs on every bind, so a recycled row is loaded again with the new item's image.
        Glide
                .with(getContext())
                .load(item)
                .into((ImageView) helper.getView(R.id.im_car));

    }
}
