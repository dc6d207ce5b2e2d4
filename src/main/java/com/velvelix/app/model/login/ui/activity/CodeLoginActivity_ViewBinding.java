/*
 * Connects CodeLoginActivity's fields and click handling to the layout. Four required views are
 * looked up under the source view, and the code button and the onFinish view get debounced
 * listeners that forward to onViewClicked. unbind nulls the fields, removes both listeners and
 * then delegates to the base binding; it may run only once.
 */
package com.velvelix.app.model.login.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;
import com.velvelix.app.widget.PhoneCode;

public class CodeLoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CodeLoginActivity target;

  /**
   * These are held here, apart from the activity fields, so that unbind can still remove the
   * listeners after it has nulled those fields.
   */
  private View codeBtnView;
  private View onFinishView;

  public CodeLoginActivity_ViewBinding(CodeLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CodeLoginActivity_ViewBinding(final CodeLoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mPhoneTips = Utils.findRequiredViewAsType(source, R.id.phone_tips, "field 'mPhoneTips'", TextView.class);
    target.mCodeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'mCodeEt'", PhoneCode.class);
    // code_btn is both the mCodeBtn field and a click source, so the same View is stored twice.
    view = Utils.findRequiredView(source, R.id.code_btn, "field 'mCodeBtn' and method 'onViewClicked'");
    target.mCodeBtn = view;
    codeBtnView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCodeTv = Utils.findRequiredViewAsType(source, R.id.code_tv, "field 'mCodeTv'", TextView.class);
    // onFinish is bound only for clicks; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.onFinish, "method 'onViewClicked'");
    onFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CodeLoginActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneTips = null;
    target.mCodeEt = null;
    target.mCodeBtn = null;
    target.mCodeTv = null;

    // The listeners are removed so the views no longer call back into the released activity.
    codeBtnView.setOnClickListener(null);
    codeBtnView = null;
    onFinishView.setOnClickListener(null);
    onFinishView = null;

    super.unbind();
  }
}
