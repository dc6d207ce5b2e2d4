/*
 * Binds LoginActivity's views and clicks. It looks up each required view in the given root, casts
 * it into the activity's fields, and routes clicks on four views to onViewClicked through
 * debouncing listeners. It keeps its own references to those clickable views so that unbind can
 * detach their listeners, then clear the activity fields and call the base unbind.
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

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginActivity target;

  private View codeBtnView;

  private View codeLoginBtnView;

  private View onFinishView;

  private View ivSelectBtnView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type, so a
    // layout change to these ids fails at bind time.
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", AppCompatEditText.class);
    target.mImgCodeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'mImgCodeEt'", AppCompatEditText.class);
    View view;
    // code_btn is both a field and a click target, so the view is found once, cast to ImageView
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.code_btn, "field 'mCodeBtn' and method 'onViewClicked'");
    target.mCodeBtn = Utils.castView(view, R.id.code_btn, "field 'mCodeBtn'", ImageView.class);
    codeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvSelect = Utils.findRequiredViewAsType(source, R.id.ivSelect, "field 'mIvSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.code_login_btn, "field 'mCodeLoginBtn' and method 'onViewClicked'");
    target.mCodeLoginBtn = Utils.castView(view, R.id.code_login_btn, "field 'mCodeLoginBtn'", TextView.class);
    codeLoginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mUserPrivacyTv = Utils.findRequiredViewAsType(source, R.id.user_privacy_tv, "field 'mUserPrivacyTv'", TextView.class);
    // onFinish and ivSelect_btn only get click handlers; no activity field holds them.
    view = Utils.findRequiredView(source, R.id.onFinish, "method 'onViewClicked'");
    onFinishView = view;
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
    LoginActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneEt = null;
    target.mImgCodeEt = null;
    target.mCodeBtn = null;
    target.mIvSelect = null;
    target.mCodeLoginBtn = null;
    target.mUserPrivacyTv = null;

    // Removing the listeners stops these views from calling back into an activity whose fields are
    // now null.
    codeBtnView.setOnClickListener(null);
    codeBtnView = null;
    codeLoginBtnView.setOnClickListener(null);
    codeLoginBtnView = null;
    onFinishView.setOnClickListener(null);
    onFinishView = null;
    ivSelectBtnView.setOnClickListener(null);
    ivSelectBtnView = null;

    super.unbind();
  }
}
