/*
 * Connects MaintainAddressMapActivity to its layout. It assigns mMapView and mAddressText and
 * routes clicks on the location and confirm buttons to onViewClicked, which tells them apart by
 * id. unbind reverses this and may run only once.
 */
package com.velvelix.app.model.maintain.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;

public class MaintainAddressMapActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MaintainAddressMapActivity target;

    private View view7f09039a;
    private View view7f09016e;

    /**
     * With no root given, views are searched under the window's decor view, so the content view
     * must already be set.
     */
    public MaintainAddressMapActivity_ViewBinding(MaintainAddressMapActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MaintainAddressMapActivity_ViewBinding(final MaintainAddressMapActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the field if the id is missing or the
        // view has the wrong type.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
        target.mAddressText = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'mAddressText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.my_location_btn, "method 'onViewClicked'");
        view7f09039a = view;
        // DebouncingOnClickListener filters out rapid repeat taps before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_button, "method 'onViewClicked'");
        view7f09016e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MaintainAddressMapActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMapView = null;
        target.mAddressText = null;

        // Detaching the listeners and nulling the fields drops this object's references to the
        // activity and its views before the base bindings are cleared.
        view7f09039a.setOnClickListener(null);
        view7f09039a = null;
        view7f09016e.setOnClickListener(null);
        view7f09016e = null;

        super.unbind();
    }
}
