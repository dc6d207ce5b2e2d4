/*
 * Binds the views and click handlers of ConfirmVehicleOrderActivity to a view tree through
 * ButterKnife, and later clears them. The constructor finds each required view by id under a root
 * view, checks or casts its class, and writes it straight into the activity's fields. Seventeen
 * clickable views also get a debounced listener that passes every click to the activity's single
 * onViewClicked(View) method. The binding keeps its own references to those clickable views so
 * that unbind() can detach the listeners. unbind() may run once per binding: it clears the
 * activity fields, drops the listeners, then calls the base binding's unbind().
 */
package com.velvelix.app.model.vehicle.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;

/**
 * The base binding is constructed first with the same target and source, so every lookup here runs
 * after the base class has finished. The activity fields below are assigned directly, so they must
 * be visible from this package and not private.
 */
public class ConfirmVehicleOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null from construction until unbind(). unbind() treats null here as the sign that the
     * binding has already been cleared.
     */
    private ConfirmVehicleOrderActivity target;

    /**
     * These clickable views are kept only so unbind() can remove their listeners. The last twelve
     * have no matching activity field, so these references are the only handle on them after
     * binding.
     */
    private View couponTvClickView;
    private View selectWxFreeDepositBtnClickView;
    private View selectZfbFreeDepositBtnClickView;
    private View selectDepositBtnClickView;
    private View clUploadClickView;
    private View oneRelativesBtnClickView;
    private View oneFriendBtnClickView;
    private View oneColleagueBtnClickView;
    private View twoRelativesBtnClickView;
    private View twoFriendBtnClickView;
    private View twoColleagueBtnClickView;
    private View wxClickView;
    private View zfbClickView;
    private View commitBtnClickView;
    private View clMenuTitleClickView;
    private View ivSelectBtnClickView;
    private View liNavigationClickView;

    public ConfirmVehicleOrderActivity_ViewBinding(ConfirmVehicleOrderActivity target) {
        // Uses the window's decor view as the lookup root, so every id may sit anywhere in the
        // window. If this runs before the activity's content view is set, the required views are
        // missing and the first lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any given root view. Every lookup is required: a missing id, or a view of the
     * wrong class, throws IllegalStateException with a message built from the description string.
     * The layout ids and the field types must therefore stay in step.
     */
    public ConfirmVehicleOrderActivity_ViewBinding(final ConfirmVehicleOrderActivity target, View source) {
        super(target, source);

        // Stored before any lookup. If a lookup below throws, the constructor fails and no binding
        // object exists on which unbind() could be called.
        this.target = target;

        // Untyped views are assigned as plain View. findRequiredView fails at once when the layout
        // lacks the id, so the field is never left null.
        target.mRootView = Utils.findRequiredView(source, R.id.root_view, "field 'mRootView'");
        target.mBottomLayout = Utils.findRequiredView(source, R.id.bottom_layout, "field 'mBottomLayout'");
        // findRequiredViewAsType also checks the class. For example, if storeName became an
        // ImageView in the layout, binding would throw here rather than fail later with a
        // ClassCastException inside the activity.
        target.mStoreName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'mStoreName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.mSpecPhoto = Utils.findRequiredViewAsType(source, R.id.specPhoto, "field 'mSpecPhoto'", ImageView.class);
        target.mDeposit = Utils.findRequiredViewAsType(source, R.id.deposit, "field 'mDeposit'", TextView.class);
        // Reused for each clickable lookup. It holds the found view while it is cast into a field,
        // stored for unbind(), and given a listener.
        View view;
        // The description names both the field and the handler, so the exception for a missing
        // coupon_tv reports both uses of that id.
        view = Utils.findRequiredView(source, R.id.coupon_tv, "field 'mCouponTv' and method 'onViewClicked'");
        // Casts the view already found instead of looking it up again, so one instance serves as
        // both the activity field and the view that carries the listener.
        target.mCouponTv = Utils.castView(view, R.id.coupon_tv, "field 'mCouponTv'", TextView.class);
        couponTvClickView = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread has run the re-enable step it posts. A fast double tap therefore reaches doClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this file calls this same handler with the clicked view, so
                // the activity must tell the buttons apart from that argument alone.
                target.onViewClicked(p0);
            }
        });
        // Plain field lookups resume. Their order only decides which missing id gets reported,
        // because the first failing lookup aborts the constructor and leaves later fields unset.
        target.mPackagePrice = Utils.findRequiredViewAsType(source, R.id.packagePrice, "field 'mPackagePrice'", TextView.class);
        target.mSelectDeposit = Utils.findRequiredViewAsType(source, R.id.selectDeposit, "field 'mSelectDeposit'", TextView.class);
        target.mAllPrice = Utils.findRequiredViewAsType(source, R.id.allPrice, "field 'mAllPrice'", TextView.class);
        target.mPaymentPrice = Utils.findRequiredViewAsType(source, R.id.paymentPrice, "field 'mPaymentPrice'", TextView.class);
        target.mDepositLayout = Utils.findRequiredView(source, R.id.deposit_layout, "field 'mDepositLayout'");
        target.mSelectWXFreeDepositIv = Utils.findRequiredViewAsType(source, R.id.select_wx_free_deposit_iv, "field 'mSelectWXFreeDepositIv'", ImageView.class);
        target.mSelectZFBFreeDepositIv = Utils.findRequiredViewAsType(source, R.id.select_zfb_free_deposit_iv, "field 'mSelectZFBFreeDepositIv'", ImageView.class);
        target.mSelectDepositIv = Utils.findRequiredViewAsType(source, R.id.select_deposit_iv, "field 'mSelectDepositIv'", ImageView.class);
        target.mWXSelectorImageView = Utils.findRequiredViewAsType(source, R.id.WX_SelectorImageView, "field 'mWXSelectorImageView'", ImageView.class);
        target.mZFBSelectorImageView = Utils.findRequiredViewAsType(source, R.id.ZFB_SelectorImageView, "field 'mZFBSelectorImageView'", ImageView.class);
        target.mMayilianLayout = Utils.findRequiredViewAsType(source, R.id.mayilian_layout, "field 'mMayilianLayout'", LinearLayout.class);
        target.mTermNumber = Utils.findRequiredViewAsType(source, R.id.term_number, "field 'mTermNumber'", TextView.class);
        target.mAddContactsLayout = Utils.findRequiredViewAsType(source, R.id.add_contacts_layout, "field 'mAddContactsLayout'", LinearLayout.class);
        // The contact name and phone inputs are requested as AppCompatEditText, so the layout must
        // use that class or a subclass of it, or binding throws.
        target.mEmergencyContactorOneName = Utils.findRequiredViewAsType(source, R.id.emergencyContactorOneName, "field 'mEmergencyContactorOneName'", AppCompatEditText.class);
        target.mEmergencyContactorOnePhone = Utils.findRequiredViewAsType(source, R.id.emergencyContactorOnePhone, "field 'mEmergencyContactorOnePhone'", AppCompatEditText.class);
        target.mOneRelativesIv = Utils.findRequiredViewAsType(source, R.id.one_relatives_iv, "field 'mOneRelativesIv'", ImageView.class);
        target.mOneFriendIv = Utils.findRequiredViewAsType(source, R.id.one_friend_iv, "field 'mOneFriendIv'", ImageView.class);
        target.mOneColleagueIv = Utils.findRequiredViewAsType(source, R.id.one_colleague_iv, "field 'mOneColleagueIv'", ImageView.class);
        target.mEmergencyContactorTwoName = Utils.findRequiredViewAsType(source, R.id.emergencyContactorTwoName, "field 'mEmergencyContactorTwoName'", AppCompatEditText.class);
        target.mEmergencyContactorTwoPhone = Utils.findRequiredViewAsType(source, R.id.emergencyContactorTwoPhone, "field 'mEmergencyContactorTwoPhone'", AppCompatEditText.class);
        target.mTwoRelativesIv = Utils.findRequiredViewAsType(source, R.id.two_relatives_iv, "field 'mTwoRelativesIv'", ImageView.class);
        target.mTwoFriendIv = Utils.findRequiredViewAsType(source, R.id.two_friend_iv, "field 'mTwoFriendIv'", ImageView.class);
        target.mTwoColleagueIv = Utils.findRequiredViewAsType(source, R.id.two_colleague_iv, "field 'mTwoColleagueIv'", ImageView.class);
        target.mServiceFeeLayout = Utils.findRequiredViewAsType(source, R.id.serviceFee_layout, "field 'mServiceFeeLayout'", LinearLayout.class);
        target.mServiceFeeTv = Utils.findRequiredViewAsType(source, R.id.serviceFee_tv, "field 'mServiceFeeTv'", TextView.class);
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvCheckMenuName = Utils.findRequiredViewAsType(source, R.id.tv_check_menu_name, "field 'tvCheckMenuName'", TextView.class);
        target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
        target.tvMenuTs = Utils.findRequiredViewAsType(source, R.id.tv_menu_ts, "field 'tvMenuTs'", TextView.class);
        // The three deposit choice rows are both fields and click targets. The activity can read
        // them as LinearLayout and is also called back when they are tapped.
        view = Utils.findRequiredView(source, R.id.select_wx_free_deposit_btn, "field 'selectWxFreeDepositBtn' and method 'onViewClicked'");
        target.selectWxFreeDepositBtn = Utils.castView(view, R.id.select_wx_free_deposit_btn, "field 'selectWxFreeDepositBtn'", LinearLayout.class);
        selectWxFreeDepositBtnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_zfb_free_deposit_btn, "field 'selectZfbFreeDepositBtn' and method 'onViewClicked'");
        target.selectZfbFreeDepositBtn = Utils.castView(view, R.id.select_zfb_free_deposit_btn, "field 'selectZfbFreeDepositBtn'", LinearLayout.class);
        selectZfbFreeDepositBtnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_deposit_btn, "field 'selectDepositBtn' and method 'onViewClicked'");
        target.selectDepositBtn = Utils.castView(view, R.id.select_deposit_btn, "field 'selectDepositBtn'", LinearLayout.class);
        selectDepositBtnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // None of these order detail views gets a listener, so taps on them never reach
        // onViewClicked.
        target.clMy = Utils.findRequiredViewAsType(source, R.id.cl_my, "field 'clMy'", ConstraintLayout.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.mUserPrivacyTv = Utils.findRequiredViewAsType(source, R.id.user_privacy_tv, "field 'mUserPrivacyTv'", TextView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.tvBatteryType = Utils.findRequiredViewAsType(source, R.id.tv_battery_type, "field 'tvBatteryType'", TextView.class);
        target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
        target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
        target.mIvSelect = Utils.findRequiredViewAsType(source, R.id.ivSelect, "field 'mIvSelect'", ImageView.class);
        // clUpload follows the same field-plus-listener pattern as the coupon text, but is checked
        // as a ConstraintLayout.
        view = Utils.findRequiredView(source, R.id.cl_upload, "field 'clUpload' and method 'onViewClicked'");
        target.clUpload = Utils.castView(view, R.id.cl_upload, "field 'clUpload'", ConstraintLayout.class);
        clUploadClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.liAgree = Utils.findRequiredViewAsType(source, R.id.li_agree, "field 'liAgree'", LinearLayout.class);
        // From here on, views are bound only for clicks. No activity field receives them, so the
        // activity sees them only as the argument passed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.one_relatives_btn, "method 'onViewClicked'");
        oneRelativesBtnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.one_friend_btn, "method 'onViewClicked'");
        oneFriendBtnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.one_colleague_btn, "method 'onViewClicked'");
        oneColleagueBtnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.two_relatives_btn, "method 'onViewClicked'");
        twoRelativesBtnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.two_friend_btn, "method 'onViewClicked'");
        twoFriendBtnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.two_colleague_btn, "method 'onViewClicked'");
        twoColleagueBtnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.WX_click, "method 'onViewClicked'");
        wxClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ZFB_click, "method 'onViewClicked'");
        zfbClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // commit_btn goes through the same debounced path as the other buttons, so a second tap
        // before the main thread re-enables clicks does not call onViewClicked again.
        view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
        commitBtnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_menu_title, "method 'onViewClicked'");
        clMenuTitleClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivSelect_btn, "method 'onViewClicked'");
        ivSelectBtnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This is the last lookup. Once it succeeds, every field and listener in this class is in
        // place.
        view = Utils.findRequiredView(source, R.id.li_navigation, "method 'onViewClicked'");
        liNavigationClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Tears down in three steps: activity fields first, then listeners, then the base binding. A
     * second call throws IllegalStateException instead of doing nothing.
     */
    @Override
    public void unbind() {
        // Copied into a local so the field can be cleared before the rest of the teardown uses the
        // activity.
        ConfirmVehicleOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step, so a second unbind() fails at the check above, even if
        // the first call stopped partway through.
        this.target = null;

        // Nulling the activity's fields stops it from holding views after teardown. Any activity
        // code that reads these fields afterwards gets null.
        target.mRootView = null;
        target.mBottomLayout = null;
        target.mStoreName = null;
        target.tvAddress = null;
        target.mSpecPhoto = null;
        target.mDeposit = null;
        target.mCouponTv = null;
        target.mPackagePrice = null;
        target.mSelectDeposit = null;
        target.mAllPrice = null;
        target.mPaymentPrice = null;
        target.mDepositLayout = null;
        target.mSelectWXFreeDepositIv = null;
        target.mSelectZFBFreeDepositIv = null;
        target.mSelectDepositIv = null;
        target.mWXSelectorImageView = null;
        target.mZFBSelectorImageView = null;
        target.mMayilianLayout = null;
        target.mTermNumber = null;
        target.mAddContactsLayout = null;
        target.mEmergencyContactorOneName = null;
        target.mEmergencyContactorOnePhone = null;
        target.mOneRelativesIv = null;
        target.mOneFriendIv = null;
        target.mOneColleagueIv = null;
        target.mEmergencyContactorTwoName = null;
        target.mEmergencyContactorTwoPhone = null;
        target.mTwoRelativesIv = null;
        target.mTwoFriendIv = null;
        target.mTwoColleagueIv = null;
        target.mServiceFeeLayout = null;
        target.mServiceFeeTv = null;
        target.tvDay = null;
        target.tvMoney = null;
        target.tvCheckMenuName = null;
        target.vLine = null;
        target.tvMenuTs = null;
        target.selectWxFreeDepositBtn = null;
        target.selectZfbFreeDepositBtn = null;
        target.selectDepositBtn = null;
        target.clMy = null;
        target.tvNum = null;
        target.mUserPrivacyTv = null;
        target.tvShopName = null;
        target.tvBatteryType = null;
        target.tvCarNum = null;
        target.tvCarNumber = null;
        target.tvDistance = null;
        target.mIvSelect = null;
        target.clUpload = null;
        target.liAgree = null;

        // Each anonymous listener captured the target, so removing it cuts the path from the view
        // back to the activity. The binding's own reference to the view is then dropped as well.
        couponTvClickView.setOnClickListener(null);
        couponTvClickView = null;
        selectWxFreeDepositBtnClickView.setOnClickListener(null);
        selectWxFreeDepositBtnClickView = null;
        selectZfbFreeDepositBtnClickView.setOnClickListener(null);
        selectZfbFreeDepositBtnClickView = null;
        selectDepositBtnClickView.setOnClickListener(null);
        selectDepositBtnClickView = null;
        clUploadClickView.setOnClickListener(null);
        clUploadClickView = null;
        oneRelativesBtnClickView.setOnClickListener(null);
        oneRelativesBtnClickView = null;
        oneFriendBtnClickView.setOnClickListener(null);
        oneFriendBtnClickView = null;
        oneColleagueBtnClickView.setOnClickListener(null);
        oneColleagueBtnClickView = null;
        twoRelativesBtnClickView.setOnClickListener(null);
        twoRelativesBtnClickView = null;
        twoFriendBtnClickView.setOnClickListener(null);
        twoFriendBtnClickView = null;
        twoColleagueBtnClickView.setOnClickListener(null);
        twoColleagueBtnClickView = null;
        wxClickView.setOnClickListener(null);
        wxClickView = null;
        zfbClickView.setOnClickListener(null);
        zfbClickView = null;
        commitBtnClickView.setOnClickListener(null);
        commitBtnClickView = null;
        clMenuTitleClickView.setOnClickListener(null);
        clMenuTitleClickView = null;
        ivSelectBtnClickView.setOnClickListener(null);
        ivSelectBtnClickView = null;
        liNavigationClickView.setOnClickListener(null);
        liNavigationClickView = null;

        // The base teardown runs last, after this class has cleared its own fields and listeners.
        super.unbind();
    }
}
