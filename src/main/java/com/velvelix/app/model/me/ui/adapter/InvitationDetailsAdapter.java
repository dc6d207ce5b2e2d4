/*
 * Binds each invite record to one list row, showing the invitee's avatar, name, join date and
 * certification state. The avatar is loaded through GlideUtil. The creation time is turned into a
 * timestamp and then formatted as a year-month-day date.
 */
package com.velvelix.app.model.me.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvelix.app.R;
import com.velvelix.app.entity.InviteInfoBean;
import com.velvelix.app.util.GlideUtil;
import com.velvelix.app.util.TimeUtils;

import java.util.List;

public class InvitationDetailsAdapter extends BaseQuickAdapter<InviteInfoBean.PageBean.RecordsBean, BaseViewHolder> {


    public InvitationDetailsAdapter(int layoutResId, @Nullable List<InviteInfoBean.PageBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, InviteInfoBean.PageBean.RecordsBean item) {

        GlideUtil.setHeadImageUrl(item.getHeadimgUrl(), (ImageView) helper.getView(R.id.head_img));
        // Appending an empty string turns a null name into the literal text "null" instead of
        // passing null to the view.
        helper.setText(R.id.name, item.getName() + "");
        helper.setText(R.id.time, TimeUtils.getDateformat_Y_M_D(TimeUtils.dateToTimestamp(item.getCreateTime())));
        // Only a flag of exactly 0 shows the not-certified label; any other value, such as 1 or 2,
        // shows certified.
        helper.setText(R.id.type, item.getCertifyFlag() == 0 ? "未认证" : "已认证");


    }
}
