/*
 * Binds FinishCarActivity's views to its fields on top of the base activity binding, and sends
 * clicks on store_img and commit_btn to the activity's onViewClicked. The constructor runs the
 * base binding first, then looks up each view and throws if one is missing or of the wrong type.
 * unbind clears this class's fields and listeners before the base binding's unbind runs.
 */
package com.velvelix.app.model.vehicle.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;

/**
 * The click ids are the literal numbers of the activity's @OnClick: 2131297657 is store_img (also a
 * bound field) and 2131296617 is commit_btn; res/values/public.xml pins both to those values.
 */
public class FinishCarActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FinishCarActivity target;

  private View view2131297657;
  private View view2131296617;

  @UiThread
  public FinishCarActivity_ViewBinding(FinishCarActivity target) {
    // With only the activity given, the window's decor view is the source, so any id in the
    // activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinishCarActivity_ViewBinding(final FinishCarActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // store_img is both a field and a click target: it is looked up once, cast for the field, and
    // kept in view2131297657 so unbind can remove its listener.
    view = Utils.findRequiredView(source, 2131297657, "field 'mStoreImg' and method 'onViewClicked'");
    target.mStoreImg = Utils.castView(view, 2131297657, "field 'mStoreImg'", ImageView.class);
    view2131297657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mStoreName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'mStoreName'", TextView.class);
    target.mStoreAddress = Utils.findRequiredViewAsType(source, R.id.store_address, "field 'mStoreAddress'", TextView.class);
    target.mQrCodeIv = Utils.findRequiredViewAsType(source, R.id.qr_code_iv, "field 'mQrCodeIv'", ImageView.class);
    view = Utils.findRequiredView(source, 2131296617, "method 'onViewClicked'");
    view2131296617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FinishCarActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStoreImg = null;
    target.mStoreName = null;
    target.mStoreAddress = null;
    target.mQrCodeIv = null;

    view2131297657.setOnClickListener(null);
    view2131297657 = null;
    view2131296617.setOnClickListener(null);
    view2131296617 = null;

    super.unbind();
  }
}
