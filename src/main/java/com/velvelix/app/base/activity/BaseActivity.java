/*
 * Shared base for the app's activities. onCreate runs in a fixed order: lock portrait, set the
 * layout, bind views, load the cached user fields, call the subclass's initView, create the
 * containers for RxJava subscriptions, call the event hooks, style the status bar and start the
 * presenter. The presenter reports results back through the view callbacks. Those callbacks show
 * throttled toasts, a shared loading dialog, or a popup about an unfinished order. onDestroy
 * undoes the bindings and subscriptions built in onCreate.
 */
package com.velvelix.app.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.velvelix.app.R;
import com.velvelix.app.base.SmartToast;
import com.velvelix.app.base.dialog.MessageCenterDialog;
import com.velvelix.app.base.rxbus.RxBus;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.CarOrderRentPreBean;
import com.velvelix.app.entity.RentOrderRentPreBean;
import com.velvelix.app.model.vehicle.contract.BaseActivityContract;
import com.velvelix.app.model.vehicle.presenter.BaseActivityPresenter;
import com.velvelix.app.model.vehicle.ui.activity.SimplenessOrderDetailsActivity;
import com.velvelix.app.model.vehicle.ui.activity.VehicleOrderDetailsV2Activity;
import com.velvelix.app.util.SPUtils;
import com.velvelix.app.widget.LoadingDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseActivity extends AppCompatActivity
                            implements BaseActivityContract.BaseActivityView, NetAccessView {
    protected final String TAG = getClass().getSimpleName();

    /**
     * Created on the first showDialog and reused after that, so there is at most one loading
     * dialog per activity.
     */
    private LoadingDialog dialog;
    protected String userInfoJson;
    /**
     * The unfinished-order popup now on screen. It is null when none is shown, because both the
     * dismiss callback and the button listener clear it.
     */
    private BasePopupView mTsView;

    /**
     * Bound optionally by the binding class, so it stays null when a layout has no app_toolbar
     * view.
     */
    @BindView(R.id.app_toolbar)
    public Toolbar mToolbar;

    @BindView(R.id.title_text)
    public TextView mTitleText;

    private Unbinder mUnbinder;
    /**
     * Collects RxJava 2 disposables. Clearing it in onDestroy disposes everything registered.
     */
    public CompositeDisposable mCompositeDisposable;
    /**
     * Collects RxJava 1 subscriptions added through registerEvent. It is unsubscribed in
     * onDestroy.
     */
    protected CompositeSubscription mEventSubscription;

    protected Activity mActivity;
    private BaseActivityPresenter mPresenter;

    /**
     * Gets the order result when no unfinished order exists. It may be null, and then the result
     * is dropped.
     */
    private UnFinishedOrderLister unFinishedOrderLister;
    public interface UnFinishedOrderLister{
        void UnFinishedOrder(CarOrderRentPreBean data);
    }

    private RentOrderRentPreLister rentOrderRentPreLister;
    public interface RentOrderRentPreLister{
        void RentOrderRentPre(RentOrderRentPreBean data,String cabinetId);

    }

    /**
     * Read from SPUtils in setInformation before initView runs, so subclasses can use these while
     * building their views.
     */
    protected String mToken;
    protected String mUserId;
    protected boolean mIsLogin;
    protected String mRealName;
    protected String mUserPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity=this;
        // Every subclass is locked to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // A non-zero layout id wins. Otherwise the subclass must override getChildContentView,
        // because the default returns null.
        if(getChildContentViewId() != 0){
            setContentView(getChildContentViewId());
        }else{
            setContentView(getChildContentView());
        }
        // Binding has to come after setContentView, because it looks up views in the layout that
        // was just set.
        mUnbinder = ButterKnife.bind(this);
        setInformation();
        // A subclass returning false from handleWebIntent skips initView, but the rest of onCreate
        // still runs.
        if(handleWebIntent(getIntent())){
            initView(savedInstanceState);
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        }


        // Checked for null because a subclass may already have created it through
        // registerViewBinding during initView.
        if (mCompositeDisposable == null) {
            mCompositeDisposable=new CompositeDisposable();
        }
        onViewBinding();

        // The subscription must exist before subscribeEvent, because registerEvent adds to it
        // without a null check.
        this.initCompositeSubscription();
        this.subscribeEvent();

        // Runs after initView and binding, so overrides such as VideoActivity's can use bound
        // views like mToolbar.
        this.initImmersionBar();

        // The presenter is created last. getUnFinishedOrder and getRentOrderRentPre must only be
        // called after onCreate, or they hit a null presenter.
        mPresenter = new BaseActivityPresenter(this);
        mPresenter.onStart();
    }
    protected void initImmersionBar() {
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .init();
        }
    }

    /**
     * 初始化View
     */
    protected abstract void initView(Bundle savedInstanceState);

    protected abstract int getChildContentViewId();
    protected View getChildContentView(){
        return null;
    }

    private void setInformation(){
        mToken = SPUtils.getInstance().getString("token");
        mUserId = SPUtils.getInstance().getString("user_id");
        mIsLogin = SPUtils.getInstance().getBoolean("login_flag");
        mRealName = SPUtils.getInstance().getString("real_name");
        mUserPhone = SPUtils.getInstance().getString("phone");
        userInfoJson=SPUtils.getInstance().getString("user_info_json");
    }

    public void getUnFinishedOrder(String id){
        mPresenter.getUnFinishedOrder(id);
    }

    public void getRentOrderRentPre(String carSn,String sn){
        mPresenter.getRentOrderRentPre(carSn,sn);
    }


    /**
     * 特殊情况
     */
    protected boolean handleWebIntent(Intent intent){
        return true;
    }



    @Override
    protected void onStop() {
        super.onStop();
        // Hides the loading dialog whenever the activity leaves the screen, so a pending request
        // cannot leave it showing.
        hideLoadingProgress();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the sticky events of the default RxBus each time any activity built on this class
        // is destroyed.
        RxBus.getDefault().removeAllStickyEvents();
        if(mUnbinder != null){
            mUnbinder.unbind();
        }
        if(mCompositeDisposable!=null){
            mCompositeDisposable.clear();
        }
        if(mEventSubscription!=null){
            mEventSubscription.unsubscribe();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    protected void onViewBinding() {
    }

    /**
     * Creates the composite on demand, so it can be called before onCreate creates it, for example
     * from initView.
     */
    public final void registerViewBinding(Disposable d) {
        if (this.mCompositeDisposable == null) {
            this.mCompositeDisposable=new CompositeDisposable();
        }
        this.mCompositeDisposable.add(d);
    }
    /**
     * 初始化Subscription
     */
    private void initCompositeSubscription() {
        // Starts a fresh composite when it is missing or already unsubscribed.
        if (mEventSubscription == null || mEventSubscription.isUnsubscribed()) {
            mEventSubscription = new CompositeSubscription();
        }
    }
    /**
     * 订阅事件
     */
    protected void subscribeEvent() {

    }

    /**
     * 注册Event监听
     */
    public final void registerEvent(Subscription sub) {
        // Must be called after onCreate. After onDestroy the composite is unsubscribed, and RxJava
        // 1 then unsubscribes any newly added subscription at once.
        mEventSubscription.add(sub);
    }
    @Override
    public boolean isDetach() {
        // The presenter can use this to skip view updates once the activity is finishing.
        return this.isFinishing();
    }

    @Override
    public void showSuccess(String msg) {
        // These go through the shared toast throttle, so a message can be dropped if another toast
        // was shown in the last 2.5 seconds.
        SmartToast.showSuccessToast(this, msg,Toast.LENGTH_SHORT);
    }

    @Override
    public void showError(String msg) {
        SmartToast.showWarningToast(this, msg,Toast.LENGTH_SHORT);
    }

    @Override
    public void onNeedRechargeError(String msg) {

    }

    @Override
    public void onDateError(String msg) {

    }

    @Override
    public void showNetError(String msg) {
        SmartToast.showWarningToast(this, msg,Toast.LENGTH_SHORT);
    }

    @Override
    public void success(int id) {

    }

    @Override
    public void showNoNetworkToast() {
        SmartToast.showNetErrorToast(this);
    }

    @Override
    public void showLoadingProgress() {
        showDialog();
    }

    @Override
    public void hideLoadingProgress() {
        dismissDialog();
    }

    @Override
    public void showLoadingErrorView() {

    }

    @Override
    public void hideLoadingErrorView() {

    }

    //补充接口内没有存在的内容--全局loading
    public void showDialog() {
        // Lazily creates the dialog and shows it only if it is not already showing, so repeated
        // calls do not stack dialogs.
        if(dialog == null){
            dialog = new LoadingDialog(this);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    @Override
    public void settUnFinishedOrder(CarOrderRentPreBean data) {
        // The flag value "1" means an unfinished order exists. In that case a popup is shown and
        // the listener is not called. Any other value, including null, goes to the listener.
        if("1".equals(data.getIfExistNotCompleteOrder())){
            MessageCenterDialog messageCenterDialog =new MessageCenterDialog(mActivity,"温馨提示",
                    "目前您还有未完成订单，您可以到【我的订单】进行处理",true,"我知道了","查看订单");
            // Dismisses the popup, then opens the order details only when the order id is non-null
            // and non-empty. This activity is finished either way.
            messageCenterDialog.setListener(v->{
                mTsView.dismiss();
                mTsView = null;
                if(data.getNotCompleteCarOrderId()==null||"".equals(data.getNotCompleteCarOrderId())){
                }else {
                    Intent intent =new Intent(mActivity,VehicleOrderDetailsV2Activity.class);
                    intent.putExtra("carRentOrderId",data.getNotCompleteCarOrderId());
                    startActivity(intent);
                }
                finish();
            });
            // Stores the popup so the button listener can dismiss it. The dismiss callback sets it
            // back to null.
            mTsView= new XPopup.Builder(mActivity)
                    .atView(new View(mActivity))
                    .setPopupCallback(new SimpleCallback(){
                        @Override
                        public void onDismiss() {
                            super.onDismiss();
                            mTsView = null;
                        }
                    })
                    .asCustom(messageCenterDialog);
            mTsView.show();
        }else {
            if(unFinishedOrderLister!=null){
                unFinishedOrderLister.UnFinishedOrder(data);
            }
        }
    }
    /**
     * Works like settUnFinishedOrder, but opens SimplenessOrderDetailsActivity. cabinetId only
     * reaches the listener, in the case with no unfinished order.
     */
    @Override
    public void setRentOrderRentPre(RentOrderRentPreBean data,String cabinetId) {
        if("1".equals(data.getIfExistNotCompleteOrder())){
            MessageCenterDialog messageCenterDialog =new MessageCenterDialog(mActivity,"温馨提示",
                    "目前您还有未完成订单，您可以到【我的订单】进行处理",true,
                    "我知道了","查看订单");
            messageCenterDialog.setListener(v->{
                mTsView.dismiss();
                mTsView = null;
                if(data.getNotCompleteOrderId()==null||"".equals(data.getNotCompleteOrderId())){
                }else {
                    Intent intent =new Intent(mActivity, SimplenessOrderDetailsActivity.class);
                    intent.putExtra("carRentOrderId",data.getNotCompleteOrderId());
                    startActivity(intent);
                }
                finish();
            });
            mTsView= new XPopup.Builder(mActivity)
                    .atView(new View(mActivity))
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss() {
                            super.onDismiss();
                            mTsView = null;
                        }
                    })
                    .asCustom(messageCenterDialog);
            mTsView.show();
        }else {
            if(rentOrderRentPreLister!=null){
                rentOrderRentPreLister.RentOrderRentPre(data,cabinetId);
            }
        }
    }


    /**
     * Only one listener is kept, and a new call replaces the old one.
     */
    public void setUnFinishedOrderLister(UnFinishedOrderLister unFinishedOrderLister) {
        this.unFinishedOrderLister = unFinishedOrderLister;
    }

    public void seRentOrderRentPreLister(RentOrderRentPreLister rentOrderRentPreLister) {
        this.rentOrderRentPreLister = rentOrderRentPreLister;
    }
}
