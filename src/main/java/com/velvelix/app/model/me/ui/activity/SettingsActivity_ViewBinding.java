/*
 * Binds the settings screen's cache and version text views into SettingsActivity. It routes clicks
 * on six buttons (user info, privacy policy, cache, version, about us, logout) to the single
 * onViewClicked handler, which switches on the view id. unbind clears the fields, detaches every
 * listener and may run only once.
 */
package com.velvelix.app.model.me.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;

public class SettingsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingsActivity target;

  private View view7f090751;

  private View view7f09042a;

  private View view7f0900e2;

  private View view7f090771;

  private View view7f09002b;

  private View view7f090350;

  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Uses the window's decor view as the search root for every id below.
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup fails at bind time if its id is missing from the layout, naming the
    // field or method in the message; the two text views must also be TextViews.
    target.mCacheTv = Utils.findRequiredViewAsType(source, R.id.cache_tv, "field 'mCacheTv'", TextView.class);
    target.mVersionNumberTv = Utils.findRequiredViewAsType(source, R.id.version_number_tv, "field 'mVersionNumberTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_info_btn, "method 'onViewClicked'");
    // Each button is stored in its own field so that unbind can later remove exactly the listener
    // set here.
    view7f090751 = view;
    // Debouncing drops rapid repeated taps, so a double tap does not open a page or dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy_btn, "method 'onViewClicked'");
    view7f09042a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cache_btn, "method 'onViewClicked'");
    view7f0900e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.version_number_btn, "method 'onViewClicked'");
    view7f090771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us_btn, "method 'onViewClicked'");
    view7f09002b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_btn, "method 'onViewClicked'");
    view7f090350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // A second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCacheTv = null;
    target.mVersionNumberTv = null;

    // Each listener is removed before its field is nulled, since the field is needed to reach the
    // button.
    view7f090751.setOnClickListener(null);
    view7f090751 = null;
    view7f09042a.setOnClickListener(null);
    view7f09042a = null;
    view7f0900e2.setOnClickListener(null);
    view7f0900e2 = null;
    view7f090771.setOnClickListener(null);
    view7f090771 = null;
    view7f09002b.setOnClickListener(null);
    view7f09002b = null;
    view7f090350.setOnClickListener(null);
    view7f090350 = null;

    // The base binding is released last, after this class's own views.
    super.unbind();
  }
}
