package com.velvelix.app.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.velvelix.app.R;
import com.velvelix.app.widget.RoundImageView;

/**
 * Image loading through Glide.
 */
public class GlideUtil {

    /**
     * Loads an image URL, cropped to fill the view.
     */
    public static void setImageUrl(String url, ImageView imageView) {
        Glide.with(imageView).load(url).centerCrop().into(imageView);
    }

    /**
     * Loads an image URL as it is (no cropping), e.g. logos and banners drawn to size.
     */
    public static void setUrl(String url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }

    /**
     * Loads an image URL; the placeholder shows while loading and when the URL is empty or fails.
     */
    public static void setImageUrlPlaceholder(String url, ImageView imageView, int placeholder) {
        Glide.with(imageView).load(url).centerCrop().placeholder(placeholder).error(placeholder)
                .fallback(placeholder).into(imageView);
    }

    /**
     * Loads an avatar as a circle, with the default avatar while loading or when there is none.
     */
    public static void setHeadImageUrl(String url, ImageView imageView) {
        Glide.with(imageView).load(url).circleCrop().placeholder(R.drawable.ic_big_picture_default_avatar)
                .error(R.drawable.ic_big_picture_default_avatar).fallback(R.drawable.ic_big_picture_default_avatar)
                .into(imageView);
    }

    /**
     * Loads a banner page; the RoundImageView rounds the corners.
     */
    public static void setBannerImageUrl(String url, RoundImageView imageView) {
        Glide.with(imageView).load(url).centerCrop().into(imageView);
    }

    /**
     * Plays an animated GIF (cabinet door animations); the placeholder shows while loading and on
     * failure.
     */
    public static void setBitmapGif(String url, ImageView imageView, int placeholder) {
        Glide.with(imageView).asGif().load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * Shows a tall image (vehicle parameter and detail pictures) at the view's full width, with the
     * view's height set to keep the picture's aspect ratio.
     */
    public static void setImgMeasureHeight(String url, ImageView imageView) {
        Glide.with(imageView).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                int width = imageView.getWidth() > 0 ? imageView.getWidth()
                        : imageView.getResources().getDisplayMetrics().widthPixels;
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                params.height = Math.round((float) width * resource.getHeight() / resource.getWidth());
                imageView.setLayoutParams(params);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setImageBitmap(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                imageView.setImageDrawable(placeholder);
            }
        });
    }
}
