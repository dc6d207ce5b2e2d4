/*
 * Connects the views of VehicleFragment's layout to the fragment's fields and sends clicks on
 * eleven views to target.onViewClicked. The constructor looks up each view in source, assigns ten
 * fields on the fragment and attaches debounced click listeners. It keeps a reference to every
 * clicked view in its own fields. unbind reverses all of this, and it may be called only once.
 */
package com.velvelix.app.model.vehicle.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.velvelix.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VehicleFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, so null marks a binding that has already been
     * cleared.
     */
    private VehicleFragment target;

    /**
     * Each of these fields keeps one view that has a click listener, so unbind can detach that
     * listener later; they are not exposed to the fragment.
     */
    private View view2131231048;
    private View view2131231037;
    private View view2131231059;
    private View view2131231802;
    private View view2131231155;
    private View view2131231156;
    private View view2131231329;
    private View view2131230850;
    private View view2131231675;
    private View view2131231673;
    private View view2131231203;

    /**
     * Must run after the layout is inflated: findRequiredView and findRequiredViewAsType throw if
     * an id is missing from source or the view has the wrong type.
     */
    public VehicleFragment_ViewBinding(final VehicleFragment target, View source) {
        this.target = target;

        View view;
        // The quoted description is used only in the error message if the view cannot be found or
        // cast.
        target.mCurrentLocationTv = Utils.findRequiredViewAsType(source, R.id.current_location_tv, "field 'mCurrentLocationTv'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils .findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
        // A plain lookup followed by castView is used here because the same view is both a field
        // and a click source, so it is looked up once and reused for both.
        view = Utils.findRequiredView(source, R.id.tv_distance, "field 'tvDistance' and method 'onViewClicked'");
        target.tvDistance = Utils.castView(view, R.id.tv_distance, "field 'tvDistance'", TextView.class);
        // Kept so unbind can remove the listener attached just below.
        view2131231048 = view;
        ((View)view).setOnClickListener( new DebouncingOnClickListener()
                {
                    // The clicked view is handed on, so onViewClicked has to branch on its id to
                    // tell the eleven sources apart.
                    @Override public void doClick( View p0)
                    {
                        target.onViewClicked(p0);
                    } }
        ) ;
        // Same pattern as tv_distance: field, stored reference, then click listener.
        view = Utils.findRequiredView(source, R.id.tv_car, "field 'tvCar' and method 'onViewClicked'");
        target.tvCar = Utils.castView(view, R.id.tv_car, "field 'tvCar'", TextView.class);
        view2131231037 = view;
        ((View)view).setOnClickListener( new DebouncingOnClickListener()
                {
                    @Override public void doClick( View p0)
                    {
                        target.onViewClicked(p0);
                    } }
        ) ;
        // Same pattern again for the site tab.
        view = Utils.findRequiredView(source, R.id.tv_site, "field 'tvSite' and method 'onViewClicked'");
        target.tvSite = Utils.castView(view, R.id.tv_site, "field 'tvSite'", TextView.class);
        view2131231059 = view;
        ((View)view).setOnClickListener( new DebouncingOnClickListener()
                {
                    @Override public void doClick( View p0)
                    {
                        target.onViewClicked(p0);
                    } }
        ) ;
        // These three views are fields only; they get no click listener, so no reference is kept
        // for unbind.
        target.liMenu = Utils.findRequiredViewAsType(source, R.id.li_menu, "field 'liMenu'", LinearLayout.class);
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        // From here on the views have a click handler but no fragment field, so the lookup result
        // is stored only in this binding.
        view = Utils.findRequiredView(source, R.id.rl_car, "method 'onViewClicked'");
        view2131231802 = view;
        ((View)view).setOnClickListener( new DebouncingOnClickListener()
                {
                    @Override public void doClick( View p0)
                    {
                        target.onViewClicked(p0);
                    } }
        ) ;
        // Same click-only wiring as rl_car, and likewise for the views below.
        view = Utils.findRequiredView(source, R.id.re_flow, "method 'onViewClicked'");
        view2131231155 = view;
        ((View)view).setOnClickListener( new DebouncingOnClickListener()
                {
                    @Override public void doClick( View p0)
                    {
                        target.onViewClicked(p0);
                    } }
        ) ;
        view = Utils.findRequiredView(source, R.id.re_cost, "method 'onViewClicked'");
        view2131231156 = view;
        ((View)view).setOnClickListener( new DebouncingOnClickListener()
                {
                    @Override public void doClick( View p0)
                    {
                        target.onViewClicked(p0);
                    } }
        ) ;
        view = Utils.findRequiredView(source, R.id.re_kf, "method 'onViewClicked'");
        view2131231329 = view;
        ((View)view).setOnClickListener( new DebouncingOnClickListener()
                {
                    @Override public void doClick( View p0)
                    {
                        target.onViewClicked(p0);
                    } }
        ) ;
        // The location, scan, search and my-location buttons follow the same click-only wiring.
        view = Utils.findRequiredView(source, R.id.location_btn, "method 'onViewClicked'");
        view2131230850 = view;
        ((View)view).setOnClickListener( new DebouncingOnClickListener()
                {
                    @Override public void doClick( View p0)
                    {
                        target.onViewClicked(p0);
                    } }
        ) ;
        view = Utils.findRequiredView(source, R.id.scan_code_btn, "method 'onViewClicked'");
        view2131231675 = view;
        ((View)view).setOnClickListener( new DebouncingOnClickListener()
                {
                    @Override public void doClick( View p0)
                    {
                        target.onViewClicked(p0);
                    } }
        ) ;
        view = Utils.findRequiredView(source, R.id.search_btn, "method 'onViewClicked'");
        view2131231673 = view;
        ((View)view).setOnClickListener( new DebouncingOnClickListener()
                {
                    @Override public void doClick( View p0)
                    {
                        target.onViewClicked(p0);
                    } }
        ) ;
        view = Utils.findRequiredView(source, R.id.my_location_btn, "method 'onViewClicked'");
        view2131231203 = view;
        ((View)view).setOnClickListener( new DebouncingOnClickListener()
                {
                    @Override public void doClick( View p0)
                    {
                        target.onViewClicked(p0);
                    } }
        ) ;
    }

    @Override
    public void unbind() {
        VehicleFragment target = this.target;
        // A second call fails fast instead of dereferencing the views that the first call already
        // set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before anything else, so any later unbind attempt hits the check
        // above.
        this.target = null;

        // Nulling the fragment's fields drops its references to views of a layout that is being
        // torn down.
        target.mCurrentLocationTv = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mMapView = null;
        target.tvDistance = null;
        target.tvCar = null;
        target.tvSite = null;
        target.liMenu = null;
        target.tvDay = null;
        target.tvCount = null;

        // Removing each listener releases the anonymous class, which captures target, before the
        // stored view reference is dropped.
        view2131231048.setOnClickListener(null);
        view2131231048 = null;
        view2131231037.setOnClickListener(null);
        view2131231037 = null;
        view2131231059.setOnClickListener(null);
        view2131231059 = null;
        view2131231802.setOnClickListener(null);
        view2131231802 = null;
        view2131231155.setOnClickListener(null);
        view2131231155 = null;
        view2131231156.setOnClickListener(null);
        view2131231156 = null;
        view2131231329.setOnClickListener(null);
        view2131231329 = null;
        view2131230850.setOnClickListener(null);
        view2131230850 = null;
        view2131231675.setOnClickListener(null);
        view2131231675 = null;
        view2131231673.setOnClickListener(null);
        view2131231673 = null;
        view2131231203.setOnClickListener(null);
        view2131231203 = null;
    }
}
