/*
 * Base fragment that inflates the subclass layout, binds ButterKnife views, caches login fields
 * from SPUtils, and owns RxJava 2 disposables and RxJava 1 event subscriptions that are released
 * in onDestroyView. onViewCreated runs a fixed order: status bar fitting, subscription setup, then
 * the onViewBinding and subscribeEvent hooks, so those hooks can call registerViewBinding and
 * registerEvent. It implements the BaseView callbacks with SmartToast messages and a lazily built
 * LoadingDialog. It also tracks the stopped state, so isDetach can tell when UI updates should be
 * skipped. A data error that arrives while the fragment is not resumed is held and shown at the
 * next onResume.
 */
package com.velvelix.app.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionOwner;
import com.velvelix.app.R;
import com.velvelix.app.base.SmartToast;
import com.velvelix.app.base.view.BaseView;
import com.velvelix.app.util.SPUtils;
import com.velvelix.app.widget.LoadingDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 *  fragment基类
 */
public abstract class BaseFragment extends Fragment implements BaseView, SimpleImmersionOwner {

    protected FragmentActivity mActivity;
    protected Context mContext;
    protected View mRootView;
    public CompositeDisposable mCompositeDisposable;
    protected CompositeSubscription mEventSubscription;
    protected View statusBarView;
    protected Toolbar toolbar;
    protected String userInfoJson;
    /**
     * Holds one deferred data error; a later error overwrites the message, so only the most recent
     * one is shown.
     */
    private boolean hasPendingDataError;
    private String pendingDataErrorMessage = "Error";

    /**
     * Set in onStop and cleared in onResume; isDetach reads it.
     */
    private boolean isStopped;


    /**
     * These values are read from preferences only in onCreateView, so they reflect what was stored
     * when the view was created.
     */
    protected String mToken;
    protected String mUserId;
    protected boolean mIsLogin;
    protected String mRealName;
    protected String mUserPhone;


    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false for attachToRoot because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(childLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, mRootView);
        // Creates a new container for each view, matching the clear that runs in onDestroyView.
        mCompositeDisposable = new CompositeDisposable();
        mContext = getContext();
        mActivity = getActivity();

