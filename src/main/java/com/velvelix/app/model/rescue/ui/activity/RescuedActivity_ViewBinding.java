/*
 * Wires a RescuedActivity's map and container fields to views found by id in a source hierarchy,
 * and clears them again on unbind. Each lookup throws if its view is missing or has the wrong
 * type, so the layout must contain both ids.
 */
package com.velvelix.app.model.rescue.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;

public class RescuedActivity_ViewBinding extends BaseActivity_ViewBinding {
    private RescuedActivity target;

    public RescuedActivity_ViewBinding(RescuedActivity target) {
        // With no source given, the activity's window decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public RescuedActivity_ViewBinding(RescuedActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        RescuedActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind call throw.
        this.target = null;

        target.mMapView = null;
        target.mContainer = null;

        super.unbind();
    }
}
