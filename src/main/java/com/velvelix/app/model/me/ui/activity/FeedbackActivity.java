/*
 * Collects a feedback message with a live character counter, a contact phone number and photos
 * shown in a sortable grid. Tapping the add cell opens a popup offering camera or gallery. Each
 * path checks permissions and launches another activity, and the picked paths come back through
 * onActivityResult into both imgList and the grid. The delete and exchange callbacks keep imgList
 * in the same order as the grid. Submitting checks the text and then the phone, and on success
 * shows a progress dialog and closes the screen two seconds later.
 */
package com.velvelix.app.model.me.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.base.activity.PhotoViewActivity;
import com.velvelix.app.model.me.ui.dialog.PhoneImageDialog;
import com.velvelix.app.util.BitmapUtils;
import com.velvelix.app.util.PermissionUtils;
import com.velvelix.app.util.StringUtils;
import com.velvelix.app.widget.EasyTextWatcher;

import java.util.ArrayList;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.feedback_et)
    EditText mFeedbackEt;
    @BindView(R.id.etNum)
    TextView mEtNum;
    @BindView(R.id.phone_et)
    EditText mPhoneEt;
    @BindView(R.id.photoLayout)
    BGASortableNinePhotoLayout mPhotoLayout;

    private BasePopupView mPopupView;
    /**
     * Paths of the attached photos, kept parallel to the grid, so index i here is the photo at
     * position i in mPhotoLayout.
     */
    private ArrayList<String> imgList = new ArrayList<>();

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.app_toolbar) //解决状态栏和布局重叠问题
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(true) //修改statusBar字体颜色
                .init();
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBGASortableNinePhotoLayout();
        setEditText();
    }

    private void setEditText() {
        mFeedbackEt.addTextChangedListener(new EasyTextWatcher() {

            // Shows the current length against 200. For example, typing "hello" gives "5/200" in
            // dark text, and clearing the field returns to "0/200" in grey.
            @Override
            public void afterTextChanged(Editable editable) {
                if (!editable.toString().equals("")) {
                    mEtNum.setTextColor(getResources().getColor(R.color.color_333333));
                    mEtNum.setText(editable.toString().length() + "/200");
                } else {
                    mEtNum.setTextColor(getResources().getColor(R.color.color_999999));
                    mEtNum.setText("0/200");
                }
            }
        });
    }

    private void initBGASortableNinePhotoLayout() {
        mPhotoLayout.setDelegate(new BGASortableNinePhotoLayout.Delegate() {
            @Override
            public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout,
                                                View view, int position, ArrayList<String> models) {
                // The popup cannot be closed by touching outside or pressing back. It goes away
                // only through the dialog's camera, gallery or cancel callbacks, each of which
                // calls dismiss, and onDismiss then drops the reference.
                PhoneImageDialog dialog = new PhoneImageDialog(mActivity);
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
                        // Once camera permission is granted, the capture starts only if some
                        // activity can handle it. The request code must match the first case in
                        // onActivityResult.
                        PermissionUtils.checkPermission(mActivity, Manifest.permission.CAMERA, () -> {
                            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                                startActivityForResult(takePictureIntent, 5424);
                            }
                        });
                    }

                    @Override
                    public void ToImage() {
                        dialog.dismiss();
                        // Limits the gallery pick to the free cells; if the grid allowed 9 and
                        // held 4, up to 5 more could be chosen. The request code must match the
                        // second case in onActivityResult.
                        PermissionUtils.checkPermissions(mActivity, () ->
                                        ImageSelector.builder()
                                                .useCamera(false) // 设置是否使用拍照
                                                .setSingle(false)  //设置是否单选
                                                .setMaxSelectCount(mPhotoLayout.getMaxItemCount() - mPhotoLayout.getItemCount()) // 图片的最大选择数量
                                                .canPreview(true) //是否可以预览图片
                                                .start(mActivity, 49374), 0,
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
            public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                // Removing the same position from both keeps imgList aligned with the grid.
                mPhotoLayout.removeItem(position);
                imgList.remove(position);
            }

            @Override
            public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                startActivity(new Intent(mActivity, PhotoViewActivity.class)
                        .putExtra("ImagEventBean", models)
                        .putExtra("Position", position));
            }

            @Override
            public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
                // After a drag reorders the grid, imgList is replaced by a copy of the grid's new
                // order.
                imgList = new ArrayList<>(models);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results without an intent are ignored. Each case appends to imgList and the grid
        // together, so their order stays matched.
        if (intent != null) {
            switch (requestCode) {
                case 5424:
                    // The capture result carries its bitmap in the data extra. The bitmap is
                    // written to storage, and the returned path is added as a one-item list.
                    Bitmap bitmap = (Bitmap) intent.getExtras().get("data");
                    String path = BitmapUtils.setRetriveVideoSave(bitmap);
                    ArrayList<String> list = new ArrayList<>();
                    list.add(path);
                    imgList.addAll(list);
                    mPhotoLayout.addMoreData(list);
                    break;
                case 49374:
                    // The gallery picker returns the chosen paths under select_result, and they
                    // are appended after the existing photos.
                    ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra("select_result");
                    imgList.addAll(stringArrayListExtra);
                    mPhotoLayout.addMoreData(stringArrayListExtra);
                    //添加新的数据
                    break;
            }
        }
    }

    @OnClick(R.id.commit_btn)
    public void onViewClicked(View view) {
        // Both inputs are trimmed, so text made only of spaces counts as empty. The checks run in
        // order and stop at the first failure: empty feedback, then empty phone, then phone
        // format.
        String feedback = mFeedbackEt.getText().toString().trim();
        String phone = mPhoneEt.getText().toString().trim();
        switch (view.getId()) {
            case R.id.commit_btn:
                if (StringUtils.isEmptys(feedback)) {
                    showError("请详细描述您的问题或建议，以便我们及时跟进和处理。");
                    return;
                }
                if (StringUtils.isEmptys(phone)) {
                    showError("手机号不能为空");
                    return;
                }
                if (!StringUtils.isPhoneNumber(phone)) {
                    showError("请输入正确的手机号");
                    return;
                }
                showDialog();
                // The Handler runs on the calling thread's looper. It shows the thank-you message
                // and finishes the activity after 2000 ms, while the dialog from showDialog is
                // showing.
                new Handler().postDelayed(() -> {
                    showSuccess("感谢您的建议，您的意见反馈我们已经收到，请保持电话畅通，后续可能有工作人员与您联系！");
                    finish();
                }, 2000);
                break;
        }
    }

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_feedback;
    }
}
