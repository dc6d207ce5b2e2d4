/*
 * Renders each nearby store row with a background image, a collect state, a name and a distance,
 * and forwards taps on the collect and commit buttons to one optional listener. The image loads
 * through Glide into a custom target that is kept in the row view's tag. A recycled row therefore
 * cancels its earlier load before it starts a new one.
 */
package com.velvelix.app.model.repair.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
     * The callback receives the tapped view, so the caller tells collect from commit by the view's
     * id; both pass the same bean.
     */
    public interface onListener {
        void onItemListener(View view, RepairNearListBean.ListBean bean);
    }

    private onListener mOnListener;

    public void setOnListener(onListener onListener) {
        this.mOnListener = onListener;
    }

    public ChangeStoreAdapter(int layoutResId, List<RepairNearListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RepairNearListBean.ListBean bean) {

        RelativeLayout img = holder.getView(R.id.img);
        // Under the key R.id.img the tag holds the target from this view's last bind; clearing it
        // keeps an image for an earlier item from arriving late on this row.
        Object previousTarget = img.getTag(R.id.img);
        if (previousTarget instanceof CustomTarget) {
            Glide.with(getContext()).clear((CustomTarget<?>) previousTarget);
        }
        // A CustomTarget is needed because the image becomes the RelativeLayout's background, not
        // an ImageView's source.
        CustomTarget<Drawable> imgTarget = Glide.with(getContext()).load(bean.getPicUrl()).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                img.setBackground(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                // When the load is cleared, the placeholder, which may be null, replaces the
                // drawable so the cleared resource is no longer drawn.
                img.setBackground(placeholder);
            }
        });
        img.setTag(R.id.img, imgTarget);
        TextView collectView = holder.getView(R.id.collect);
        // Both branches set the background, the text (已收藏 "collected" or 收藏 "collect") and the
        // text color, so a recycled row never keeps its earlier item's state.
        if (bean.isLoveFlag()) {
            collectView.setBackgroundResource(R.drawable.shape_blue_1dc5e0_border_10dp);
            collectView.setText("已收藏");
            collectView.setTextColor(getContext().getResources().getColor(R.color.color_Main));
        } else {
            collectView.setBackgroundResource(R.drawable.shape_blue_1dc5e0_rectangle_10dp);
            collectView.setText("收藏");
            collectView.setTextColor(getContext().getResources().getColor(R.color.color_FFF));
        }
        holder.setText(R.id.storeName, bean.getStoreName() + "");
        holder.setText(R.id.distance, NumUtil.getCalculationDistance(bean.getDistance()));
        holder.getView(R.id.collect).setOnClickListener(view -> {
            if (mOnListener != null)
                mOnListener.onItemListener(view, bean);
        });
        holder.getView(R.id.commit_btn).setOnClickListener(view -> {
            if (mOnListener != null)
                mOnListener.onItemListener(view, bean);
        });
    }
}
