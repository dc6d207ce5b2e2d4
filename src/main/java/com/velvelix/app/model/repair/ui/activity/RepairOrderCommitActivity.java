/*
 * Collects and submits a bicycle repair order. The screen gathers the customer's name, gender and
 * phone, a location, fault types supplied by the presenter, an optional frame number, and up to
 * two media slots that each hold an image or a video. A location listener fills the address once
 * and starts a ride-route estimate to the store. Picked or recorded media goes through
 * onActivityResult to a background upload, which posts an RxBus event; the subscriber in
 * subscribeEvent then updates the matching slot in picUrlBean. Videos take two steps: the video
 * upload is followed by a thumbnail upload, and the list only changes when the thumbnail event
 * arrives. The shared field imgIndex selects the slot throughout, and the commit button validates
 * the fields and hands the order to the presenter.
 */
package com.velvelix.app.model.repair.ui.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.velvelix.app.R;
import com.velvelix.app.base.SmartToast;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.base.dialog.SelectVideoForImgDialog;
import com.velvelix.app.base.rxbus.RxBus;
import com.velvelix.app.base.rxbus.RxBusSubscriber;
import com.velvelix.app.base.rxbus.RxbusEventBaen;
import com.velvelix.app.core.Contacts;
import com.velvelix.app.entity.EbikeInfoUeSnBean;
import com.velvelix.app.entity.RepairTypeConfigBean;
import com.velvelix.app.entity.RepairUrlBean;
import com.velvelix.app.model.home.ui.activity.InputCodeActivity;
import com.velvelix.app.model.home.ui.activity.ScanQrCodeActivity3;
import com.velvelix.app.model.loadh5.LoadH5Activity;
import com.velvelix.app.model.repair.contract.RepairOrderCommitContract;
import com.velvelix.app.model.repair.presenter.RepairOrderCommitPresenter;
import com.velvelix.app.model.repair.ui.adapter.RepairTypeConfigAdapter;
import com.velvelix.app.model.rescue.ui.activity.MapPOILatitudeActivity;
import com.velvelix.app.util.FileUtil;
import com.velvelix.app.util.BitmapUtils;
import com.velvelix.app.util.GlideUtil;
import com.velvelix.app.util.OSSUploadHelper;
import com.velvelix.app.util.PermissionUtils;
import com.velvelix.app.util.StringUtils;
import com.velvelix.app.util.map.AMapUtil;
import com.velvelix.app.util.map.EasyOnRouteSearchListener;
import com.velvelix.app.widget.EasyTextWatcher;
import com.velvelix.app.widget.GifSizeFilter;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as the view for RepairOrderCommitPresenter, which calls back getRepairTypeConfig,
 * getEbikeInfoUeSn and success.
 */
