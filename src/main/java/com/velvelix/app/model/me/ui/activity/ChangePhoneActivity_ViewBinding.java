/*
 * Binds ChangePhoneActivity's views from a root view and sends clicks on the image-code button,
 * SMS button and commit button to onViewClicked through debouncing listeners. Each clickable view
 * is kept in its own field so unbind can detach its listener. unbind then nulls every bound field
 * on the target and ends with the base class unbind.
 */
package com.velvelix.app.model.me.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;

public class ChangePhoneActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangePhoneActivity target;

  private View imgCodeBtnView;

  private View smsCodeBtnView;

  private View commitBtnView;

  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mCurrentPhone = Utils.findRequiredViewAsType(source, R.id.current_phone, "field 'mCurrentPhone'", TextView.class);
    target.mImgCodeEt = Utils.findRequiredViewAsType(source, R.id.img_code_et, "field 'mImgCodeEt'", EditText.class);
    View view;
    // One lookup serves both the ImageView field and the click handler.
    view = Utils.findRequiredView(source, R.id.img_code_btn, "field 'mImgCodeBtn' and method 'onViewClicked'");
    // castView fails if the view at img_code_btn is not an ImageView.
    target.mImgCodeBtn = Utils.castView(view, R.id.img_code_btn, "field 'mImgCodeBtn'", ImageView.class);
    imgCodeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSmsCodeEt = Utils.findRequiredViewAsType(source, R.id.sms_code_et, "field 'mSmsCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sms_code_btn, "field 'mSmsCodeBtn' and method 'onViewClicked'");
    // The field type is View, so no cast is needed.
    target.mSmsCodeBtn = view;
    smsCodeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSmsCodeTv = Utils.findRequiredViewAsType(source, R.id.sms_code_tv, "field 'mSmsCodeTv'", TextView.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", EditText.class);
    // The commit button has a click handler but no field on the target.
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
    commitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // Calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCurrentPhone = null;
    target.mImgCodeEt = null;
    target.mImgCodeBtn = null;
    target.mSmsCodeEt = null;
    target.mSmsCodeBtn = null;
    target.mSmsCodeTv = null;
    target.mPhoneEt = null;

    // Removing the listeners drops the references they hold to target.
    imgCodeBtnView.setOnClickListener(null);
    imgCodeBtnView = null;
    smsCodeBtnView.setOnClickListener(null);
    smsCodeBtnView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;

    super.unbind();
  }
}
