/*
 * Renders one row per nearby repair store: a picture loaded with Glide as a layout's background, a
 * favourite button styled by the bean's loveFlag, the store name and a formatted distance. Rows
 * are recycled, so each bind cancels the image request left on the layout's tag before starting a
 * new one and stores the new request there. Taps on the favourite button and the commit button
 * both go to one optional listener with the clicked view and the row's bean.
 */
package com.velvelix.app.model.maintain.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvelix.app.R;
import com.velvelix.app.entity.RepairNearListBean;
import com.velvelix.app.util.NumUtil;

import java.util.List;

public class ChangeStoreAdapter extends BaseQuickAdapter<RepairNearListBean.ListBean, BaseViewHolder> {

    /**
     * The listener gets the tapped view and its row's bean; both buttons call it, so the receiver
     * tells them apart by view id.
     */
    public interface onListener {
        void onItemListener(View view, RepairNearListBean.ListBean itemBean);
    }

    private onListener mOnListener;

    public void setOnListener(onListener onListener) {
        mOnListener = onListener;
    }

    public ChangeStoreAdapter(int layoutResId, List<RepairNearListBean.ListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder holder, RepairNearListBean.ListBean itemBean) {
        RelativeLayout img = holder.getView(R.id.img);
        // The tag keyed by R.id.img holds the Glide target from this view's previous bind;
        // clearing it stops an older, slower load from painting another store's picture onto this
        // row.
        Object previousTarget = img.getTag(R.id.img);
        if (previousTarget instanceof CustomTarget) {
            Glide.with(getContext()).clear((CustomTarget<?>) previousTarget);
        }
        // Removing the old background keeps the previous store's picture from showing while the
        // new one loads.
        img.setBackground(null);
        // A CustomTarget is used because the image goes into a RelativeLayout background, which
        // Glide's ImageView targets cannot fill.
        CustomTarget<Drawable> target = Glide.with(getContext()).load(itemBean.getPicUrl()).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                img.setBackground(resource);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                // When Glide clears the request, the background is swapped for the placeholder so
                // the layout no longer holds the released drawable.
                img.setBackground(placeholder);
            }
        });
        img.setTag(R.id.img, target);

        TextView collect = holder.getView(R.id.collect);
        // Each branch sets background, text and text colour together, so a recycled row never
        // keeps the previous store's favourite state.
        if (itemBean.isLoveFlag()) {
            collect.setBackgroundResource(R.drawable.shape_blue_1dc5e0_border_10dp);
            collect.setText("已收藏");
            collect.setTextColor(getContext().getResources().getColor(R.color.color_Main));
        } else {
            collect.setBackgroundResource(R.drawable.shape_blue_1dc5e0_rectangle_10dp);
            collect.setText("收藏");
            collect.setTextColor(getContext().getResources().getColor(R.color.color_FFF));
        }
        holder.setText(R.id.storeName, itemBean.getStoreName() + "");
        holder.setText(R.id.distance, NumUtil.getCalculationDistance(itemBean.getDistance()));

        // Listeners are reassigned on every bind so they capture this row's bean; with no listener
        // set, taps do nothing.
        holder.getView(R.id.collect).setOnClickListener(v -> {
            if (mOnListener != null) mOnListener.onItemListener(v, itemBean);
        });
        holder.getView(R.id.commit_btn).setOnClickListener(v -> {
            if (mOnListener != null) mOnListener.onItemListener(v, itemBean);
        });
    }

}
