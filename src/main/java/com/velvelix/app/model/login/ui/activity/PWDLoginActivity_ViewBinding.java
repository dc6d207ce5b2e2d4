/*
 * Binds PWDLoginActivity. It finds and casts five field views in the given root, then attaches
 * debouncing click listeners to six views that all call onViewClicked. References to those six
 * views are kept only for unbind, which throws if called twice. Otherwise unbind nulls the
 * activity fields, removes each listener and then runs the base unbind.
 */
package com.velvelix.app.model.login.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;

public class PWDLoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PWDLoginActivity target;

  private View viewPwdLayoutView;

  private View onFinishView;

  private View loginBtnView;

  private View qrCodeLoginBtnView;

  private View registerBtnView;

  private View ivSelectBtnView;

  @UiThread
  public PWDLoginActivity_ViewBinding(PWDLoginActivity target) {
    // The decor view is the lookup root, so the activity's content must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PWDLoginActivity_ViewBinding(final PWDLoginActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each field lookup throws if the id is absent or the view is not the declared type, so a
    // layout mismatch fails during binding rather than on first use.
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", AppCompatEditText.class);
    target.mPwdEt = Utils.findRequiredViewAsType(source, R.id.pwd_et, "field 'mPwdEt'", AppCompatEditText.class);
    target.view_pwd_btn = Utils.findRequiredViewAsType(source, R.id.view_pwd_btn, "field 'view_pwd_btn'", ImageView.class);
    target.mIvSelect = Utils.findRequiredViewAsType(source, R.id.ivSelect, "field 'mIvSelect'", ImageView.class);
    target.mUserPrivacyTv = Utils.findRequiredViewAsType(source, R.id.user_privacy_tv, "field 'mUserPrivacyTv'", TextView.class);
    View view;
    // None of these click targets is also a field. view_pwd_layout is the tap area, while
    // view_pwd_btn is the icon whose selected state the activity flips.
    view = Utils.findRequiredView(source, R.id.view_pwd_layout, "method 'onViewClicked'");
    viewPwdLayoutView = view;
    // A debouncing listener suppresses rapid repeat taps, so a fast double tap reaches
    // onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.onFinish, "method 'onViewClicked'");
    onFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'onViewClicked'");
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // qr_code_login_btn and register_btn get separate listeners, but the activity handles both ids
    // in one case.
    view = Utils.findRequiredView(source, R.id.qr_code_login_btn, "method 'onViewClicked'");
    qrCodeLoginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_btn, "method 'onViewClicked'");
    registerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSelect_btn, "method 'onViewClicked'");
    ivSelectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PWDLoginActivity target = this.target;
    // target is nulled on the first unbind, so this check turns a second call into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneEt = null;
    target.mPwdEt = null;
    target.view_pwd_btn = null;
    target.mIvSelect = null;
    target.mUserPrivacyTv = null;

    // Clearing each listener stops these views from calling back into an activity whose fields are
    // now null.
    viewPwdLayoutView.setOnClickListener(null);
    viewPwdLayoutView = null;
    onFinishView.setOnClickListener(null);
    onFinishView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    qrCodeLoginBtnView.setOnClickListener(null);
    qrCodeLoginBtnView = null;
    registerBtnView.setOnClickListener(null);
    registerBtnView = null;
    ivSelectBtnView.setOnClickListener(null);
    ivSelectBtnView = null;

    super.unbind();
  }
}
