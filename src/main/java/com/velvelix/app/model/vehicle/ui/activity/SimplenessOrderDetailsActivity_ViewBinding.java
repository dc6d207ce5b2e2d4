/*
 * Binds SimplenessOrderDetailsActivity's order detail screen: status block, user and spec info,
 * order number, payment and rental fields, price lines and a set of action buttons. There are
 * eight action views: deduction details, commit, cancel order, pay, relet, cancel relet, pay relet
 * and phone. Each gets a debouncing listener that forwards to the activity's one onViewClicked,
 * and each is also stored as an activity field. This class holds all eight as well, so unbind can
 * remove their listeners. Construction binds everything or throws, and unbind may then run once.
 */
package com.velvelix.app.model.vehicle.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;

public class SimplenessOrderDetailsActivity_ViewBinding  extends BaseActivity_ViewBinding
{
    /**
     * Held from construction until unbind and null afterwards, which makes a repeat unbind throw.
     */
    private SimplenessOrderDetailsActivity target;
    private View view7f090199;
    private View view7f090169;
    private View view7f090636;
    private View view7f0906bf;
    private View view7f0906e2;
    private View view7f090637;
    private View view7f0906c8;
    private View view7f0906cd;


    /**
     * Binds against the window decor view, so lookups search the whole window. The activity's
     * content must be set before this is built, or the first required lookup throws.
     */
    public SimplenessOrderDetailsActivity_ViewBinding(SimplenessOrderDetailsActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    public SimplenessOrderDetailsActivity_ViewBinding(final SimplenessOrderDetailsActivity target, View source)
    {
        super(target, source);
        this.target = target;

        View view;
        // The root is checked as a NestedScrollView. If root_view in the layout has another class,
        // this throws IllegalStateException naming mRootView.
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", NestedScrollView.class);
        target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'mStatusTv'", TextView.class);
        target.mStatusTime = Utils.findRequiredViewAsType(source, R.id.status_time, "field 'mStatusTime'", TextView.class);
        target.mStatusTpis = Utils.findRequiredViewAsType(source, R.id.status_tpis, "field 'mStatusTpis'", TextView.class);
        target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", LinearLayout.class);
        target.mSpecName = Utils.findRequiredViewAsType(source, R.id.specName, "field 'mSpecName'", TextView.class);
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'mUserName'", TextView.class);
        target.mUserLayout = Utils.findRequiredViewAsType(source, R.id.user_layout, "field 'mUserLayout'", LinearLayout.class);
        // deductionDetailsBtn is assigned the raw view with no castView, so it accepts any View.
        // The other action fields must be TextViews.
        view = Utils.findRequiredView(source, R.id.deduction_details_btn, "field 'deductionDetailsBtn' and method 'onViewClicked'");
        target.deductionDetailsBtn = view;
        view7f090199 = view;
        // The anonymous listener captures the final target parameter, so the view keeps the
        // activity reachable until unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                // doClick runs only when DebouncingOnClickListener lets the click through. A
                // second click is dropped if it comes before the posted re-enable runs on the main
                // thread, even a click on another bound button.
                target.onViewClicked(clickedView);
            }
        });
        // commit_btn is found under a message naming both the field and the method, then cast
        // under a field-only message, so an error points at whichever check failed.
        view = Utils.findRequiredView(source, R.id.commit_btn, "field 'mCommitBtn' and method 'onViewClicked'");
        target.mCommitBtn = Utils.castView(view, R.id.commit_btn, "field 'mCommitBtn'", TextView.class);
        view7f090169 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'tvCancelOrder' and method 'onViewClicked'");
        target.tvCancelOrder = Utils.castView(view, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
        view7f090636 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
        target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
        view7f0906bf = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        // The relet actions (relet, cancel relet, pay relet) follow the same find, cast, store and
        // listen pattern as the order actions. All share onViewClicked, which has to branch on the
        // view it receives.
        view = Utils.findRequiredView(source, R.id.tv_relet, "field 'tvRelet' and method 'onViewClicked'");
        target.tvRelet = Utils.castView(view, R.id.tv_relet, "field 'tvRelet'", TextView.class);
        view7f0906e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel_relet, "field 'tvCancelRelet' and method 'onViewClicked'");
        target.tvCancelRelet = Utils.castView(view, R.id.tv_cancel_relet, "field 'tvCancelRelet'", TextView.class);
        view7f090637 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pay_relet, "field 'tvPayRelet' and method 'onViewClicked'");
        target.tvPayRelet = Utils.castView(view, R.id.tv_pay_relet, "field 'tvPayRelet'", TextView.class);
        view7f0906c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        target.tvMenuName = Utils.findRequiredViewAsType(source, R.id.tv_menu_name, "field 'tvMenuName'", TextView.class);
        target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
        target.payType = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'payType'", TextView.class);
        target.tvRentType = Utils.findRequiredViewAsType(source, R.id.tv_rent_type, "field 'tvRentType'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // tvPhone is the only clickable view bound among the display fields, and it follows the
        // same find, cast, store and listen order.
        view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
        target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        view7f0906cd = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        // The price lines and clDetails are bound last. A missing id among them still aborts the
        // constructor, after the earlier listeners are already attached.
        target.tvMenuPrice = Utils.findRequiredViewAsType(source, R.id.tv_menu_price, "field 'tvMenuPrice'", TextView.class);
        target.tvMenuPriceTs = Utils.findRequiredViewAsType(source, R.id.tv_menu_price_ts, "field 'tvMenuPriceTs'", TextView.class);
        target.tvYjPrice = Utils.findRequiredViewAsType(source, R.id.tv_yj_price, "field 'tvYjPrice'", TextView.class);
        target.tvYhPrice = Utils.findRequiredViewAsType(source, R.id.tv_yh_price, "field 'tvYhPrice'", TextView.class);
        target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
        target.clDetails = Utils.findRequiredViewAsType(source, R.id.cl_details, "field 'clDetails'", ConstraintLayout.class);
    }

    /**
     * Fails with IllegalStateException if called twice, since target is nulled before anything
     * else. After it returns, every bound field on the activity is null.
     */
    @Override
    public void unbind()
    {
        SimplenessOrderDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRootView = null;
        target.mStatusTv = null;
        target.mStatusTime = null;
        target.mStatusTpis = null;
        target.mStatusLayout = null;
        target.mSpecName = null;
        target.mUserName = null;
        target.mUserLayout = null;
        target.deductionDetailsBtn = null;
        target.mCommitBtn = null;
        target.tvCancelOrder = null;
        target.tvPay = null;
        target.tvRelet = null;
        target.tvCancelRelet = null;
        target.tvPayRelet = null;
        target.tvMenuName = null;
        target.orderNum = null;
        target.payType = null;
        target.tvRentType = null;
        target.tvTime = null;
        target.tvPhone = null;
        target.tvMenuPrice = null;
        target.tvMenuPriceTs = null;
        target.tvYjPrice = null;
        target.tvYhPrice = null;
        target.tvAllPrice = null;
        target.clDetails = null;

        // Listeners are removed through the views kept here, covering all eight click targets,
        // before each reference is dropped.
        view7f090199.setOnClickListener(null);
        view7f090199 = null;
        view7f090169.setOnClickListener(null);
        view7f090169 = null;
        view7f090636.setOnClickListener(null);
        view7f090636 = null;
        view7f0906bf.setOnClickListener(null);
        view7f0906bf = null;
        view7f0906e2.setOnClickListener(null);
        view7f0906e2 = null;
        view7f090637.setOnClickListener(null);
        view7f090637 = null;
        view7f0906c8.setOnClickListener(null);
        view7f0906c8 = null;
        view7f0906cd.setOnClickListener(null);
        view7f0906cd = null;

        // Released last, after this screen's own fields, mirroring the constructor, where super
        // ran first.
        super.unbind();
    }
}
