/*
 * Bottom sheet that shows a three-column grid of share targets and acts on the one tapped. Two
 * targets send the ShareBean to the WeChat friend or moments platform through ShareSDK, and the
 * third copies its share URL to the clipboard. onCreate gets the clipboard service, builds the
 * item list from the parallel icon and label arrays, and then wires the grid; every tap closes the
 * sheet after its action.
 */
package com.velvelix.app.base.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.lxj.xpopup.core.BottomPopupView;
import com.velvelix.app.R;
import com.velvelix.app.base.SmartToast;
import com.velvelix.app.base.adapter.ShareAdapter;
import com.velvelix.app.base.basebean.ShareBean;
import com.velvelix.app.entity.ShareItemBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ShareBottomDialog extends BottomPopupView {

    /**
     * Parallel to mText: entry i of each array forms item i, and setShareData reads mText using
     * this array's length, so both must keep the same size and order.
     */
    public static final int[] mImageRes = {
            R.drawable.ic_share_weixin,
            R.drawable.ic_share_weixin_friends,
            R.drawable.copy_url
    };
    public final String[] mText = {
            "微信",
            "朋友圈",
            "复制链接"
    };

    /**
     * Filled by setShareData and handed to the adapter as its data; it starts empty for each new
     * dialog instance.
     */
    private List<ShareItemBean>  mShareBeans = new ArrayList<ShareItemBean>();

    private ShareBean shareBean;

    public ShareBottomDialog(Context context, ShareBean shareBean) {
        super(context);
        this.shareBean = shareBean;
    }

    private ClipboardManager myClipboard;

    @Override
    protected void onCreate() {
        super.onCreate();
        // Fetched before initView, because the copy action writes to it.
        myClipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        setShareData();
        initView();
    }

    private void setShareData() {
        for (int i = 0; i < mImageRes.length; i++) {
            mShareBeans.add(new ShareItemBean(mImageRes[i],mText[i]));
        }
    }

    private void initView() {
        //取消
        findViewById(R.id.share_cancel).setOnClickListener(view -> dismiss());

        //列表
        RecyclerView share_list = findViewById(R.id.recyclerview);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(),3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        share_list.setLayoutManager(layoutManager);
        ShareAdapter shareAdapter = new ShareAdapter(R.layout.item_sharebottom_layout,mShareBeans);
        share_list.setAdapter(shareAdapter);
        shareAdapter.setOnListener(shareItemBean -> {
            // Items are told apart by icon resource, so each target needs its own drawable; an
            // item with an unlisted icon does nothing but still closes the sheet.
            switch (shareItemBean.Image) {
                case R.drawable.ic_share_weixin:
                    shareToWx();
                    break;
                case R.drawable.ic_share_weixin_friends:
                    shareToWxFriends();
                    break;
                case R.drawable.copy_url:
                    ClipData myClip;
                    // Copies the same URL that the platform shares send, as plain text.
                    String text = shareBean.getShareUrl();
                    myClip = ClipData.newPlainText("text", text);
                    myClipboard.setPrimaryClip(myClip);
                    SmartToast.showSuccessToast(getContext(),"复制成功",0);
                    break;
            }
            dismiss();
        });
    }

    /**
     * Used by both platform calls; results are only logged under the ShareLogin tag, and nothing
     * is shown to the user.
     */
    private PlatformActionListener mPlatformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            Log.d("ShareLogin", "onComplete ----> " + " 分享成功");
        }
        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            // Logs both the stack frames and the message, so the cause can be seen even when the
            // message is null.
            Log.d("ShareLogin", "onError ----> " + " 失败" + Arrays.toString(throwable.getStackTrace()));
            Log.d("ShareLogin", "onError ----> " + " 失败" + throwable.getMessage());
        }
        @Override
        public void onCancel(Platform platform, int i) {
            Log.d("ShareLogin", "onCancel ----> " + " 分享取消");
        }
    };

    //分享到微信好友
    private void shareToWx() {
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(shareBean.getTitle());   //分享标题
        sp.setText(shareBean.getText());   //分享文本
        sp.setImageUrl(shareBean.getImgUrl());//网络图片url
        sp.setUrl(shareBean.getShareUrl());//分享链接
        sp.setShareType(4);//网页类型
        wechat.setPlatformActionListener(mPlatformActionListener);
        wechat.share(sp);
    }

    //分享到微信朋友圈
    private void shareToWxFriends() {
        // Builds the same parameters as shareToWx, but against the WechatMoments platform.
        Platform wechat = ShareSDK.getPlatform(WechatMoments.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(shareBean.getTitle());   //分享标题
        sp.setText(shareBean.getText());   //分享文本
        sp.setImageUrl(shareBean.getImgUrl());//网络图片url
        sp.setUrl(shareBean.getShareUrl());//分享链接
        sp.setShareType(4);//网页类型
        wechat.setPlatformActionListener(mPlatformActionListener);
        wechat.share(sp);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_sharebottom_layout;
    }
}
