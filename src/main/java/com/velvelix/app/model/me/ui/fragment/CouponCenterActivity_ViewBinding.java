/*
 * Binds the coupon center's two labels and its list by id, on top of the base activity's bindings.
 * Clicks on the province and store buttons go to onViewClicked through listeners that suppress
 * rapid repeated taps. The one-argument constructor binds against the window's decor view. unbind
 * clears the fields, detaches both click listeners, and then lets the base class clear its own
 * bindings. A second call to unbind throws.
 */
package com.velvelix.app.model.me.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;

public class CouponCenterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CouponCenterActivity target;

  /**
   * The button views are kept so unbind can remove their listeners from the same views later.
   */
  private View provinceBtnView;

  private View channelBtnView;

  public CouponCenterActivity_ViewBinding(CouponCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponCenterActivity_ViewBinding(CouponCenterActivity target, View source) {
    // The base class binds its shared views before the screen-specific ones below are looked up.
    super(target, source);

    this.target = target;

    target.mProvince = Utils.findRequiredViewAsType(source, R.id.province, "field 'mProvince'", TextView.class);
    target.mChannel = Utils.findRequiredViewAsType(source, R.id.channel, "field 'mChannel'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    provinceBtnView = Utils.findRequiredView(source, R.id.province_btn, "method 'onViewClicked'");
    provinceBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    channelBtnView = Utils.findRequiredView(source, R.id.channel_btn, "method 'onViewClicked'");
    channelBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CouponCenterActivity target = this.target;
    // Throws if unbind has already run, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProvince = null;
    target.mChannel = null;
    target.mRecyclerView = null;

    provinceBtnView.setOnClickListener(null);
    provinceBtnView = null;
    channelBtnView.setOnClickListener(null);
    channelBtnView = null;

    super.unbind();
  }
}
