/*
 * Connects FindCarActivity's annotated fields to views from its layout and sends clicks on five
 * views to onViewClicked. The constructor looks up each required view and assigns it to the
 * activity. For clickable views it also keeps the View and attaches a debouncing listener. unbind
 * reverses this: it nulls the activity fields, detaches and drops the listeners, then calls the
 * superclass unbind.
 */
package com.velvelix.app.model.battery.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;

public class FindCarActivity_ViewBinding extends BaseActivity_ViewBinding {
    private FindCarActivity target;

    /**
     * These five views are kept only so that unbind can remove their click listeners.
     */
    private View tvShareView;
    private View tvSiteCarView;
    private View myLocationBtnView;
    private View navigationBtnView;
    private View dialogScanCodeBtnView;

    public FindCarActivity_ViewBinding(FindCarActivity target) {
        // With no source view, the activity window's decor view is used as the root for view
        // lookups.
        this(target, target.getWindow().getDecorView());
    }

    public FindCarActivity_ViewBinding(final FindCarActivity target, View source) {
        super(target, source);
        
        this.target = target;


        target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
        target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);

        // One lookup feeds both the field and the click listener. The description string names
        // both uses for the failure message.
        View view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
        target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
        tvShareView = view;
        // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_site_car, "field 'tvSiteCar' and method 'onViewClicked'");
        target.tvSiteCar = Utils.castView(view, R.id.tv_site_car, "field 'tvSiteCar'", TextView.class);
        tvSiteCarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.liMarkers = Utils.findRequiredViewAsType(source, R.id.li_markers, "field 'liMarkers'", LinearLayout.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvSite = Utils.findRequiredViewAsType(source, R.id.tv_site, "field 'tvSite'", TextView.class);
        target.available48Count = Utils.findRequiredViewAsType(source, R.id.available48Count, "field 'available48Count'", TextView.class);
        target.return_battery_tv = Utils.findRequiredViewAsType(source, R.id.return_battery_tv, "field 'return_battery_tv'", TextView.class);
        // The location, navigation and scan buttons have no field in the activity, so only their
        // listeners are bound.
        view = Utils.findRequiredView(source, R.id.my_location_btn, "method 'onViewClicked'");
        myLocationBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.navigation_btn, "method 'onViewClicked'");
        navigationBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.dialog_scan_code_btn, "method 'onViewClicked'");
        dialogScanCodeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FindCarActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.mMapView = null;
        target.mAddress = null;
        target.tvShare = null;
        target.tvSiteCar = null;
        target.liMarkers = null;
        target.tvNum = null;
        target.tvSite = null;
        target.available48Count = null;
        target.return_battery_tv = null;

        tvShareView.setOnClickListener(null);
        tvShareView = null;

        tvSiteCarView.setOnClickListener(null);
        tvSiteCarView = null;

        myLocationBtnView.setOnClickListener(null);
        myLocationBtnView = null;

        navigationBtnView.setOnClickListener(null);
        navigationBtnView = null;

        dialogScanCodeBtnView.setOnClickListener(null);
        dialogScanCodeBtnView = null;


        // The superclass unbind runs last, after this class has cleared its own bindings.
        super.unbind();
    }
}
