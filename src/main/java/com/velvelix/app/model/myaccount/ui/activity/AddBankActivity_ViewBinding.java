/*
 * Binds the views of AddBankActivity and wires its click handlers. The constructor looks up each
 * required view in the source view and assigns it to the activity's fields. It routes clicks on
 * the code button and the submit button to onViewClicked. unbind reverses this once: it clears the
 * fields, detaches both listeners, then calls the base unbind.
 */
package com.velvelix.app.model.myaccount.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;

public class AddBankActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddBankActivity target;

  private View codeBtnView;
  private View commitBtnView;

  /**
   * With no source view given, lookups run against the activity window's decor view, so the
   * content view must already be set.
   */
  public AddBankActivity_ViewBinding(AddBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddBankActivity_ViewBinding(final AddBankActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup fails with an exception if the id is missing or has the wrong type, and the
    // quoted text names the field in that error.
    target.mBankNumberEt = Utils.findRequiredViewAsType(source, R.id.bank_number_et, "field 'mBankNumberEt'", EditText.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", EditText.class);
    target.mIdNumber = Utils.findRequiredViewAsType(source, R.id.id_number, "field 'mIdNumber'", EditText.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", EditText.class);
    target.mCodeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'mCodeEt'", AppCompatEditText.class);
    // code_btn is both a field and a click target, so it is kept in mCodeBtn and codeBtnView;
    // commit_btn is only a click target, so only commitBtnView holds it.
    view = Utils.findRequiredView(source, R.id.code_btn, "field 'mCodeBtn' and method 'onViewClicked'");
    target.mCodeBtn = view;
    codeBtnView = view;
    // The debouncing listener drops clicks that come in quick succession; both buttons call the
    // same onViewClicked, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCodeTv = Utils.findRequiredViewAsType(source, R.id.code_tv, "field 'mCodeTv'", TextView.class);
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
    AddBankActivity target = this.target;
    // A second unbind call throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBankNumberEt = null;
    target.mName = null;
    target.mIdNumber = null;
    target.mPhoneEt = null;
    target.mCodeEt = null;
    target.mCodeBtn = null;
    target.mCodeTv = null;

    // Detaching the listeners stops the views from keeping references to the activity.
    codeBtnView.setOnClickListener(null);
    codeBtnView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;

    super.unbind();
  }
}
