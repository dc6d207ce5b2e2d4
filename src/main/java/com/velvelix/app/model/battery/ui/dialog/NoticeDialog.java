/*
 * Centered popup that shows a notice picture loaded with Glide with 12 dp rounded corners; tapping
 * the picture passes the notice content to DetailListener and closes the popup, while v_cancel
 * just closes it.
 */
package com.velvelix.app.model.battery.ui.dialog;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.core.CenterPopupView;
import com.velvelix.app.R;
import com.velvelix.app.entity.NoticeDetailBean;
import com.velvelix.app.util.UnitUtils;

public class NoticeDialog extends CenterPopupView{

    private NoticeDetailBean noticeDetailBean;
    public NoticeDialog(Context context,NoticeDetailBean noticeDetailBean) {
        super(context);
        this.noticeDetailBean = noticeDetailBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.v_cancel).setOnClickListener(v->{
            dismiss();
        });
        ImageView imageView = findViewById(R.id.im_content);

        // UnitUtils.dp2px turns the 12 dp radius into pixels so the corner size scales with screen
        // density.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(UnitUtils.dp2px(getContext(), 12)));

        Glide.with(getContext()).load(noticeDetailBean.getPic()).apply(options).into(imageView);

        // The listener is read at tap time, so setDetailListener may be called after the popup is
        // shown; without one, the tap does nothing.
        imageView.setOnClickListener(v->{
            if (detailListener != null){
                detailListener.enterDetail(noticeDetailBean.getContent());
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_notice;
    }

    public interface DetailListener{
        void enterDetail(String content);
    }

    private DetailListener detailListener;

    public void setDetailListener(DetailListener detailListener) {
        this.detailListener = detailListener;
    }

}
