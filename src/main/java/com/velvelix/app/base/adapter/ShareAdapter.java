/*
 * Binds each ShareItemBean to a grid cell by setting its icon and label, and sends a tap on the
 * cell's root view to one listener along with that item. The listener must be set before cells
 * bind, because a cell bound while it is null gets no click handler until it binds again.
 */
package com.velvelix.app.base.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvelix.app.R;
import com.velvelix.app.entity.ShareItemBean;

import java.util.List;

public class ShareAdapter extends BaseQuickAdapter<ShareItemBean, BaseViewHolder> {

    public ShareAdapter(int layoutResId, List<ShareItemBean> data) {
        super(layoutResId, data);
    }

    public interface onListener {
        void onItemListener(ShareItemBean shareItemBean);
    }

    private onListener mOnListener;

    public void setOnListener(onListener listener) {
        mOnListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareItemBean item) {
        helper.setImageResource(R.id.img_share, item.Image);
        helper.setText(R.id.tv_share, item.Text);
        if(mOnListener!=null) helper.getView(R.id.item_root_view).setOnClickListener(v -> mOnListener.onItemListener(item));
    }

}
