/*
 * Shows a centred popup with a QR code for the string given to the constructor and the launcher
 * icon as its logo, and lets a long press on the code save it to the photo album. onCreate builds
 * the bitmap once and keeps it in mQrImage. A long press opens a confirmation dialog through
 * XPopup and holds its handle in mPopupView until that dialog closes. On confirm, the handler asks
 * for the storage permissions and then saves mQrImage.
 */
package com.velvelix.app.model.vehicle.ui.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.azhon.appupdate.utils.DensityUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.velvelix.app.R;
import com.velvelix.app.base.dialog.MessageCenterDialog;
import com.velvelix.app.util.BitmapUtils;
import com.velvelix.app.util.PermissionUtils;
import com.velvelix.app.util.QRCodeUtil;

public class QrCodeImgDialog extends CenterPopupView {
    private String payString;
    private BasePopupView mPopupView;
    private Bitmap mQrImage;

    public QrCodeImgDialog(Context context,String payString) {
        super(context);
        this.payString=payString;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        ImageView QR_CODE_IMG = findViewById(R.id.qr_code_img);
        // The current time in milliseconds makes the file name differ on each opening of the
        // dialog; the path is passed to QRCodeUtil.createQRImage together with the target
        // ImageView.
        String logoPaiSavePath = Environment.getExternalStorageDirectory() + "/qh-user/" + System.currentTimeMillis() + ".jpg";
        Bitmap logoBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.ic_launcher);
        // 80 dp is converted to pixels for both sides, so the code is square at any screen
        // density.
        int w = DensityUtil.dip2px(getContext(), 80);
        int h = DensityUtil.dip2px(getContext(), 80);
        mQrImage = QRCodeUtil.createQRImage(payString, w, h, logoBitmap, logoPaiSavePath, QR_CODE_IMG);
        QR_CODE_IMG.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // If no bitmap was produced, returning false leaves the long press unconsumed and
                // no save dialog is shown.
                if (mQrImage == null) {
                    return false;
                }
                MessageCenterDialog centerDialog = new MessageCenterDialog(getContext(),
                        "保存二维码", "是否确认保存二维码到相册?",true);
                mPopupView = new XPopup.Builder(getContext())
                        .atView(new View(getContext()))
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss() {
                                super.onDismiss();
                                // Clearing the handle on dismiss means mPopupView is non-null only
                                // while the confirmation is on screen.
                                mPopupView = null;
                            }
                        })
                        .asCustom(centerDialog);
                mPopupView.show();
                // On confirm the confirmation is dismissed straight after the permission request,
                // whether or not permission is granted, and the save itself runs inside the
                // PermissionUtils callback; the cast requires the dialog's context to be an
                // Activity.
                centerDialog.setListener(v -> {
                    PermissionUtils.checkPermissions((Activity) getContext(), () -> {
                        //获取图片并保存到相册
                        BitmapUtils.saveBitmap2file(mQrImage, getContext());
                    }, 0, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                    mPopupView.dismiss();
                });
                // Returning true consumes the long press so no further click handling follows.
                return true;
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_qrcodeimg;
    }
}
