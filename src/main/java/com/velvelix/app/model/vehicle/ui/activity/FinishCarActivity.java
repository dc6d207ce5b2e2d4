/*
 * Return-completion screen. initView reads carOrderId and asks FinishCarPresenter for a refund QR
 * code. The getRefundQrCode callback renders the code into mQrCodeIv with the launcher icon as a
 * logo, keeps the bitmap in mQrImage, and fills in the store photo, name and address. The commit
 * button asks for confirmation in a popup and then, once storage permissions are granted, saves
 * mQrImage through BitmapUtils. Saving is possible only after that callback has set the bitmap.
 */
package com.velvelix.app.model.vehicle.ui.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.azhon.appupdate.utils.DensityUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.base.dialog.MessageCenterDialog;
import com.velvelix.app.entity.RefundQrCodeBean;
import com.velvelix.app.model.vehicle.contract.FinishCarContract;
import com.velvelix.app.model.vehicle.presenter.FinishCarPresenter;
import com.velvelix.app.util.BitmapUtils;
import com.velvelix.app.util.GlideUtil;
import com.velvelix.app.util.PermissionUtils;
import com.velvelix.app.util.QRCodeUtil;

/**
 * 作    用：完成还车界面
 */

public class FinishCarActivity extends BaseActivity implements FinishCarContract.FinishCarView {

    @BindView(R.id.store_img)
    ImageView mStoreImg;
    @BindView(R.id.store_name)
    TextView mStoreName;
    @BindView(R.id.store_address)
    TextView mStoreAddress;
    @BindView(R.id.qr_code_iv)
    ImageView mQrCodeIv;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(false)
                .init();
        mToolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_finishcar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The presenter is kept only as a local; nothing else in this class calls it again.
        String mCarOrderId = getIntent().getStringExtra("carOrderId");
        FinishCarPresenter finishCarPresenter = new FinishCarPresenter(this);
        finishCarPresenter.onStart();
        finishCarPresenter.showRefundQrCode(mCarOrderId);
    }

    private Bitmap mQrImage;

    @Override
    public void getRefundQrCode(RefundQrCodeBean refundQrCodeBean) {
        //二维码
        String filePath = "/qh-user/" + System.currentTimeMillis()
                + ".jpg";

        // The path is the external storage root plus "/qh-user/" and the current millisecond time
        // with ".jpg", so each callback builds a new name; it is passed to QRCodeUtil together
        // with the target view.
        String path = Environment.getExternalStorageDirectory() + filePath;
        Bitmap logoBitmap = BitmapFactory.decodeResource(mActivity.getResources(), R.mipmap.ic_launcher);
        // Width and height are both 80 dp, converted to pixels for this device by
        // DensityUtil.dip2px.
        mQrImage = QRCodeUtil.createQRImage(refundQrCodeBean.getQrCode(),
                DensityUtil.dip2px(mActivity, 80),
                DensityUtil.dip2px(mActivity, 80),
                logoBitmap,
                path, mQrCodeIv);
        String photo = refundQrCodeBean.getStorePhoto();
        GlideUtil.setImageUrlPlaceholder(photo, mStoreImg, R.drawable.ic_site_placeholder);

        String storeName = refundQrCodeBean.getStoreName();
        // Concatenating with "" shows a null name or address as the text "null".
        mStoreName.setText("" + storeName);

        String storeAddress = refundQrCodeBean.getStoreAddress();
        mStoreAddress.setText("" + storeAddress);

    }


    /**
     * Holds the confirmation popup; onDismiss resets it to null.
     */
    private BasePopupView mPopupView;

    /**
     * Only the R.id.commit_btn case in the switch below does anything; other clicks leave the
     * switch unhandled.
     */
    @OnClick({2131297657, 2131296617})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit_btn: {
                // Nothing can be saved until getRefundQrCode has produced a bitmap.
                if (mQrImage == null) {
                    return;
                }
                MessageCenterDialog centerDialog = new MessageCenterDialog(mActivity, "保存二维码",
                        "是否确认保存二维码到相册?", true);
                mPopupView = new XPopup.Builder(mActivity)
                        .atView(new View(mActivity))
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss() {
                                super.onDismiss();
                                mPopupView = null;
                            }
                        })
                        .asCustom(centerDialog).show();
                // On confirmation, write and read external-storage permissions are checked and the
                // save runs in the granted callback, while the popup is dismissed right away
                // whatever the permission result.
                centerDialog.setListener(centerDialogs -> {
                    PermissionUtils.checkPermissions(mActivity, () -> {
                        BitmapUtils.saveBitmap2file(mQrImage, mActivity);
                    }, 0, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                    mPopupView.dismiss();
                });
            }
            break;
        }
    }
}
