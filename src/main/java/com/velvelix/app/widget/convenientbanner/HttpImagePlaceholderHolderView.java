package com.velvelix.app.widget.convenientbanner;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.velvelix.app.R;
import com.velvelix.app.widget.convenientbanner.holder.Holder;

/**
 * Banner page showing an image URL with a placeholder drawable while it loads and when the URL is
 * empty or fails. A corner radius above 0 (dp) rounds the picture.
 */
public class HttpImagePlaceholderHolderView extends Holder<String> {

    private ImageView mImageView;
    private final int mRadius;
    private final int mPlaceholder;

    public HttpImagePlaceholderHolderView(View itemView, int radius, int placeholder) {
        super(itemView);
        mRadius = radius;
        mPlaceholder = placeholder;
    }

    @Override
    protected void initView(View itemView) {
        mImageView = itemView.findViewById(R.id.iv);
    }

    @Override
    public void updateUI(String data) {
        if (mRadius > 0) {
            int px = Math.round(mRadius * mImageView.getResources().getDisplayMetrics().density);
            Glide.with(mImageView).load(data).transform(new CenterCrop(), new RoundedCorners(px))
                    .placeholder(mPlaceholder).error(mPlaceholder).fallback(mPlaceholder).into(mImageView);
        } else {
            Glide.with(mImageView).load(data).centerCrop()
                    .placeholder(mPlaceholder).error(mPlaceholder).fallback(mPlaceholder).into(mImageView);
        }
    }
}
