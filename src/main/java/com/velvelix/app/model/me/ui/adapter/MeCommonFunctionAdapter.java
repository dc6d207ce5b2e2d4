/*
 * Renders the common-function entries as rows showing an icon and a caption. A small tag is shown
 * on one entry only, chosen by its exact caption text. Row taps go to a single listener registered
 * through setOnListener.
 */
package com.velvelix.app.model.me.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvelix.app.R;
import com.velvelix.app.entity.ShareItemBean;

import java.util.List;

public class MeCommonFunctionAdapter extends BaseQuickAdapter<ShareItemBean, BaseViewHolder> {

    private onListener mOnListener;

    public MeCommonFunctionAdapter(int layoutResId, @Nullable List<ShareItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShareItemBean item) {

        helper.setImageResource(R.id.img,item.Image);

        // The match is on the exact display text, so renaming that entry's caption removes its
        // tag. Both branches set visibility because recycled rows keep their last state. INVISIBLE
        // keeps the tag's space, so captions line up across rows.
        if ("电池升级".equals(item.Text)){
            helper.getView(R.id.tv_tag).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.tv_tag).setVisibility(View.INVISIBLE);
        }

        helper.setText(R.id.tv,item.Text);

        // The click handler is attached only while a row is bound. setOnListener must therefore be
        // called before rows are bound, or the list must be refreshed afterwards.
        if (mOnListener!=null){
            helper.getView(R.id.item_root_view).setOnClickListener(v -> mOnListener.onItemListener(item));
        }
    }


    public interface onListener{

        void onItemListener(ShareItemBean item);
    }

    public void setOnListener(onListener onListener) {
        mOnListener = onListener;
    }
}
