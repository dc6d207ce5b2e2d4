/*
 * Lets the user view and replace their profile avatar. On start, a presenter is asked for the
 * current user, and that user's head image URL is drawn into mImg. The button opens a popup that
 * offers camera capture or a gallery pick. Each is gated by a permission check and comes back
 * through onActivityResult under its own request code. The chosen image is compressed with Luban
 * and uploaded through OSSUploadHelper, and the path returned by the upload call goes to the
 * presenter. When the presenter reports success, the local file replaces the shown avatar and
 * becomes what a tap on the avatar previews full screen.
 */
package com.velvelix.app.model.me.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.velvelix.app.R;
import com.velvelix.app.base.SmartToast;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.base.activity.PhotoViewActivity;
import com.velvelix.app.entity.UserInfoBean;
import com.velvelix.app.model.me.contract.ModifyAvatarContract;
import com.velvelix.app.model.me.presenter.ModifyAvatarPresenter;
import com.velvelix.app.model.me.ui.dialog.PhoneImageDialog;
import com.velvelix.app.util.GlideUtil;
import com.velvelix.app.util.OSSUploadHelper;
import com.velvelix.app.util.PermissionUtils;
import com.velvelix.app.util.StringUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ModifyAvatarActivity extends BaseActivity implements ModifyAvatarContract.ModifyAvatarView, OnRefreshListener,OnLoadMoreListener {
    @BindView(R.id.img)
    ImageView mImg;

    private ModifyAvatarPresenter mPresenter;
    /**
     * Last non-null user detail handed to getCurrentUserDetail. It stays null until the first one
     * arrives, and the avatar click checks for that before reading it.
     */
    private UserInfoBean mUserInfo;
    /**
     * Value returned by OSSUploadHelper.uploadImage. It is set on the main thread 50 ms after
     * setOSSUpload runs and is passed to the presenter when the upload listener reports success.
     */
    private String mImgPath;
    /**
     * Popup currently on screen; its onDismiss callback resets this to null.
     */
    private BasePopupView mPopupView;
    /**
     * Paths handed to the last setOSSUpload call, a one-element list holding the compressed file.
     * success() shows and remembers its first entry.
     */
    private ArrayList<String> selectedImagesList;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(true)
                .init();
        // The toolbar's back arrow closes the screen.
        mToolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The presenter gets this activity as its view and is started before any request is made.
        // getCurrentUserDetail and success below are this screen's side of ModifyAvatarContract.
        mPresenter = new ModifyAvatarPresenter(this);
        mPresenter.onStart();
        mPresenter.showCurrentUserDetail();
    }

    //图片处理
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick is ignored, so no dialog is shown and nothing is uploaded.
        if (resultCode == RESULT_OK) {
            // Matches the request code that ToImage passes to ImageSelector. The chosen paths come
            // back under select_result.
            if (requestCode == 49374) {

                if (data != null) {
                    ArrayList<String> selectImages = data.getStringArrayListExtra("select_result");
                    // launch() compresses in the background and delivers the listener callbacks on
                    // the main thread, once per loaded path.
                    Luban.with(mActivity)
                            .load(selectImages)
                            .ignoreBy(100)
                            .filter(new CompressionPredicate() {
                                @Override
                                public boolean apply(String path) {
                                    // An empty path, or one ending in .gif in any letter case (for
                                    // example PHOTO.GIF), skips compression, and Luban hands the
                                    // original file to onSuccess.
                                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                }
                            })
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                    Log.d("aaaa", "压缩开始");
                                }

                                @Override
                                public void onSuccess(File file) {
                                    // The result is wrapped in a one-element list because
                                    // setOSSUpload and success() both read index 0.
                                    showDialog();
                                    ArrayList<String> arrayList = new ArrayList<>();
                                    arrayList.add(file.getAbsolutePath());
                                    setOSSUpload(arrayList);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Log.d("aaaa", e.getMessage());
                                    dismissDialog();
                                    // The user is asked to pick again; nothing is uploaded for
                                    // this image.
                                    SmartToast.showWarningToast(mActivity, "上传失败请重新上传", 0);
                                }
                            }).launch();
                    // Shown as soon as compression is queued, so the dialog covers compression as
                    // well as the upload.
                    showDialog();
                    data.getBooleanExtra("is_camera_image", false);
                }
            } else if (requestCode == 909) {


                // Matches the request code passed to the camera capture in ToPhone. Only the first
                // captured item is compressed, read from its real file path.
                List<LocalMedia> selectorList = PictureSelector.obtainSelectorList(data);
                Luban.with(mActivity)
                        .load(selectorList.get(0).getRealPath())
                        .ignoreBy(100)
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                            }
                        })
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                                Log.d("aaaa", "压缩开始");
                            }

                            @Override
                            public void onSuccess(File file) {
                                showDialog();
                                ArrayList<String> arrayList = new ArrayList<>();
                                arrayList.add(file.getAbsolutePath());
                                setOSSUpload(arrayList);
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.d("aaaa", e.getMessage());
                                SmartToast.showWarningToast(mActivity, "上传失败请重新上传", 0);
                            }
                        }).launch();

            }
        }
    }

    private void setOSSUpload(ArrayList<String> selectedImages) {
        // Kept before the upload starts so that success() can show the same local file once the
        // presenter confirms.
        this.selectedImagesList = selectedImages;
        OSSUploadHelper ossUploadHelper = new OSSUploadHelper();
        // The upload is posted 50 ms ahead on the main looper. It therefore starts only after this
        // method has attached the listener below to ossUploadHelper.
        new Handler().postDelayed(() ->
                        mImgPath = OSSUploadHelper.uploadImage(selectedImages.get(0))
                , 50);
        ossUploadHelper.setOnOSSListener(new OSSUploadHelper.onOSSListener() {
            @Override
            public void onUploadProgressCallback(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("setOSSUpload", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }

            @Override
            public void onUploadSuccess(String objectKey, String fileUri) {
                // Passes mImgPath, the value uploadImage returned, to the presenter's
                // showUpdateHead. The presenter's answer arrives in success().
                mPresenter.showUpdateHead(mImgPath);
            }

            @Override
            public void onUploadLocalException(ClientException e) {
                // Both failure callbacks close the loading dialog and show the same retry toast.
                // Only the local client failure also prints its stack trace.
                dismissDialog();
                //上传失败
                e.printStackTrace();
                SmartToast.showWarningToast(mActivity, "上传失败请重新上传", 0);
            }

            @Override
            public void onUploadServerException(String errorCode, String requestID, String hostID, String resultXML) {
                dismissDialog();
                //上传失败
                SmartToast.showWarningToast(mActivity, "上传失败请重新上传", 0);
            }
        });
    }

    @Override
    public void success(int ur) {
        if (ur == 1) {
            showSuccess("个人头像上传成功");
            GlideUtil.setImageUrlPlaceholder(selectedImagesList.get(0), mImg, R.drawable.ic_big_picture_default_avatar);
            head = selectedImagesList.get(0);
        }
    }

   /**
    * Path of the image uploaded on this screen. An empty string means none yet, and the avatar tap
    * then falls back to the URL in mUserInfo.
    */
   private String head="";

    @OnClick({R.id.btn, R.id.img})
    public void onViewClicked(View view) {
        // Handles the two clicks wired up by ModifyAvatarActivity_ViewBinding.
        switch (view.getId()) {
            case R.id.btn:

                PhoneImageDialog phoneImageDialog = new PhoneImageDialog(mActivity);
                // Outside touches and Back are both disabled, so the popup closes only through its
                // own buttons. onDismiss then clears mPopupView.
                mPopupView = new XPopup.Builder(mActivity)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .atView(new View(mActivity))
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss() {
                                super.onDismiss();
                                mPopupView = null;
                            }
                        })
                        .asCustom(phoneImageDialog);
                mPopupView.show();
                phoneImageDialog.setPhoneImageDialogListener(new PhoneImageDialog.PhoneImageDialogListener() {
                    @Override
                    public void ToPhone() {
                        phoneImageDialog.dismiss();
                        // The camera opens only once CAMERA permission is granted, and its capture
                        // returns to onActivityResult under request code 909.
                        PermissionUtils.checkPermission(mActivity, Manifest.permission.CAMERA,
                                () -> PictureSelector.create(mActivity)
                                        .openCamera(SelectMimeType.ofImage())
                                        .isOriginalSkipCompress(true)
                                        .forResultActivity(909));
                    }

                    @Override
                    public void ToImage() {
                        phoneImageDialog.dismiss();
                        // Picking needs both storage permissions. setMaxSelectCount(1) limits the
                        // pick to one image even though single mode is off, and the result returns
                        // under 49374.
                        PermissionUtils.checkPermissions(mActivity, () -> {
                                    ImageSelector.builder()
                                            .useCamera(false)
                                            .setSingle(false)
                                            .setMaxSelectCount(1)
                                            .canPreview(true)
                                            .start(ModifyAvatarActivity.this, 49374);
                                }, 0,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE);
                    }

                    @Override
                    public void cancel() {
                        phoneImageDialog.dismiss();
                    }
                });

                break;
            case R.id.img:
                // There is nothing to preview until user details have arrived with a non-empty
                // head URL, or an upload has succeeded on this screen.
                if ("".equals(head) && (mUserInfo == null || StringUtils.isEmptys(mUserInfo.getHeadimgUrl()))){
                    showError("请上传头像");
                }else {
                    //查看大图
                    ArrayList<String> imageViewList = new ArrayList<>();
                    // With head empty, reaching this branch means mUserInfo is non-null and has a
                    // non-empty URL, because the check above rules out every other case. After a
                    // successful upload, head wins over the server URL.
                    if ("".equals(head)){
                        imageViewList.add(mUserInfo.getHeadimgUrl());
                    }else {
                        imageViewList.add(head);
                    }
                    // PhotoViewActivity receives a one-item list and starts at position 0.
                    Intent intent = new Intent(mActivity, PhotoViewActivity.class);
                    intent.putExtra("ImagEventBean", imageViewList);
                    intent.putExtra("Position", 0);
                    startActivity(intent);

                }

                break;
        }
    }

    @Override
    public void getCurrentUserDetail(UserInfoBean userInfoBean) {
        // A null result is ignored, so the previous user and the shown image are kept.
        if (userInfoBean != null) {
            mUserInfo = userInfoBean;
            GlideUtil.setImageUrlPlaceholder(userInfoBean.getHeadimgUrl(), mImg, R.drawable.ic_big_picture_default_avatar);

        }
    }

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_modifyavatar;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh asks the presenter for the current user again.
        mPresenter.showCurrentUserDetail();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }
}
