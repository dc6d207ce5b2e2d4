/*
 * Runs real-name verification through AuthenPresenter, which answers through getIdcardOcr,
 * getFaceRecognition and success. For each side, choosePhoto records mSide and offers camera or
 * album, onActivityResult takes the picked path, and upload stores that side's OSS URL only when
 * the upload succeeds. Submitting needs both URLs and the consent box before OCR runs. A readable
 * name and number lead to showFaceRecognition, whose page opens in LoadH5Activity, and onRestart
 * then asks showFaceRecognitionResult once. A success with id 1 closes the screen.
 */
package com.velvelix.app.model.me.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.databinding.ActivityAuthenBinding;
import com.velvelix.app.entity.IdcardOcrBean;
import com.velvelix.app.model.loadh5.LoadH5Activity;
import com.velvelix.app.model.me.contract.AuthenContract;
import com.velvelix.app.model.me.presenter.AuthenPresenter;
import com.velvelix.app.model.me.ui.dialog.PhoneImageDialog;
import com.velvelix.app.util.GlideUtil;
import com.velvelix.app.util.OSSUploadHelper;
import com.velvelix.app.util.PermissionUtils;
import com.velvelix.app.util.StringUtils;

import java.util.ArrayList;

/**
 * 实名认证. The user photographs or picks both sides of the ID card (each uploaded to OSS), agrees
 * to the privacy policy and submits: the card is read by OCR, the name and number found start the
 * face recognition page, and on coming back from it the result is asked for.
 */
public class AuthenActivity extends BaseActivity implements AuthenContract.AuthenView {

    private ActivityAuthenBinding mBinding;
    private AuthenPresenter mPresenter;
    /**
     * This holds the camera/album popup while it is open; the dismiss callback resets it to null.
     */
    private BasePopupView mPopupView;
    /**
     * 1 = portrait side (id1Btn), 2 = emblem side (id2Btn): the side the next picked photo is for.
     */
    private int mSide = 1;
    /**
     * These are the OSS URLs of the portrait and emblem sides. Each stays null until that side's
     * upload succeeds, and the submit button checks both.
     */
    private String mFrontImgUrl;
    private String mBackImgUrl;
    /**
     * Set while the face recognition page is open, so coming back asks for its result once.
     */
    private boolean mFaceStarted;

