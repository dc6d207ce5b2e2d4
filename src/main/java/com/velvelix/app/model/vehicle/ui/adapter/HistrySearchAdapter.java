/*
 * Shows past search terms as clickable labels. Each label click reports the row's position and
 * text to the listener registered through setOnListener.
 */
package com.velvelix.app.model.vehicle.ui.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvelix.app.R;

import java.util.List;

/**
 * 描述：历史搜索
 */
public class HistrySearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private onListener mOnListener;

    public void setOnListener(onListener onListener) {
        mOnListener = onListener;
    }

    public HistrySearchAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.label_tv, item);
        // The listener is reattached on every bind. It reads the position when clicked, so that
        // moved rows report where they are now, which can be -1 once a row has left the adapter.
        helper.getView(R.id.label_tv).setOnClickListener((View v) -> {
            // No listener set means clicks are ignored.
            if (mOnListener != null) {
                mOnListener.onItemListener(helper.getAdapterPosition(), item);
            }
        });
    }

    public interface onListener {
        void onItemListener(int position, String content);
    }
}
