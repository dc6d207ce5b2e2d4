package com.velvelix.app.widget;

import android.view.View;

import com.velvelix.app.R;
import com.velvelix.app.util.GlideUtil;
import com.velvelix.app.widget.convenientbanner.holder.Holder;

public class HttpImageHolderView extends Holder<String> {

    private RoundImageView mImageView;

    public HttpImageHolderView(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        // The view with id iv in the item layout must be a RoundImageView, or this assignment fails.
        mImageView = itemView.findViewById(R.id.iv);
    }

    @Override
    public void updateUI(String data) {
        GlideUtil.setBannerImageUrl(data, mImageView);
    }
}
