/*
 * Binds MapPOILatitudeActivity's annotated fields and click handler to views found under a given
 * root, which defaults to the window's decor view. Both the my-location and confirm buttons get
 * debouncing listeners that forward to onViewClicked. unbind reverses this by nulling the fields,
 * detaching the listeners and then calling the base unbind.
 */
package com.velvelix.app.model.rescue.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;

public class MapPOILatitudeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MapPOILatitudeActivity target;

  private View myLocationButtonView;

  private View confirmButtonView;

  public MapPOILatitudeActivity_ViewBinding(MapPOILatitudeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MapPOILatitudeActivity_ViewBinding(final MapPOILatitudeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the string
    // names the field in that error message.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.mAddressText = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'mAddressText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_location_btn, "method 'onViewClicked'");
    myLocationButtonView = view;
    // The debouncing listener ignores rapid repeat taps, so one burst of clicks reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_button, "method 'onViewClicked'");
    confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MapPOILatitudeActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.mAddressText = null;

    myLocationButtonView.setOnClickListener(null);
    myLocationButtonView = null;
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;

    super.unbind();
  }
}
