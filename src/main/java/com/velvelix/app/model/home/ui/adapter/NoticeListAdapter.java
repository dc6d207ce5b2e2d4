package com.velvelix.app.model.home.ui.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvelix.app.R;
import com.velvelix.app.entity.NoticeListBean;
import com.velvelix.app.util.GlideUtil;
import com.velvelix.app.util.StringUtils;

import java.util.List;

/**
 * @Description: 消息列表----适配器
 * Platform notices (type 11) use item_platform_layout with the notice image; trade (9) and
 * personal (10) messages use item_transaction_layout, whose 查看详情 row shows for every message.
 */
public class NoticeListAdapter extends BaseQuickAdapter<NoticeListBean.RecordsBean, BaseViewHolder> {

    private int mType;

    public NoticeListAdapter(@Nullable List<NoticeListBean.RecordsBean> data, int type) {
        super(type == 11 ? R.layout.item_platform_layout : R.layout.item_transaction_layout, data);
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, NoticeListBean.RecordsBean item) {
        holder.setText(R.id.name, StringUtils.isEmptys(item.getTitles()) ? "示例应用用户端" : item.getTitles());
        holder.setText(R.id.time, item.getCreateTime() + "");
        holder.setText(R.id.tips, item.getContent() + "");
        if (mType == 11) {
            holder.setGone(R.id.img, StringUtils.isEmptys(item.getImage()));
            GlideUtil.setImageUrl(item.getImage(), holder.getView(R.id.img));
        } else {
            holder.setText(R.id.look_over_tv, "查看详情");
        }
        // mOnListener is read at tap time, so it may be set after the list is shown.
        holder.getView(R.id.root_view).setOnClickListener(v -> {
            if (mOnListener != null) {
                mOnListener.onItemListener(holder, v, item, mType);
            }
        });
    }

    public void setOnListener(onListener mOnListener) {
        this.mOnListener = mOnListener;
    }

    private onListener mOnListener;

    public interface onListener {
        void onItemListener(BaseViewHolder holder, View view, NoticeListBean.RecordsBean bean, int viewType);
    }
}
