/*
 * Binds ChangePWDActivity's two password fields and its commit button from a root view, and routes
 * commit clicks to onViewClicked. unbind clears the same references and the listener before the
 * base class unbinds its own.
 */
package com.velvelix.app.model.me.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;

public class ChangePWDActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangePWDActivity target;

  private View commitBtnView;

  public ChangePWDActivity_ViewBinding(ChangePWDActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePWDActivity_ViewBinding(ChangePWDActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mPasswordOld = Utils.findRequiredViewAsType(source, R.id.passwordOld, "field 'mPasswordOld'", EditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
    commitBtnView = view;
    // DebouncingOnClickListener drops clicks that come too quickly after one it has just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePWDActivity target = this.target;
    // A second unbind fails here and does not touch the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPasswordOld = null;
    target.mPassword = null;

    commitBtnView.setOnClickListener(null);
    commitBtnView = null;

    super.unbind();
  }
}
