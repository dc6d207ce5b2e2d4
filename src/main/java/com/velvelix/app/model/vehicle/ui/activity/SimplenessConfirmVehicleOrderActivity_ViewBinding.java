/*
 * Binds SimplenessConfirmVehicleOrderActivity's order confirmation screen, which shows store and
 * spec details, prices, deposit choices and a commit button. The constructor looks up every view
 * by id and stores the display views on the activity. It also attaches a debouncing click listener
 * to six views, each forwarding to the activity's single onViewClicked. Three of those clickable
 * views (the coupon text and the two free-deposit buttons) are also stored on the activity. The
 * other three (deposit, commit and menu title) are reachable only through this class's fields.
 * unbind reverses all of this once, then delegates to the base binding.
 */
package com.velvelix.app.model.vehicle.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;

public class SimplenessConfirmVehicleOrderActivity_ViewBinding  extends BaseActivity_ViewBinding
{
    /**
     * Set in the constructor and nulled first in unbind, which is how a second unbind call is
     * detected.
     */
    private SimplenessConfirmVehicleOrderActivity target;
    private View view7f09017e;
    private View view7f090505;
    private View view7f090507;
    private View view7f0904fc;
    private View view7f090169;
    private View view7f090152;


    /**
     * Binds against the activity's window decor view, so the content layout must already be in
     * place or the first required lookup throws.
     */
    public SimplenessConfirmVehicleOrderActivity_ViewBinding(SimplenessConfirmVehicleOrderActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    public SimplenessConfirmVehicleOrderActivity_ViewBinding(final SimplenessConfirmVehicleOrderActivity target, View source)
    {
        // The base class binds its part of the same source before any of this screen's lookups
        // run.
        super(target, source);
        this.target = target;

        View view;
        // mRootView, mBottomLayout and vLine are looked up without a type, so any View satisfies
        // them. The typed lookups that follow throw IllegalStateException if the view is missing
        // or has another class.
        target.mRootView = Utils.findRequiredView(source, R.id.root_view, "field 'mRootView'");
        target.mBottomLayout = Utils.findRequiredView(source, R.id.bottom_layout, "field 'mBottomLayout'");
        target.mStoreName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'mStoreName'", TextView.class);
        target.mSpecPhoto = Utils.findRequiredViewAsType(source, R.id.specPhoto, "field 'mSpecPhoto'", ImageView.class);
        target.mSpecName = Utils.findRequiredViewAsType(source, R.id.specName, "field 'mSpecName'", TextView.class);
        target.tvDy = Utils.findRequiredViewAsType(source, R.id.tv_dy, "field 'tvDy'", TextView.class);
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        // A view that is both a field and a click target is found once and cast separately with
        // castView, so a wrong type names the field. The same instance is kept in this class for
        // unbind.
        view = Utils.findRequiredView(source, R.id.coupon_tv, "field 'mCouponTv' and method 'onViewClicked'");
        target.mCouponTv = Utils.castView(view, R.id.coupon_tv, "field 'mCouponTv'", TextView.class);
        view7f09017e = view;
        // DebouncingOnClickListener drops clicks that arrive before its re-enable has been posted
        // back to the main thread, so a fast double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                // Every handler passes only the clicked view, so onViewClicked has to tell the six
                // sources apart from that view alone.
                target.onViewClicked(clickedView);
            }
        });
        target.mPackagePrice = Utils.findRequiredViewAsType(source, R.id.packagePrice, "field 'mPackagePrice'", TextView.class);
        target.mSelectDeposit = Utils.findRequiredViewAsType(source, R.id.selectDeposit, "field 'mSelectDeposit'", TextView.class);
        target.mAllPrice = Utils.findRequiredViewAsType(source, R.id.allPrice, "field 'mAllPrice'", TextView.class);
        target.mPaymentPrice = Utils.findRequiredViewAsType(source, R.id.paymentPrice, "field 'mPaymentPrice'", TextView.class);
        target.mSelectWXFreeDepositIv = Utils.findRequiredViewAsType(source, R.id.select_wx_free_deposit_iv, "field 'mSelectWXFreeDepositIv'", ImageView.class);
        target.mSelectZFBFreeDepositIv = Utils.findRequiredViewAsType(source, R.id.select_zfb_free_deposit_iv, "field 'mSelectZFBFreeDepositIv'", ImageView.class);
        target.mSelectDepositIv = Utils.findRequiredViewAsType(source, R.id.select_deposit_iv, "field 'mSelectDepositIv'", ImageView.class);
        target.tvCheckMenuName = Utils.findRequiredViewAsType(source, R.id.tv_check_menu_name, "field 'tvCheckMenuName'", TextView.class);
        target.deposit = Utils.findRequiredViewAsType(source, R.id.deposit, "field 'deposit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.select_wx_free_deposit_btn, "field 'selectWxFreeDepositBtn' and method 'onViewClicked'");
        target.selectWxFreeDepositBtn = Utils.castView(view, R.id.select_wx_free_deposit_btn, "field 'selectWxFreeDepositBtn'", LinearLayout.class);
        view7f090505 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_zfb_free_deposit_btn, "field 'selectZfbFreeDepositBtn' and method 'onViewClicked'");
        target.selectZfbFreeDepositBtn = Utils.castView(view, R.id.select_zfb_free_deposit_btn, "field 'selectZfbFreeDepositBtn'", LinearLayout.class);
        view7f090507 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        target.clMy = Utils.findRequiredViewAsType(source, R.id.cl_my, "field 'clMy'", ConstraintLayout.class);
        target.tvMenuTs = Utils.findRequiredViewAsType(source, R.id.tv_menu_ts, "field 'tvMenuTs'", TextView.class);
        target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
        // Bound for the click only. The activity has no field for this view, the commit button or
        // the menu title, so only this class can detach their listeners.
        view = Utils.findRequiredView(source, R.id.select_deposit_btn, "method 'onViewClicked'");
        view7f0904fc = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
        view7f090169 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_menu_title, "method 'onViewClicked'");
        view7f090152 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Throws IllegalStateException on a second call because target is already null. After it
     * returns, any code on the activity that touches these fields gets null.
     */
    @Override
    public void unbind()
    {
        SimplenessConfirmVehicleOrderActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRootView = null;
        target.mBottomLayout = null;
        target.mStoreName = null;
        target.mSpecPhoto = null;
        target.mSpecName = null;
        target.tvDy = null;
        target.tvDay = null;
        target.tvMoney = null;
        target.mCouponTv = null;
        target.mPackagePrice = null;
        target.mSelectDeposit = null;
        target.mAllPrice = null;
        target.mPaymentPrice = null;
        target.mSelectWXFreeDepositIv = null;
        target.mSelectZFBFreeDepositIv = null;
        target.mSelectDepositIv = null;
        target.tvCheckMenuName = null;
        target.deposit = null;
        target.selectWxFreeDepositBtn = null;
        target.selectZfbFreeDepositBtn = null;
        target.clMy = null;
        target.tvMenuTs = null;
        target.vLine = null;

        // Each stored view has its listener removed before the reference is dropped. The anonymous
        // listener captures the activity, so removing it stops the view from keeping the activity
        // reachable.
        view7f09017e.setOnClickListener(null);
        view7f09017e = null;
        view7f090505.setOnClickListener(null);
        view7f090505 = null;
        view7f090507.setOnClickListener(null);
        view7f090507 = null;
        view7f0904fc.setOnClickListener(null);
        view7f0904fc = null;
        view7f090169.setOnClickListener(null);
        view7f090169 = null;
        view7f090152.setOnClickListener(null);
        view7f090152 = null;

        super.unbind();
    }
}