    @Override
    protected View getChildContentView() {
        mBinding = ActivityAuthenBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected int getChildContentViewId() {
        return 0;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(R.id.app_toolbar).navigationBarColor(R.color.color_FFF).statusBarDarkFont(true).init();
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPresenter = new AuthenPresenter(this);
        mPresenter.onStart();

        mBinding.id1Btn.setOnClickListener(v -> choosePhoto(1));
        mBinding.id2Btn.setOnClickListener(v -> choosePhoto(2));
        // The consent state lives in ivSelect's selected flag; the larger ivSelectBtn area toggles
        // it, and submit reads it.
        mBinding.ivSelectBtn.setOnClickListener(v -> mBinding.ivSelect.setSelected(!mBinding.ivSelect.isSelected()));
        mBinding.userPrivacyTv.setOnClickListener(v -> startActivity(new Intent(mActivity, LoadH5Activity.class)
                .putExtra("weburl", "http://h5.app.example:8081/privacyagreement.html")));
        mBinding.commitBtn.setOnClickListener(v -> {
            // The checks run portrait, emblem, consent in that order, so only the first missing
            // item is reported.
            if (StringUtils.isEmptys(mFrontImgUrl)) {
                showError("请上传身份证人像面");
            } else if (StringUtils.isEmptys(mBackImgUrl)) {
                showError("请上传身份证国徽面");
            } else if (!mBinding.ivSelect.isSelected()) {
                showError("请阅读并同意《用户隐私政策》");
            } else {
                mPresenter.showIdcardOcr(mFrontImgUrl, mBackImgUrl);
            }
        });
    }

    private void choosePhoto(int side) {
        // mSide is set before the picker opens because onActivityResult has no other way to tell
        // which side the photo is for. Picking for the other side overwrites it.
        mSide = side;
        PhoneImageDialog dialog = new PhoneImageDialog(mActivity);
        // Taps outside and back presses cannot close the popup, so it closes only through one of
        // its three buttons.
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
                .asCustom(dialog);
        mPopupView.show();
        dialog.setPhoneImageDialogListener(new PhoneImageDialog.PhoneImageDialogListener() {
            @Override
            public void ToPhone() {
                dialog.dismiss();
                // The photo comes back under 909.
                PermissionUtils.checkPermission(mActivity, Manifest.permission.CAMERA,
                        () -> PictureSelector.create(mActivity)
                                .openCamera(SelectMimeType.ofImage())
                                .isOriginalSkipCompress(true)
                                .forResultActivity(909));
            }

            @Override
            public void ToImage() {
                dialog.dismiss();
                // One picture from the album, back under 49374.
                PermissionUtils.checkPermissions(mActivity, () -> ImageSelector.builder()
                                .useCamera(false)
                                .setSingle(false)
                                .setMaxSelectCount(1)
                                .canPreview(true)
                                .start(AuthenActivity.this, 49374), 0,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE);
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty result leaves the current side's photo and URL unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        String path = null;
        if (requestCode == 909) {
            // The camera returns a single photo, which is read at index 0 as a file path on the
            // device.
            path = PictureSelector.obtainSelectorList(data).get(0).getRealPath();
        } else if (requestCode == 49374) {
            // The album's paths come under select_result. An absent or empty list leaves path
            // null, so nothing is uploaded.
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            if (images != null && !images.isEmpty()) {
                path = images.get(0);
            }
        }
        if (!StringUtils.isEmptys(path)) {
            // The side comes from mSide and not from the request code, because both codes serve
            // either side.
            upload(path, mSide);
        }
    }

    /**
     * Uploads one side to OSS; the side's URL is kept and its photo shown once the upload succeeds.
     */
    private void upload(String path, int side) {
        // The loading dialog stays up until the success callback or one of the two failure
        // callbacks closes it.
        showDialog();
        // A new helper is made for each upload, and its listener captures path and side. A later
        // pick for the other side therefore cannot change where this result is stored.
        new OSSUploadHelper().setOnOSSListener(new OSSUploadHelper.onOSSListener() {
            @Override
            public void onUploadProgressCallback(PutObjectRequest request, long currentSize, long totalSize) {
            }

            @Override
            public void onUploadSuccess(String objectKey, String fileUri) {
                dismissDialog();
                // The preview loads the local file at path, not fileUri, so it shows without
                // fetching from OSS.
                ImageView iv = side == 1 ? mBinding.id1Btn : mBinding.id2Btn;
                if (side == 1) {
                    mFrontImgUrl = fileUri;
                } else {
                    mBackImgUrl = fileUri;
                }
                GlideUtil.setImageUrl(path, iv);
            }

            @Override
            public void onUploadLocalException(ClientException e) {
                dismissDialog();
                // On either failure the side keeps its previous URL, if it had one, and the user
                // can pick again.
                showError("上传失败请重新上传");
            }

            @Override
            public void onUploadServerException(String errorCode, String requestID, String hostID, String resultXML) {
                dismissDialog();
                showError("上传失败请重新上传");
            }
        });
        OSSUploadHelper.uploadImage(path);
    }

    @Override
    public void getIdcardOcr(IdcardOcrBean bean) {
        // OCR counts as failed when the bean is null or lacks the name or the ID number; gender is
        // passed on without a check.
        if (bean == null || StringUtils.isEmptys(bean.getRealName()) || StringUtils.isEmptys(bean.getIdentityNumber())) {
            showError("身份证识别失败，请重新上传");
            return;
        }
        // Both stored image URLs go along with the OCR fields to the face recognition request.
        mPresenter.showFaceRecognition(bean.getRealName(), bean.getIdentityNumber(), bean.getGender(), mFrontImgUrl, mBackImgUrl);
    }

    @Override
    public void getFaceRecognition(String result) {
        // The answer is the address of the face recognition page; without one there is nothing to
        // show and the result is asked for at once.
        if (StringUtils.isEmptys(result)) {
            mPresenter.showFaceRecognitionResult();
            return;
        }
        // The flag is set before startActivity, so the onRestart that follows the return from the
        // page finds it.
        mFaceStarted = true;
        startActivity(new Intent(mActivity, LoadH5Activity.class).putExtra("weburl", result));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (mFaceStarted) {
            // The flag is cleared before asking, so a later restart, such as coming back from the
            // home screen, does not ask for the result again.
            mFaceStarted = false;
            mPresenter.showFaceRecognitionResult();
        }
    }

    @Override
    public void success(int id) {
        // Only id 1 is handled; any other id leaves the screen open with no message.
        if (id == 1) {
            showSuccess("实名认证成功");
            finish();
        }
    }
}
