/*
 * Lets the user gather photos for four sides (top, bottom, left, right) and hands the result back
 * to the screen that opened it. initView fills four path lists from the launching Intent and shows
 * them in four sortable photo grids. Each grid's delegate offers the camera or the gallery through
 * a popup, and each side and source has its own request code. onActivityResult routes each result
 * by that code: gallery picks are compressed with Luban, and camera shots are saved from the
 * returned bitmap. Both are shown in the grid and uploaded through OSSUploadHelper, whose returned
 * paths are added to that side's list. The save button returns the four lists with result code 6.
 */
package com.velvelix.app.model.vehicle.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.base.activity.PhotoViewActivity;
import com.velvelix.app.databinding.ActivityUploadImageBinding;
import com.velvelix.app.model.me.ui.dialog.PhoneImageDialog;
import com.velvelix.app.model.vehicle.contract.LiquidatedDamagesContract;
import com.velvelix.app.util.BitmapUtils;
import com.velvelix.app.util.OSSUploadHelper;
import com.velvelix.app.util.PermissionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class UploadImageActivity extends BaseActivity implements LiquidatedDamagesContract.LiquidatedDamagesView, View.OnClickListener {

    /**
     * Gallery request codes, one per side; onActivityResult matches them to pick the list, grid
     * and counter for a batch. Camera captures use the literal codes 5426 to 5429 instead.
     */
    private static final int CHOOSE_PHOTO_TOP = 100;
    private static final int CHOOSE_PHOTO_BOTTOM = 101;
    private static final int RC_CHOOSE_PHOTO_LEFT = 102;

    private static final int RC_CHOOSE_PHOTO_RIGHT = 103;

    /**
     * Holds the source-choice popup while it is showing; every popup's dismiss callback sets this
     * back to null.
     */
    private BasePopupView mPopupView;
    /**
     * Per-side lists of the paths returned by OSSUploadHelper.uploadImage; these, not the local
     * files shown in the grids, are what the save button returns. initView replaces these empty
     * lists with the Intent extras.
     */
    private ArrayList<String> topImage = new ArrayList<>();
    private ArrayList<String> bottomImage = new ArrayList<>();
    private ArrayList<String> leftImage = new ArrayList<>();
    private ArrayList<String> rightImage = new ArrayList<>();

    /**
     * Set in getChildContentView, which has to run before initView because every setup step
     * reaches its views through this binding.
     */
    private ActivityUploadImageBinding uploadImageBinding;

    /**
     * Attaches the four grid delegates and the save listener, then loads the lists. The launching
     * Intent must carry all four keys, because each list has size() called on it right away.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        initBGASortableNinePhotoLayout();
        uploadImageBinding.tvSave.setOnClickListener(this);

        topImage = getIntent().getStringArrayListExtra("top");
        bottomImage = getIntent().getStringArrayListExtra("bottom");
        leftImage = getIntent().getStringArrayListExtra("left");
        rightImage = getIntent().getStringArrayListExtra("right");
        // Each grid starts out holding the paths already saved for its side, so reopening the
        // screen shows the earlier photos.
        uploadImageBinding.photoLayout.addMoreData(topImage);
        uploadImageBinding.photoLayoutBottom.addMoreData(bottomImage);
        uploadImageBinding.photoLayoutLeft.addMoreData(leftImage);
        uploadImageBinding.photoLayoutRight.addMoreData(rightImage);
        // Each counter shows the list size over a fixed 2, so one saved top photo reads 1/2; the
        // same format is rewritten after every delete and every upload.
        uploadImageBinding.tvNumTop.setText(topImage.size() + "/2");
        uploadImageBinding.tvNumBottom.setText(bottomImage.size() + "/2");
        uploadImageBinding.tvNumLeft.setText(leftImage.size() + "/2");
        uploadImageBinding.tvNumRight.setText(rightImage.size() + "/2");
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the toolbar below the status bar and gives the navigation bar a white colour;
        // mToolbar comes from BaseActivity.
        ImmersionBar.with(this)
                .titleBar(R.id.app_toolbar)//解决状态栏和布局重叠问题
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(false)   //状态栏字体为亮色
                .init();
        // Back navigation finishes without setResult, so the caller receives no lists from this
        // path.
        mToolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    protected View getChildContentView() {
        // Inflates the view-binding layout and hands its root to the base activity as the content
        // view.
        uploadImageBinding = ActivityUploadImageBinding.inflate(getLayoutInflater());
        return uploadImageBinding.getRoot();
    }

    @Override
    protected int getChildContentViewId() {
        // Returns 0 because the content view is supplied by getChildContentView instead.
        return 0;
    }

    /**
     * Only the save button is registered with this listener, so the view is not checked. The lists
     * go back under the same keys initView reads, so the caller can pass them straight back in on
     * the next launch.
     */
    @Override
    public void onClick(View v) {
        Intent mIntent = new Intent();
        mIntent.putStringArrayListExtra("top", topImage);
        mIntent.putStringArrayListExtra("bottom", bottomImage);
        mIntent.putStringArrayListExtra("left", leftImage);
        mIntent.putStringArrayListExtra("right", rightImage);
        // The caller has to test for result code 6, which is neither RESULT_OK nor
        // RESULT_CANCELED.
        setResult(6, mIntent);
        finish();
    }

    /**
     * Wires the four grids with matching delegates that differ only in grid, list, counter and
     * request codes. Top uses 5426 and CHOOSE_PHOTO_TOP, bottom uses 5427 and CHOOSE_PHOTO_BOTTOM,
     * left uses 5429 and RC_CHOOSE_PHOTO_LEFT, and right uses 5428 and RC_CHOOSE_PHOTO_RIGHT.
     * onActivityResult must keep these pairs matched.
     */
    private void initBGASortableNinePhotoLayout() {
        uploadImageBinding.photoLayout.setDelegate(new BGASortableNinePhotoLayout.Delegate() {
            // Tapping the add tile opens the source-choice popup. Outside taps and Back are turned
            // off, so it closes only through the dialog's camera, gallery or cancel callbacks.
            @Override
            public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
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
                        // The camera starts only after the CAMERA permission is granted and an
                        // activity can handle ACTION_IMAGE_CAPTURE; otherwise the choice does
                        // nothing.
                        PermissionUtils.checkPermission(mActivity, Manifest.permission.CAMERA, () -> {
                            Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            if (openCameraIntent.resolveActivity(getPackageManager()) != null) {
                                // No output URI is given, so the camera returns only a small
                                // bitmap in the "data" extra, which onActivityResult reads.
                                startActivityForResult(openCameraIntent, 5426);
                            }
                        });
                    }

                    @Override
                    public void ToImage() {
                        dialog.dismiss();
                        // Storage permissions are checked first. The picker's limit is the grid's
                        // remaining room: a maximum of 2 with 1 photo shown allows 1 more pick.
                        // The result comes back under CHOOSE_PHOTO_TOP.
                        PermissionUtils.checkPermissions(mActivity, () -> ImageSelector.builder()
                                .useCamera(false) // 设置是否使用拍照
                                .setSingle(false)  //设置是否单选
                                .setMaxSelectCount(uploadImageBinding.photoLayout.getMaxItemCount() - uploadImageBinding.photoLayout.getItemCount()) // 图片的最大选择数量
                                .canPreview(true) //是否可以预览图片
                                .start(mActivity, CHOOSE_PHOTO_TOP), 0, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                    }

                    @Override
                    public void cancel() {
                        dialog.dismiss();
                    }
                });
            }

            // Removes the same index from the grid and from topImage, which relies on both holding
            // their photos in the same order. Additions keep that order because each batch is
            // appended to both.
            @Override
            public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                uploadImageBinding.photoLayout.removeItem(position);
                topImage.remove(position);
                uploadImageBinding.tvNumTop.setText(topImage.size() + "/2");
            }

            // Opens the full-screen viewer on the grid's current paths, starting at the tapped
            // index.
            @Override
            public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                startActivity(new Intent(mActivity, PhotoViewActivity.class).putExtra("ImagEventBean", models).putExtra("Position", position));
            }


            // A drag reorders only the grid; topImage keeps its order.
            @Override
            public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
            }
        });

        // Bottom grid: the same flow as the top one, with camera code 5427 and CHOOSE_PHOTO_BOTTOM
        // for the gallery.
        uploadImageBinding.photoLayoutBottom.setDelegate(new BGASortableNinePhotoLayout.Delegate() {
            @Override
            public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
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
                        PermissionUtils.checkPermission(mActivity, Manifest.permission.CAMERA, () -> {
                            Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            if (openCameraIntent.resolveActivity(getPackageManager()) != null) {
                                startActivityForResult(openCameraIntent, 5427);
                            }
                        });
                    }

                    @Override
                    public void ToImage() {
                        dialog.dismiss();
                        PermissionUtils.checkPermissions(mActivity, () -> ImageSelector.builder()
                                .useCamera(false) // 设置是否使用拍照
                                .setSingle(false)  //设置是否单选
                                .setMaxSelectCount(uploadImageBinding.photoLayoutBottom.getMaxItemCount() - uploadImageBinding.photoLayoutBottom.getItemCount()) // 图片的最大选择数量
                                .canPreview(true) //是否可以预览图片
                                .start(mActivity, CHOOSE_PHOTO_BOTTOM), 0, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                    }

                    @Override
                    public void cancel() {
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                uploadImageBinding.photoLayoutBottom.removeItem(position);
                bottomImage.remove(position);
                uploadImageBinding.tvNumBottom.setText(bottomImage.size() + "/2");
            }

            @Override
            public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                startActivity(new Intent(mActivity, PhotoViewActivity.class).putExtra("ImagEventBean", models).putExtra("Position", position));
            }

            @Override
            public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
            }
        });

        // Left grid: the same flow, with camera code 5429 and RC_CHOOSE_PHOTO_LEFT for the
        // gallery.
        uploadImageBinding.photoLayoutLeft.setDelegate(new BGASortableNinePhotoLayout.Delegate() {
            @Override
            public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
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
                        PermissionUtils.checkPermission(mActivity, Manifest.permission.CAMERA, () -> {
                            Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            if (openCameraIntent.resolveActivity(getPackageManager()) != null) {
                                // The left side launches the camera with 5429 and the right side
                                // with 5428; onActivityResult maps them the same way.
                                startActivityForResult(openCameraIntent, 5429);
                            }
                        });
                    }

                    @Override
                    public void ToImage() {
                        dialog.dismiss();
                        PermissionUtils.checkPermissions(mActivity, () -> ImageSelector.builder()
                                .useCamera(false) // 设置是否使用拍照
                                .setSingle(false)  //设置是否单选
                                .setMaxSelectCount(uploadImageBinding.photoLayoutLeft.getMaxItemCount() - uploadImageBinding.photoLayoutLeft.getItemCount()) // 图片的最大选择数量
                                .canPreview(true) //是否可以预览图片
                                .start(mActivity, RC_CHOOSE_PHOTO_LEFT), 0, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                    }

                    @Override
                    public void cancel() {
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                uploadImageBinding.photoLayoutLeft.removeItem(position);
                leftImage.remove(position);
                uploadImageBinding.tvNumLeft.setText(leftImage.size() + "/2");
            }

            @Override
            public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                startActivity(new Intent(mActivity, PhotoViewActivity.class).putExtra("ImagEventBean", models).putExtra("Position", position));
            }

            @Override
            public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
            }
        });

        // Right grid: the same flow, with camera code 5428 and RC_CHOOSE_PHOTO_RIGHT for the
        // gallery.
        uploadImageBinding.photoLayoutRight.setDelegate(new BGASortableNinePhotoLayout.Delegate() {
            @Override
            public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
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
                        PermissionUtils.checkPermission(mActivity, Manifest.permission.CAMERA, () -> {
                            Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            if (openCameraIntent.resolveActivity(getPackageManager()) != null) {
                                startActivityForResult(openCameraIntent, 5428);
                            }
                        });
                    }

                    @Override
                    public void ToImage() {
                        dialog.dismiss();
                        PermissionUtils.checkPermissions(mActivity, () -> ImageSelector.builder()
                                .useCamera(false) // 设置是否使用拍照
                                .setSingle(false)  //设置是否单选
                                .setMaxSelectCount(uploadImageBinding.photoLayoutRight.getMaxItemCount() - uploadImageBinding.photoLayoutRight.getItemCount()) // 图片的最大选择数量
                                .canPreview(true) //是否可以预览图片
                                .start(mActivity, RC_CHOOSE_PHOTO_RIGHT), 0, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                    }

                    @Override
                    public void cancel() {
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                uploadImageBinding.photoLayoutRight.removeItem(position);
                rightImage.remove(position);
                uploadImageBinding.tvNumRight.setText(rightImage.size() + "/2");
            }

            @Override
            public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                startActivity(new Intent(mActivity, PhotoViewActivity.class).putExtra("ImagEventBean", models).putExtra("Position", position));
            }

            @Override
            public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
            }
        });
    }

    /**
     * Handles gallery and camera results in one switch on request code. resultCode is not checked;
     * only a null data Intent skips all handling.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null) {
            // Filled only by the gallery picker; the camera branches ignore it.
            List<String> images = data.getStringArrayListExtra("select_result");
            // Read before the switch for every result; only the camera branches use this bitmap.
            Bitmap loadedImage = (Bitmap) data.getExtras().get("data");
            switch (requestCode) {
                case CHOOSE_PHOTO_TOP:
                    //选择图片
                    luBanImageList(images, newImages -> {
                        // An empty batch skips the dialog and the upload, but the grid still
                        // receives the list.
                        if (newImages != null && newImages.size() > 0) {
                            //请求OSS上传
                            showDialog();
                            // topImage receives the uploaded paths while the grid gets the
                            // compressed local paths, so the two hold different strings at
                            // matching indices.
                            setOSSUpload(newImages, topImage, uploadImageBinding.tvNumTop);
                        }
                        // setOSSUpload posts its work 50 ms later, so the grid shows the new
                        // photos before the side list and counter change.
                        uploadImageBinding.photoLayout.addMoreData(newImages);
                    });
                    break;
                case CHOOSE_PHOTO_BOTTOM:
                    //选择图片
                    luBanImageList(images, newImages -> {
                        if (newImages != null && newImages.size() > 0) {
                            //请求OSS上传
                            showDialog();
                            setOSSUpload(newImages, bottomImage, uploadImageBinding.tvNumBottom);
                        }
                        uploadImageBinding.photoLayoutBottom.addMoreData(newImages);
                    });
                    break;
                case RC_CHOOSE_PHOTO_LEFT:
                    //选择图片
                    luBanImageList(images, newImages -> {
                        if (newImages != null && newImages.size() > 0) {
                            //请求OSS上传
                            showDialog();
                            setOSSUpload(newImages, leftImage, uploadImageBinding.tvNumLeft);
                        }
                        uploadImageBinding.photoLayoutLeft.addMoreData(newImages);
                    });
                    break;
                case RC_CHOOSE_PHOTO_RIGHT:
                    //选择图片
                    luBanImageList(images, newImages -> {
                        if (newImages != null && newImages.size() > 0) {
                            //请求OSS上传
                            showDialog();
                            setOSSUpload(newImages, rightImage, uploadImageBinding.tvNumRight);
                        }
                        uploadImageBinding.photoLayoutRight.addMoreData(newImages);
                    });
                    break;
                //拍照
                case 5426:
                    // Saves the thumbnail through BitmapUtils and wraps the returned path in a
                    // one-item list, so camera shots reuse the same upload and grid calls as
                    // gallery picks. No compression is applied on this path.
                    String retriveTopImage = BitmapUtils.setRetriveVideoSave(loadedImage);
                    ArrayList<String> retriveTopImageList = new ArrayList<>();
                    retriveTopImageList.add(retriveTopImage);
                    //请求OSS上传
                    showDialog();
                    setOSSUpload(retriveTopImageList, topImage, uploadImageBinding.tvNumTop);
                    uploadImageBinding.photoLayout.addMoreData(retriveTopImageList);

                    break;
                case 5427:
                    String retriveBottomImage = BitmapUtils.setRetriveVideoSave(loadedImage);
                    ArrayList<String> retriveBottomImageList = new ArrayList<>();
                    retriveBottomImageList.add(retriveBottomImage);
                    //请求OSS上传
                    showDialog();
                    setOSSUpload(retriveBottomImageList, bottomImage, uploadImageBinding.tvNumBottom);
                    uploadImageBinding.photoLayoutBottom.addMoreData(retriveBottomImageList);
                    break;
                // 5428 is the right side's camera code, matching the right grid's launch.
                case 5428:
                    String retriveRightImage = BitmapUtils.setRetriveVideoSave(loadedImage);
                    ArrayList<String> retriveRightImageList = new ArrayList<>();
                    retriveRightImageList.add(retriveRightImage);
                    //请求OSS上传
                    showDialog();
                    setOSSUpload(retriveRightImageList, rightImage, uploadImageBinding.tvNumRight);
                    uploadImageBinding.photoLayoutRight.addMoreData(retriveRightImageList);
                    break;
                // 5429 is the left side's camera code, matching the left grid's launch.
                case 5429:
                    String retriveLeftImage = BitmapUtils.setRetriveVideoSave(loadedImage);
                    ArrayList<String> retriveLeftImageList = new ArrayList<>();
                    retriveLeftImageList.add(retriveLeftImage);
                    //请求OSS上传
                    showDialog();
                    setOSSUpload(retriveLeftImageList, leftImage, uploadImageBinding.tvNumLeft);
                    uploadImageBinding.photoLayoutLeft.addMoreData(retriveLeftImageList);
                    break;
                default:
                    break;
            }
        }
    }


    //集合压缩要相应的监听
    private void luBanImageList(List<String> images, OnLuBanFinishListener listener) {
        // Starts as a copy of the input, so every index already holds a usable path before any job
        // finishes. For inputs a, b, c where b fails, the result is a', b, c'.
        ArrayList<String> newImages = new ArrayList<>(images);
        // A one-item array lets the anonymous listeners share and increment one count; a plain
        // local int could not be changed from inside them.
        int[] doneCount = {0};
        for (int i = 0; i < images.size(); i++) {
            String image = images.get(i);
            File file = new File(image);
            // A copy of the loop index the inner class can capture, telling each callback which
            // slot to overwrite.
            int finalI = i;
            // Each file gets its own Luban job, so the callbacks can arrive in any order; the
            // index keeps the output ordered anyway.
            Luban.with(mActivity)
                    .load(file)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            String absolutePath = file.getAbsolutePath();
                            // Each compressed path replaces its source path at the same index so
                            // the output keeps the input order, and the listener fires only when
                            // every file has come back. A file that fails keeps its original
                            // path. An empty input list never calls the listener.
                            newImages.set(finalI, absolutePath);
                            if (++doneCount[0] == images.size()) {
                                listener.finish(newImages);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Failures count toward completion too, so one bad file does not hold
                            // back the batch; its slot keeps the original path.
                            if (++doneCount[0] == images.size()) {
                                listener.finish(newImages);
                            }
                        }
                    }).launch();

        }
    }

    /**
     * 图片压缩完成回调
     */
    public interface OnLuBanFinishListener {
        /**
         * Called once per batch with the paths in input order, each either compressed or original.
         */
        void finish(ArrayList<String> images);
    }


    /**
     * 设置上传到OSS
     */
    private void setOSSUpload(ArrayList<String> newImages, ArrayList<String> imageList, TextView uploadImageBinding) {
        // Inside this method uploadImageBinding is the counter TextView parameter, which shadows
        // the binding field. This helper instance only carries the listener below; the uploads go
        // through the static uploadImage.
        OSSUploadHelper ossUploadHelper = new OSSUploadHelper();
        // The upload runs in a Runnable posted 50 ms later on the calling thread's Looper, so the
        // caller's next statement, adding to the grid, runs first.
        new Handler().postDelayed(() -> {
            // Each path returned by uploadImage is added in batch order. The counter is then set
            // from the list's full size, so one saved photo plus a batch of one reads 2/2.
            if (newImages != null && newImages.size() != 0) {
                for (String image : newImages) {
                    String imagePath = OSSUploadHelper.uploadImage(image);
                    imageList.add(imagePath);
                }
            }
            uploadImageBinding.setText(imageList.size() + "/2");
        }, 50);
        // The progress dialog the caller showed is closed only from these callbacks. Both failure
        // callbacks also show an error asking the user to upload again.
        ossUploadHelper.setOnOSSListener(new OSSUploadHelper.onOSSListener() {
            @Override
            public void onUploadSuccess(String requestId, String ecCode) {
                dismissDialog();
            }

            @Override
            public void onUploadLocalException(ClientException clientException) {
                dismissDialog();
                clientException.printStackTrace();
                showError("上传失败请重新上传");
            }

            @Override
            public void onUploadServerException(String requestId, String ecCode, String message, String requestId0) {
                dismissDialog();
                showError("上传失败请重新上传");
            }

            @Override
            public void onUploadProgressCallback(PutObjectRequest putObjectRequest, long currentSize, long totalSize) {

            }
        });
    }
}