        setInformation();
        return mRootView;
    }


    private void setInformation(){
        mToken= SPUtils.getInstance().getString("token");
        mUserId= SPUtils.getInstance().getString("user_id");
        mIsLogin=SPUtils.getInstance().getBoolean("login_flag");
        mRealName=SPUtils.getInstance().getString("real_name");
        mUserPhone=SPUtils.getInstance().getString("phone");
        userInfoJson=SPUtils.getInstance().getString("user_info_json");
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Drops a pending error left over from an earlier view of this fragment.
        hasPendingDataError = false;
        statusBarView=view.findViewById(R.id.status_bar_view);
        toolbar=view.findViewById(R.id.app_toolbar);
        // Looks up the status bar view and toolbar first, since fitsLayoutOverlap depends on them.
        // Sets up the subscription container before subscribeEvent, because registerEvent adds to
        // it.
        fitsLayoutOverlap();
        initCompositeSubscription();
        onViewBinding();
        subscribeEvent();
    }

    /**
     * 解决状态栏重叠问题：有状态栏占位view时使用它，否则使用toolbar
     */
    private void fitsLayoutOverlap() {
        if (statusBarView != null) {
            ImmersionBar.setStatusBarView(this, statusBarView);
        } else {
            ImmersionBar.setTitleBar(this, toolbar);
        }
    }

    /**
     * layout 布局ID
     */
    protected abstract int childLayoutId();

    /**
     * 订阅事件
     */
    protected void subscribeEvent() {}

    /**
     * 注册 ViewBinding
     */
    protected void onViewBinding() {}

    /**
     * Creates the container on demand, so a disposable is kept even if this is called before
     * onCreateView.
     */
    public final void registerViewBinding(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * 注册订阅事件
     */
    public final void registerEvent(Subscription subscription) {
        // Depends on initCompositeSubscription having run in onViewCreated; before the first view
        // is created the field is still null.
        mEventSubscription.add(subscription);
    }

    private void initCompositeSubscription() {
        // In RxJava 1, an unsubscribed composite cannot hold new subscriptions. So when the view
        // is recreated after onDestroyView, a fresh one is made.
        if (mEventSubscription == null || mEventSubscription.isUnsubscribed()) {
            mEventSubscription = new CompositeSubscription();
        }
    }

    @Override
    public void setArguments(Bundle args) {
        // Arguments are accepted only before the fragment is added; later calls are ignored.
        if (!isAdded()) {
            super.setArguments(args);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mCompositeDisposable != null) {
            // clear disposes every registered disposable but keeps the container usable, so a
            // recreated view can register into it again.
            mCompositeDisposable.clear();
        }
        if (mRootView != null) {
            if (mUnbinder != null) {
                mUnbinder.unbind();
            }
        }
        if (mEventSubscription != null) {
            mEventSubscription.unsubscribe();
        }
    }

    @Override
    public boolean isDetach() {
        // Returns true if any one holds: no context, no view, hidden, or stopped.
        return getContext() == null || getView() == null || isHidden() || isStopped;
    }

    @Override
    public void onResume() {
        super.onResume();
        isStopped = false;
        // Shows the deferred error once, then resets the flag so it is not shown again on later
        // resumes.
        if (hasPendingDataError) {
            SmartToast.showWarningToast(mContext, pendingDataErrorMessage, Toast.LENGTH_SHORT);
            hasPendingDataError = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        isStopped = true;
        // Hides the loading dialog on stop, so it does not stay up while the fragment is not
        // visible.
        hideLoadingProgress();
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
    public void showError(String s) {
        SmartToast.showWarningToast(getActivity(), s, Toast.LENGTH_SHORT);
    }

    @Override
    public void showSuccess(String s) {
        SmartToast.showSuccessToast(mContext, s, Toast.LENGTH_SHORT);
    }

    @Override
    public void showNetError(String s) {
        SmartToast.showNetErrorToast(getActivity(), Toast.LENGTH_SHORT);
    }

    @Override
    public void showNoNetworkToast() {
        SmartToast.showNetErrorToast(getContext());
    }

    @Override
    public void onDateError(String message) {
        // Toasts immediately only while resumed; otherwise it stores the message for onResume.
        if (isResumed()) {
            SmartToast.showWarningToast(mContext, message, Toast.LENGTH_SHORT);
        } else {
            hasPendingDataError = true;
            pendingDataErrorMessage = message;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    private LoadingDialog dialog;


    protected void showSuccessToast(String toastMsg) {
        SmartToast.showSuccessToast(mContext, toastMsg, Toast.LENGTH_SHORT);
    }

    protected void showWarningToast(String toastMsg) {
        SmartToast.showWarningToast(mContext, toastMsg, Toast.LENGTH_SHORT);
    }

    /**
     * 显示加载对话框
     */
    public void showDialog() {
        // Builds the dialog once per fragment and reuses it. It uses mContext, so this needs
        // onCreateView to have run first.
        if (dialog == null) {
            dialog = new LoadingDialog(mContext);
        }
        dialog.show();
    }

    @Override
    public void showLoadingErrorView() {

    }

    @Override
    public void hideLoadingErrorView() {

    }

    @Override
    public void onNeedRechargeError(String s) {
        SmartToast.showNetErrorToast(getActivity(), Toast.LENGTH_SHORT);
    }

    /**
     * 隐藏加载对话框
     */
    public void dismissDialog() {
        // Dismisses only when the dialog exists and is showing, so calling this repeatedly or
        // before showDialog does nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void initImmersionBar() {
        // keyboardEnable lets the layout adjust when the soft keyboard opens.
        ImmersionBar.with(this)
                .navigationBarColor(R.color.color_FFF)
                .keyboardEnable(true)
                .init();
    }

}