public class RepairOrderCommitActivity extends BaseActivity implements RepairOrderCommitContract.RepairOrderCommitView{
	/**
	 * Request code for the Matisse media picker, handled in onActivityResult.
	 */
	private static final int REQUEST_CODE_CHOOSE = 1;
	/**
	 * Request code for camera video capture. The capture launch uses a local constant with the
	 * same value 2, so its result is handled in this case.
	 */
	private static final int REQUEST_CODE_VIDEO = 2;
	/**
	 * Request code for the map address picker, whose result replaces the located address and
	 * coordinates.
	 */
	private static final int SELECT_ADDRESS_CODE = 153;
	@BindView(R.id.recyclerView)
	RecyclerView mRecyclerView;
	@BindView(R.id.name_et)
	AppCompatEditText mNameEt;
	@BindView(R.id.phone_et)
	AppCompatEditText mPhoneEt;
	@BindView(R.id.my_address_tv)
	TextView mMyAddressTv;
	@BindView(R.id.store_name_tv)
	TextView mStoreNameTv;
	@BindView(R.id.store_address_tv)
	TextView mStoreAddressTv;
	@BindView(R.id.codevehicle_et)
	AppCompatEditText mCodevehicleEt;
	@BindView(R.id.remarks_et)
	AppCompatEditText mRemarksEt;
	@BindView(R.id.man_iv)
	ImageView mManIv;
	@BindView(R.id.woman_iv)
	ImageView mWomanIv;
	@BindView(R.id.distance)
	TextView mDistancel;
	/**
	 * The user's coordinates. A value of 0 means no fix or chosen address yet, and commit refuses
	 * to submit while either one is 0.
	 */
	private double mMyLatitude;
	private double mMyLongitude;
	/**
	 * Store coordinates from the launching intent, defaulting to 0 when the extra is absent. They
	 * form the end point of every route search.
	 */
	private double mStoreLat;
	private double mStoreLon;
	private String mSysUserId;
	private String mDetailedAddress;
	private List<RepairTypeConfigBean> mRepairTypeConfigBeans = new ArrayList<>();
	private RepairOrderCommitPresenter mPresenter;
	private AMapLocationClient mLocationClient = null;
	@BindView(R.id.iv1_player)
	View mIv1Player;
	@BindView(R.id.iv2_player)
	View mIv2Player;
	@BindView(R.id.iv1)
	ImageView iv1;
	@BindView(R.id.iv2)
	ImageView iv2;
	@BindView(R.id.etNum)
	TextView mEtNum;
	private RideRouteResult mRideRouteResult;
	private BasePopupView mPopupView;
	/**
	 * Becomes true after the first usable fix, so later periodic fixes never overwrite the
	 * address, including one the user picked on the map.
	 */
	private boolean isInitCurrentLocation = false;
	/**
	 * "0" for man, the default, and "1" for woman, as set by the gender buttons.
	 */
	private String customerGender = "0";
	/**
	 * The media slot (1 or 2) the user last tapped. Upload threads and the event handler read it
	 * when they finish, so it decides which slot receives the result.
	 */
	private int imgIndex;
	/**
	 * Uploaded URL for slot 1. Null until that slot's first upload finishes.
	 */
	private String remarkPath_1;
	/**
	 * Uploaded URL for slot 2. While it is null, the event handler treats a single list entry as
	 * belonging to slot 1.
	 */
	private String remarkPath_2;
	/**
	 * Handles each location fix. Only successful fixes with a non-empty AOI name are used, and
	 * only the first one, because isInitCurrentLocation is set afterwards.
	 */
	public AMapLocationListener mLocationListener = location -> {
		if (location != null) {
			if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
				if (!isInitCurrentLocation) {
					if (!StringUtils.isEmptys(location.getAoiName())) {
						mMyLatitude = location.getLatitude();
						mMyLongitude = location.getLongitude();

						// The displayed address is the city, district and AOI name concatenated
						// with no separators.
						mMyAddressTv.setText(location.getCity() + location.getDistrict() + location.getAoiName());

						mStartPoint = new LatLonPoint(mMyLatitude, mMyLongitude);
						mEndPoint = new LatLonPoint(mStoreLat, mStoreLon);

						// The route estimate runs only after both points are rebuilt from the fix
						// and the store coordinates.
						getRideTime();
						isInitCurrentLocation = true;
					}
				}
			}
		}
	};
	/**
	 * Route endpoints. These defaults are replaced by the location listener or the address picker
	 * before getRideTime runs.
	 */
	private LatLonPoint mStartPoint = new LatLonPoint(39.942295, 116.335891);//默认起点坐标
	private LatLonPoint mEndPoint = new LatLonPoint(39.995576, 116.481288);//默认终点坐标
	/**
	 * Thumbnail URL written by the thumbnail upload thread and read by the "Thumbnail" event
	 * handler.
	 */
	private String mVideoThumbnail;
	/**
	 * One entry per filled media slot. Type "1" is an
	 * image and type "2" is a video.
	 */
	private List<RepairUrlBean> picUrlBean = new ArrayList<>();

	@Override
	protected int getChildContentViewId() {
		return R.layout.activity_repairordercommit;
	}

	@Override
	protected void initImmersionBar() {
		super.initImmersionBar();
		ImmersionBar.with(this).titleBar(R.id.app_toolbar).navigationBarColor(R.color.color_FFF).statusBarDarkFont(true).init();
		mToolbar.setNavigationOnClickListener(v -> {
			finish();
		});
	}

	@Override
	public void onPause() {
		// Locating pauses with the screen, resumes in onResume and is released in onDestroy.
		super.onPause();
		if (null != mLocationClient) {
			mLocationClient.stopLocation();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (null != mLocationClient) {
			mLocationClient.onDestroy();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (null != mLocationClient) {
			mLocationClient.startLocation();
		}
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		// initIntent runs before location starts so the store coordinates are already set when the
		// first fix builds the route end point.
		initIntent();

		mPresenter = new RepairOrderCommitPresenter(this);
		mPresenter.onStart();

		// Requests the fault-type list, which arrives later through getRepairTypeConfig.
		mPresenter.showConfigByCode();

		setCurrentLocationLatLng();
		setEditText();
	}

	private void initIntent() {
		String storeName = getIntent().getStringExtra("storeName");
		String storeAddress = getIntent().getStringExtra("storeAddress");
		// Missing extras give 0 coordinates and null texts.
		mStoreLat = getIntent().getDoubleExtra("latitude", 0);
		mStoreLon = getIntent().getDoubleExtra("longitude", 0);
		mSysUserId = getIntent().getStringExtra("sysUserId");

		mStoreNameTv.setText(storeName);
		mStoreAddressTv.setText(storeAddress);
	}

	private void setCurrentLocationLatLng() {
		// Continuous locating with a 3500 ms interval. Fixes keep arriving until the lifecycle
		// stops them, but only the first usable one is applied.
		mLocationClient = new AMapLocationClient(mActivity);
		mLocationClient.setLocationListener(mLocationListener);

		AMapLocationClientOption mLocationOption = new AMapLocationClientOption();

		//设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
		mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

		//设置是否只定位一次
		mLocationOption.setOnceLocation(false);

		mLocationOption.setInterval(3500);

		mLocationClient.setLocationOption(mLocationOption);
		mLocationClient.startLocation();
	}

	/**
	 * Keeps the remark counter in sync. For example, typing "abc" shows "3/200" in dark text, and
	 * clearing the field shows "0/200" in grey. Only the count is shown; the length is not limited
	 * here.
	 */
	private void setEditText() {
		mRemarksEt.addTextChangedListener(new EasyTextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				if (!s.toString().equals("")) {
					mEtNum.setTextColor(getResources().getColor(R.color.color_333333));
					mEtNum.setText(s.toString().length() + "/200");
				} else {
					mEtNum.setTextColor(getResources().getColor(R.color.color_999999));
					mEtNum.setText("0/200");
				}
			}
		});
	}

	@OnClick({R.id.man_btn, R.id.woman_btn, R.id.location_btn, R.id.codevehicle_qr_code, R.id.repairInstructions_btn, R.id.serviceProcess_btn, R.id.wasteRecycling_btn, R.id.commit_btn, R.id.iv1, R.id.iv2})
	public void onViewClicked(View view) {
		// All fields are read for every click, but only the commit branch uses them.
		String name = mNameEt.getText().toString().trim();
		String mobile = mPhoneEt.getText().toString().trim();
		String carNo = mCodevehicleEt.getText().toString().trim();
		String remark = mRemarksEt.getText().toString().trim();
		String detailedAddress = mMyAddressTv.getText().toString().trim();
		switch (view.getId()) {
			case R.id.man_btn:
				mManIv.setImageResource(R.drawable.ic_check);
				mWomanIv.setImageResource(R.drawable.ic_uncheck);

				customerGender = "0";
				break;
			case R.id.woman_btn:
				mManIv.setImageResource(R.drawable.ic_uncheck);
				mWomanIv.setImageResource(R.drawable.ic_check);

				customerGender = "1";
				break;
			case R.id.location_btn:
				// The map picker opens only after the fine-location permission is granted, and its
				// result comes back with SELECT_ADDRESS_CODE.
				PermissionUtils.checkPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION, () -> {
					startActivityForResult(new Intent(mActivity, MapPOILatitudeActivity.class), SELECT_ADDRESS_CODE);
				});
				break;
			case R.id.codevehicle_qr_code:
				// The scanner opens only after the camera permission is granted, and its result
				// comes back with Contacts.QrCode.RESULT_CODE.
				PermissionUtils.checkPermission(mActivity, Manifest.permission.CAMERA, () -> {
					startActivityForResult(new Intent(mActivity, ScanQrCodeActivity3.class), Contacts.QrCode.RESULT_CODE);
				});
				break;
			case R.id.repairInstructions_btn:
				// Each of the three help buttons opens a fixed static page in LoadH5Activity.
				startActivity(new Intent(mActivity, LoadH5Activity.class).putExtra("weburl", "http://static.bikeservice.example/embeddedH5/repairInstructions.html"));
				break;
			case R.id.serviceProcess_btn:
				startActivity(new Intent(mActivity, LoadH5Activity.class).putExtra("weburl", "http://static.bikeservice.example/embeddedH5/serviceProcess.html"));
				break;
			case R.id.wasteRecycling_btn:
				startActivity(new Intent(mActivity, LoadH5Activity.class).putExtra("weburl", "http://static.bikeservice.example/embeddedH5/wasteRecycling.html"));
				break;
			case R.id.commit_btn:
				// Checks run in order and stop at the first failure: name, phone, at least one
				// fault type, frame number when type 5 or 10 is selected, then location.
				if (StringUtils.isEmptys(name)) {
					showError("请填写您的姓名");
					return;
				} else if (!StringUtils.isPhoneNumber(mobile)) {
					showError("请输入正确的手机号");
					return;
				}

				int select = 0;
				boolean isVehicleMaintenance = false;
				boolean isVehicleWholeVehicle = false;
				List<String> type = new ArrayList<>();
				List<String> typeCode = new ArrayList<>();
				typeCode.clear();
				// Collects the names and type codes of the selected entries in list order. For
				// example, selecting types 3 and 5 gives typeCode ["3","5"] and sets
				// isVehicleMaintenance, so an empty frame number then blocks submission.
				for (RepairTypeConfigBean repairTypeConfigBean : mRepairTypeConfigBeans) {
					if (repairTypeConfigBean.isSelect()) {
						select += 1;
						type.add("" + repairTypeConfigBean.getName());
						typeCode.add("" + repairTypeConfigBean.getType());
					}
					if (repairTypeConfigBean.isSelect() && repairTypeConfigBean.getType() == 5) {
						isVehicleMaintenance = true;
					}
					if (repairTypeConfigBean.isSelect() && repairTypeConfigBean.getType() == 10) {
						isVehicleWholeVehicle = true;
					}
				}
				if (select == 0) {
					showError("请选择故障");
					return;
				} else if (isVehicleMaintenance && StringUtils.isEmptys(carNo)) {
					showError("您当前选择了车辆维护，请输入钢架号");
					return;
				} else if (isVehicleWholeVehicle && StringUtils.isEmptys(carNo)) {
					showError("您当前选择了整车购买，请输入钢架号");
					return;
				} else if (StringUtils.isEmptys(detailedAddress) || mMyLatitude == 0 || mMyLongitude == 0) {
					showError("暂未获取到您当前定位，请检查当前手机定位权限");
					return;
				}

				// Serialises the media slots in list order. With no media this is an empty JSON
				// array.
				String picUrlJsonBean = new Gson().toJson(picUrlBean);
				Log.d("picUrlJsonBean", picUrlJsonBean);

				// On success the presenter is expected to call success(1), which leads to the
				// order list.
				mPresenter.showOrderCreate(
						mSysUserId,
						StringUtils.ListToString(type),
						StringUtils.ListToString(typeCode),
						carNo,
						remark,
						picUrlJsonBean,
						name,
						customerGender,
						mobile,
						detailedAddress,
						mMyLatitude,
						mMyLongitude
				);
				break;
			case R.id.iv1:
				// The slot index is set before the dialog opens, so later uploads and events use
				// this slot.
				imgIndex = 1;
				showSelectVideoForImgDialog();
				break;
			case R.id.iv2:
				imgIndex = 2;
				showSelectVideoForImgDialog();
				break;
		}
	}

	@Override
	protected void subscribeEvent() {
		// Applies upload results. Event 272 means an image upload finished, 273 a video upload,
		// and 274 the video's thumbnail upload.
		registerEvent(RxBus.getDefault().toObservable(RxbusEventBaen.class).subscribe(new RxBusSubscriber<RxbusEventBaen>() {
			@Override
			protected void onEvent(RxbusEventBaen rxbusEventBaen) {
				if (rxbusEventBaen.getCode() == 272 && rxbusEventBaen.getMessage().equals("UpdateImg")) {
					if (imgIndex == 1) {
						// Any imgIndex other than 1 is treated as slot 2.
						GlideUtil.setImageUrl(remarkPath_1, iv1);
					} else {
						GlideUtil.setImageUrl(remarkPath_2, iv2);
					}

					// With two entries, the entry of the edited slot is updated. With one entry,
					// slot 1 updates entry 0 unless that entry belongs to slot 2, in which case
					// slot 1 is inserted before it. Slot 2 appends a new entry.
					if (picUrlBean.size() == 2) {
						picUrlBean.get(imgIndex - 1).setUrl(imgIndex == 1 ? remarkPath_1 : remarkPath_2);
						picUrlBean.get(imgIndex - 1).setVideoUrl("");
						picUrlBean.get(imgIndex - 1).setType("1");
						picUrlBean.get(imgIndex - 1).setThumbnailUrl("");
					} else if (picUrlBean.size() == 1 && imgIndex == 1 && remarkPath_2 == null) {
						picUrlBean.get(imgIndex - 1).setUrl(imgIndex == 1 ? remarkPath_1 : remarkPath_2);
						picUrlBean.get(imgIndex - 1).setVideoUrl("");
						picUrlBean.get(imgIndex - 1).setType("1");
						picUrlBean.get(imgIndex - 1).setThumbnailUrl("");
					} else {
						// Example: an image for slot 2 first gives an empty list, so it is added
						// at position 0 as [slot2]. A later image for slot 1 finds one entry with
						// remarkPath_2 set, so it is inserted at 0, giving [slot1, slot2]. This
						// keeps entry index equal to slot minus one.
						picUrlBean.add(imgIndex == 1 ? 0 : picUrlBean.size(), new RepairUrlBean(imgIndex == 1 ? remarkPath_1 : remarkPath_2, "", "1", ""));
					}

					// Hides the play icon for each image entry at positions 0 or 1.
					for (int i = 0; i < picUrlBean.size(); i++) {
						if (picUrlBean.get(i).getType().equals("1")) {
							switch (i){
								case 0:
									mIv1Player.setVisibility(View.GONE);
									break;
								case 1:
									mIv2Player.setVisibility(View.GONE);
									break;
							}
						}
					}
				} else if (rxbusEventBaen.getCode() == 273 && rxbusEventBaen.getMessage().equals("UpdateVideo")) {
					// The video path of the slot is turned into a preview frame. The list is not
					// touched until the thumbnail event arrives.
					Bitmap retriveVideoFrameFromVideo;
					if (imgIndex == 1) {
						try {
							retriveVideoFrameFromVideo = BitmapUtils.getRetriveVideoFrameFromVideo(remarkPath_1);
						} catch (IOException e) {
							// A failed frame grab is shown to the user and the event is dropped.
							e.printStackTrace();
							showError("上传失败请重新上传");
							return;
						}
					} else {
						try {
							retriveVideoFrameFromVideo = BitmapUtils.getRetriveVideoFrameFromVideo(remarkPath_2);
						} catch (IOException e) {
							e.printStackTrace();
							showError("上传失败请重新上传");
							return;
						}
					}

					// The frame is saved to a file and that file is uploaded. Its completion posts
					// the 274 event that records the video entry.
					String thumbmailPath = BitmapUtils.setRetriveVideoSave(retriveVideoFrameFromVideo);
					setOSSUploadVideoThumbnail(thumbmailPath);

					if (imgIndex == 1) {
						iv1.setImageBitmap(retriveVideoFrameFromVideo);
					} else {
						iv2.setImageBitmap(retriveVideoFrameFromVideo);
					}
				} else if (rxbusEventBaen.getCode() == 274 && rxbusEventBaen.getMessage().equals("Thumbnail")) {
					// The video entry follows the same placement rules as images, with an empty
					// url, the video URL, type "2" and the thumbnail URL.
					if (picUrlBean.size() == 2) {
						picUrlBean.get(imgIndex - 1).setUrl("");
						picUrlBean.get(imgIndex - 1).setVideoUrl(imgIndex == 1 ? remarkPath_1 : remarkPath_2);
						picUrlBean.get(imgIndex - 1).setType("2");
						picUrlBean.get(imgIndex - 1).setThumbnailUrl(mVideoThumbnail);
						// When slot 2 is replaced in a full list, slot 1's icon is hidden and slot
						// 2's shown. The loop below shows slot 1's icon again if that entry is a
						// video.
						if (imgIndex != 1) {
							mIv1Player.setVisibility(View.GONE);
							mIv2Player.setVisibility(View.VISIBLE);
						}
					} else if (picUrlBean.size() == 1 && imgIndex == 1 && remarkPath_2 == null) {
						picUrlBean.get(imgIndex - 1).setUrl("");
						picUrlBean.get(imgIndex - 1).setVideoUrl(imgIndex == 1 ? remarkPath_1 : remarkPath_2);
						picUrlBean.get(imgIndex - 1).setType("2");
						picUrlBean.get(imgIndex - 1).setThumbnailUrl(mVideoThumbnail);
					} else {
						picUrlBean.add(imgIndex == 1 ? 0 : picUrlBean.size(), new RepairUrlBean("", imgIndex == 1 ? remarkPath_1 : remarkPath_2, "2", mVideoThumbnail));
					}


					// Shows the play icon for each video entry at positions 0 or 1.
					for (int i = 0; i < picUrlBean.size(); i++) {
						if (picUrlBean.get(i).getType().equals("2")) {
							switch (i){
								case 0:
									mIv1Player.setVisibility(View.VISIBLE);
									break;
								case 1:
									mIv2Player.setVisibility(View.VISIBLE);
									break;
							}
						}
					}
				}


			}
		}));
	}

	@Override
	public void success(int code) {
		if (code == 1) {
			startActivity(new Intent(mActivity, RepairOrderListActivity.class));
			finish();
		}
	}

	/**
	 * Plans a ride route from mStartPoint to mEndPoint and shows the distance and time of the
	 * first path. The casts drop fractions, so 1234.7 metres becomes 1234.
	 */
	private void getRideTime() {
		RouteSearch routeSearch = new RouteSearch(this);
		RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);

		// 骑行路径规划请求
		RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(fromAndTo, 4);

		routeSearch.calculateRideRouteAsyn(query);

		routeSearch.setRouteSearchListener(new EasyOnRouteSearchListener() {
			@Override
			public void onRideRouteSearched(RideRouteResult rideRouteResult, int errorCode) {
				super.onRideRouteSearched(rideRouteResult, errorCode);
				// Any error or empty result leaves the previous distance text unchanged.
				if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
					if (rideRouteResult != null && rideRouteResult.getPaths() != null) {
						if (rideRouteResult.getPaths().size() > 0) {
							mRideRouteResult = rideRouteResult;
							// 获取路径规划中的一条
							RidePath ridePath = mRideRouteResult.getPaths().get(0);

							// 距离
							int dis = (int) ridePath.getDistance();
							// 时间
							int dur = (int) ridePath.getDuration();

							String des = "距您" + AMapUtil.getFriendlyLength(dis) + "，骑行约" + AMapUtil.getFriendlyTime(dur);
							mDistancel.setText(des);
						}
					}
				}
			}
		});
	}

	/**
	 * The picker dialog opens only after camera, storage and audio permissions are granted. Its
	 * two buttons choose between picking from the gallery and recording a video.
	 */
	private void showSelectVideoForImgDialog() {
		PermissionUtils.checkPermissions(mActivity, () -> {
			SelectVideoForImgDialog popupView = new SelectVideoForImgDialog(mActivity);

			// The popup cannot be closed by an outside touch or the back key, and onDismiss clears
			// mPopupView, so it is only closed through the button handlers.
			mPopupView =
					new XPopup.Builder(mActivity)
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
							.asCustom(popupView)
							.show();

			popupView.setListener(view -> {
				switch (view.getId()) {
					// Allows a single item, image or video, with camera capture through the file
					// provider. GIFs must pass a 320×320 size and 5 × 1024 × 1024 byte filter, and
					// originals are limited to 10.
					case R.id.dialog_img:
						// 只需要将从 startActivityForResult() 中获取的 List<Uri> 交给 #Matisse.obtainPathResult(data) 解析即可。
						Matisse.from(mActivity)
								.choose(MimeType.ofAll(), true)
								.countable(true)
								.capture(true)
								.captureStrategy(
										new CaptureStrategy(true, "com.velvelix.app.fileProvider", "test"))
								.maxSelectable(1)
								.addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
								.gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
								.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
								.thumbnailScale(0.85f)
								.theme(R.style.Matisse_Dracula)
								.imageEngine(new GlideEngine())
								.setOnSelectedListener((uriList, pathList) -> {
									Log.e("onSelected", "onSelected: pathList=" + pathList);

								})
								.showSingleMediaType(true)
								.originalEnable(true)
								.maxOriginalSize(10)
								.autoHideToolbarOnSingleTap(true)
								.setOnCheckedListener(isChecked -> {
									Log.e("isChecked", "onCheck: isChecked=" + isChecked);
								})
								.forResult(REQUEST_CODE_CHOOSE);

						mPopupView.dismiss();
						break;
					case R.id.dialog_video:
						int RESULT_VIDEO = 2;
						// Recording is capped at 10 seconds with the high-quality setting.
						startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE)
								// 设置录制视频的时间/秒
								.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10)
								// 设置视频质量 0低 1高
								.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1), RESULT_VIDEO);

						mPopupView.dismiss();
						break;
				}

			});

		}, 0, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case REQUEST_CODE_CHOOSE:

					List<String> mSelected;
					mSelected = Matisse.obtainPathResult(data);
					for (int i = 0; i < mSelected.size(); i++) {
						// The MIME type is guessed from the file name; for example, "a.jpg" gives
						// "image/jpeg". Paths with no known type are skipped.
						String fileName = URLConnection.getFileNameMap().getContentTypeFor(mSelected.get(i));
						if (fileName == null) {
							continue;
						}
						if (fileName.startsWith("image")) {
							setOSSUploadImg(mSelected.get(i));
							Log.d("RepairOrderCommitActivi", mSelected.get(i));
						} else if (fileName.startsWith("video")) {

							Long vedioTotalTime = BitmapUtils.getVedioTotalTime(new File(mSelected.get(i)));
							// Videos longer than 10000 ms are rejected and the method returns, so
							// no upload starts for that selection.
							if (vedioTotalTime > 10000) {
								showError("您上传的视频时长超过10秒，请重新选择视频上传!");
								return;
							}
							Log.d("RepairOrderCommitActivi", "vedioTotalTime:" + vedioTotalTime);
							setOSSUploadVideo(mSelected.get(i));
						}
					}
					break;
				case REQUEST_CODE_VIDEO:
					// 视频地址
					AssetFileDescriptor sd = null;
					FileInputStream in = null;
					FileOutputStream out = null;
					try {
						// Copies the recorded content URI into a timestamped .mp4 file in external
						// storage and uploads that copy. The finally block closes the descriptor
						// and both streams on success and on failure.
						ContentResolver resolver = this.getContentResolver();
						Uri fileUri = data.getData();
						sd = resolver.openAssetFileDescriptor(fileUri, "r");
						in = sd.createInputStream();
						File file = new File(Environment.getExternalStorageDirectory(), "recordVideo" + Calendar.getInstance().getTimeInMillis() + ".mp4");
						out = new FileOutputStream(file);
						// Copies in 1024-byte chunks until read returns 0 or -1.
						byte[] buff = new byte[1024];
						int len = 0;
						while ((len = in.read(buff)) > 0) {
							out.write(buff, 0, len);
						}
						in.close();
						out.close();
						setOSSUploadVideo(file.getPath());
					} catch (Exception e) {
						e.printStackTrace();
						showError("上传失败请重新上传");
					} finally {
						FileUtil.closeQuietly(in);
						FileUtil.closeQuietly(out);
						FileUtil.closeQuietly(sd);
					}
					break;
				case SELECT_ADDRESS_CODE:
					// A missing extras bundle leaves the current address unchanged. Otherwise the
					// picked point replaces the coordinates and the route is recalculated.
					Bundle extras = data.getExtras();
					if (extras == null) {
						return;
					}

					mMyLatitude = extras.getDouble("selectLatitude", 0);
					mMyLongitude = extras.getDouble("selectLongitude", 0);
					mDetailedAddress = extras.getString("detailedAddress");

					mMyAddressTv.setText(mDetailedAddress);

					mStartPoint = new LatLonPoint(mMyLatitude, mMyLongitude);
					mEndPoint = new LatLonPoint(mStoreLat, mStoreLon);

					getRideTime();
					break;
				case Contacts.QrCode.RESULT_CODE:
					Bundle extra = data.getExtras();
					if (extra == null) {
						return;
					}

					// Type "2" switches to manual code entry. Any other non-empty type sends the
					// scanned code to the presenter, and an empty type does nothing.
					String stringExtra = extra.getString("type");
					if (!StringUtils.isEmptys(stringExtra)) {
						switch (stringExtra) {
							case "2":
								startActivityForResult(new Intent(mActivity, InputCodeActivity.class).putExtra("inputType", 0), Contacts.QrCode.RESULT_INPUT);
								break;
							default:
								String code = extra.getString("QrResultCodeStr");
								mPresenter.showEbikeInfoUeSn(code);
								break;
						}
					}
					break;
				case Contacts.QrCode.RESULT_INPUT:
					Bundle extra1 = data.getExtras();
					if (extra1 == null) {
						return;
					}

					// A manually entered code is looked up the same way as a scanned one and fills
					// the frame number through getEbikeInfoUeSn.
					String code = extra1.getString("QrResultInputStr");
					mPresenter.showEbikeInfoUeSn(code);
					break;
			}
		}
	}

	/**
	 * Shows the loading dialog and uploads on a new thread. When the upload finishes, the returned
	 * URL goes to the slot named by imgIndex at that moment, and event 272 is posted.
	 */
	private void setOSSUploadImg(String mediaUrl) {
		showDialog();
		OSSUploadHelper ossUpload = new OSSUploadHelper();
		new Thread(() -> {
			String remarkUrl = "";
			remarkUrl = OSSUploadHelper.uploadImage(mediaUrl);

			if (imgIndex == 1) {
				remarkPath_1 = remarkUrl;
			} else {
				remarkPath_2 = remarkUrl;
			}

			RxBus.getDefault().post(new RxbusEventBaen(272, "UpdateImg"));
		}).start();


		// These callbacks on this helper instance close the loading dialog and show a warning
		// toast on local or server failures.
		ossUpload.setOnOSSListener(new OSSUploadHelper.onOSSListener() {
			@Override
			public void onUploadProgressCallback(PutObjectRequest request, long currentSize, long totalSize) {
				Log.d("setOSSUpload", "currentSize: " + currentSize + " totalSize: " + totalSize);
			}

			@Override
			public void onUploadSuccess(String ETag, String RequestId) {
				dismissDialog();
				Log.d("onUploadSuccess", "eTag: " + ETag + " requestId: " + RequestId);
			}

			@Override
			public void onUploadLocalException(ClientException clientExcepion) {
				dismissDialog();
				clientExcepion.printStackTrace();
				SmartToast.showWarningToast(mActivity, "上传失败请重新上传", 0);
			}

			@Override
			public void onUploadServerException(String RequestId, String HostId, String resultCode, String errorMsg) {
				dismissDialog();
				SmartToast.showWarningToast(mActivity, "上传失败请重新上传", 0);
			}
		});
	}

	/**
	 * Same flow as the image upload, but it uses uploadVideo and posts event 273, which starts the
	 * thumbnail step.
	 */
	private void setOSSUploadVideo(String mediaUrl) {
		showDialog();
		OSSUploadHelper ossUpload = new OSSUploadHelper();
		new Thread(() -> {
			String remarkUrl = "";
			remarkUrl = OSSUploadHelper.uploadVideo(mediaUrl);

			if (imgIndex == 1) {
				remarkPath_1 = remarkUrl;
			} else {
				remarkPath_2 = remarkUrl;
			}

			RxBus.getDefault().post(new RxbusEventBaen(273, "UpdateVideo"));
		}).start();

		ossUpload.setOnOSSListener(new OSSUploadHelper.onOSSListener() {
			@Override
			public void onUploadProgressCallback(PutObjectRequest request, long currentSize, long totalSize) {
				Log.d("setOSSUpload", "currentSize: " + currentSize + " totalSize: " + totalSize);
			}

			@Override
			public void onUploadSuccess(String ETag, String RequestId) {
				dismissDialog();
				Log.d("onUploadSuccess", "eTag: " + ETag + " requestId: " + RequestId);
			}

			@Override
			public void onUploadLocalException(ClientException clientExcepion) {
				dismissDialog();
				clientExcepion.printStackTrace();
				SmartToast.showWarningToast(mActivity, "上传失败请重新上传", 0);
			}

			@Override
			public void onUploadServerException(String RequestId, String HostId, String resultCode, String errorMsg) {
				dismissDialog();
				SmartToast.showWarningToast(mActivity, "上传失败请重新上传", 0);
			}
		});
	}

	/**
	 * Uploads the saved preview frame as an image. It stores the URL in mVideoThumbnail instead of
	 * a slot path and posts event 274.
	 */
	private void setOSSUploadVideoThumbnail(String mediaUrl) {
		showDialog();
		OSSUploadHelper ossUpload = new OSSUploadHelper();
		new Thread(() -> {
			String remarkUrl = "";
			remarkUrl = OSSUploadHelper.uploadImage(mediaUrl);

			mVideoThumbnail = remarkUrl;

			RxBus.getDefault().post(new RxbusEventBaen(274, "Thumbnail"));
		}).start();

		ossUpload.setOnOSSListener(new OSSUploadHelper.onOSSListener() {
			@Override
			public void onUploadProgressCallback(PutObjectRequest request, long currentSize, long totalSize) {
				Log.d("setOSSUpload", "currentSize: " + currentSize + " totalSize: " + totalSize);
			}

			@Override
			public void onUploadSuccess(String ETag, String RequestId) {
				dismissDialog();
				Log.d("onUploadSuccess", "eTag: " + ETag + " requestId: " + RequestId);
			}

			@Override
			public void onUploadLocalException(ClientException clientExcepion) {
				dismissDialog();
				clientExcepion.printStackTrace();
				SmartToast.showWarningToast(mActivity, "上传失败请重新上传", 0);
			}

			@Override
			public void onUploadServerException(String RequestId, String HostId, String resultCode, String errorMsg) {
				dismissDialog();
				SmartToast.showWarningToast(mActivity, "上传失败请重新上传", 0);
			}
		});
	}

	@Override
	public void getRepairTypeConfig(List<RepairTypeConfigBean> repairTypeConfigBeans) {
		// Keeps the presenter's list itself, so selections toggled in the adapter are what commit
		// reads.
		mRepairTypeConfigBeans = repairTypeConfigBeans;
		//设置 RecyclerView 的 LayoutManager
		//流式布局
		FlexboxLayoutManager flexboxLayoutManager1 = new FlexboxLayoutManager(mActivity);
		flexboxLayoutManager1.setFlexDirection(FlexDirection.ROW);
		flexboxLayoutManager1.setFlexWrap(FlexWrap.WRAP);
		flexboxLayoutManager1.setAlignItems(AlignItems.STRETCH);
		mRecyclerView.setLayoutManager(flexboxLayoutManager1);

		RepairTypeConfigAdapter repairTypeConfigAdapter = new RepairTypeConfigAdapter(R.layout.item_repairtypeconfig_layout, mRepairTypeConfigBeans);
		repairTypeConfigAdapter.setOnListener((view, position, obj) -> {
			// Each tap flips the entry's selection, and the whole list is redrawn.
			mRepairTypeConfigBeans.get(position).setSelect(!obj.isSelect());
			repairTypeConfigAdapter.notifyDataSetChanged();
		});
		//设置 RecyclerView 的 Adapter
		mRecyclerView.setAdapter(repairTypeConfigAdapter);
	}

	@Override
	public void getEbikeInfoUeSn(EbikeInfoUeSnBean ebikeInfoUeSnBean) {
		// Puts the looked-up frame number into the field and moves the cursor to its end.
		mCodevehicleEt.setText("" + ebikeInfoUeSnBean.getCarNo());
		mCodevehicleEt.setSelection(mCodevehicleEt.getText().length());
	}
}
