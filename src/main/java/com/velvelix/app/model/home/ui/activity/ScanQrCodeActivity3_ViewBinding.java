/*
 * Connects ScanQrCodeActivity3 to its layout by finding the torch icon and the scanner frame by id
 * and storing them in the activity's fields. It also routes clicks on the manual-entry and
 * flashlight rows to the activity's onViewClicked. The two row views are kept so that unbind can
 * detach their listeners; unbind clears every reference and throws if it runs a second time.
 */
package com.velvelix.app.model.home.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;

public class ScanQrCodeActivity3_ViewBinding extends BaseActivity_ViewBinding {
  private ScanQrCodeActivity3 target;

  private View llHandeInputView;
  private View llFlashlightView;

  public ScanQrCodeActivity3_ViewBinding(ScanQrCodeActivity3 target) {
    // Uses the window's decor view as the root in which all ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  public ScanQrCodeActivity3_ViewBinding(final ScanQrCodeActivity3 target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails, naming the given field, if the view is absent or has a different type.
    target.ivScanLight = Utils.findRequiredViewAsType(source, R.id.ivScanLight, "field 'ivScanLight'", ImageView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.scan_qr_rim, "field 'frameLayout'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.llHandeInput, "method 'onViewClicked'");
    llHandeInputView = view;
    // Both rows share one handler; the debouncing listener filters rapid repeated clicks before
    // calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llFlashlight, "method 'onViewClicked'");
    llFlashlightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ScanQrCodeActivity3 target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivScanLight = null;
    target.frameLayout = null;

    llHandeInputView.setOnClickListener(null);
    llHandeInputView = null;
    llFlashlightView.setOnClickListener(null);
    llFlashlightView = null;

    // The base class is unbound only after this class has released its own fields and listeners.
    super.unbind();
  }
}
