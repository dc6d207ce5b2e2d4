/*
 * Wires MaintainOrderCommitActivity to its layout: thirteen views are looked up by id and stored
 * in the activity's fields, and ten other views get click listeners that all call the same
 * onViewClicked, so that method must tell them apart by view id. The clickable views are held only
 * in this class's own fields, which unbind uses to detach the listeners after clearing the
 * activity's fields and before letting BaseActivity_ViewBinding clear its share. Lookups throw on
 * a missing or mistyped view, so the layout must already be in place when the constructor runs,
 * and unbind may run only once.
 */
package com.velvelix.app.model.maintain.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;

public class MaintainOrderCommitActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as already cleared.
   */
  private MaintainOrderCommitActivity target;

  /**
   * Each of these ten fields holds one click target so its listener can be removed in unbind; the
   * activity never receives these views.
   */
  private View view2131296557;

  private View view2131296754;

  private View view2131296741;

  private View view2131296742;

  private View view2131296603;

  private View view2131296703;

  private View view2131296708;

  private View view2131296886;

  private View view2131296622;

  private View view2131296617;

  public MaintainOrderCommitActivity_ViewBinding(MaintainOrderCommitActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public MaintainOrderCommitActivity_ViewBinding(MaintainOrderCommitActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Every lookup throws immediately when the id is missing from the layout or the view has
    // another type, so the layout must supply all of these views.
    target.mStoreNameTv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'mStoreNameTv'", TextView.class);
    target.mStoreAddressTv = Utils.findRequiredViewAsType(source, R.id.store_address_tv, "field 'mStoreAddressTv'", TextView.class);
    target.mMyAddressTv = Utils.findRequiredViewAsType(source, R.id.my_address_tv, "field 'mMyAddressTv'", TextView.class);
    target.mDistancel = Utils.findRequiredViewAsType(source, R.id.distance, "field 'mDistancel'", TextView.class);
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'mNameEt'", AppCompatEditText.class);
    // The man and woman images are display fields only; taps are taken by man_btn and woman_btn,
    // bound further down.
    target.mManIv = Utils.findRequiredViewAsType(source, R.id.man_iv, "field 'mManIv'", ImageView.class);
    target.mWomanIv = Utils.findRequiredViewAsType(source, R.id.woman_iv, "field 'mWomanIv'", ImageView.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", AppCompatEditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mCodevehicleEt = Utils.findRequiredViewAsType(source, R.id.codevehicle_et, "field 'mCodevehicleEt'", AppCompatEditText.class);
    target.mRemarksEt = Utils.findRequiredViewAsType(source, R.id.remarks_et, "field 'mRemarksEt'", AppCompatEditText.class);
    target.mEtNum = Utils.findRequiredViewAsType(source, R.id.etNum, "field 'mEtNum'", TextView.class);
    target.rlUpload = Utils.findRequiredViewAsType(source, R.id.rl_upload, "field 'rlUpload'", RecyclerView.class);
    // Click-only views are fetched as plain View with no type check, since only setOnClickListener
    // is needed on them.
    view = Utils.findRequiredView(source, R.id.man_btn, "method 'onViewClicked'");
    view2131296557 = view;
    // Debouncing drops a repeat click that comes in before the previous one has been handled, e.g.
    // a double tap on commit runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.woman_btn, "method 'onViewClicked'");
    view2131296754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv1, "method 'onViewClicked'");
    view2131296741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv2, "method 'onViewClicked'");
    view2131296742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Binding order here differs from the field declaration order above; each field still holds
    // exactly the view assigned to it, and unbind clears them in this binding order.
    view = Utils.findRequiredView(source, R.id.rl_location_btn, "method 'onViewClicked'");
    view2131296703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.codevehicle_qr_code, "method 'onViewClicked'");
    view2131296603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.repairInstructions_btn, "method 'onViewClicked'");
    view2131296708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.serviceProcess_btn, "method 'onViewClicked'");
    view2131296886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wasteRecycling_btn, "method 'onViewClicked'");
    view2131296622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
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
    MaintainOrderCommitActivity target = this.target;
    // Calling unbind twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields read null.
    target.mStoreNameTv = null;
    target.mStoreAddressTv = null;
    target.mMyAddressTv = null;
    target.mDistancel = null;
    target.mNameEt = null;
    target.mManIv = null;
    target.mWomanIv = null;
    target.mPhoneEt = null;
    target.mRecyclerView = null;
    target.mCodevehicleEt = null;
    target.mRemarksEt = null;
    target.mEtNum = null;
    target.rlUpload = null;

    // The listeners call the target captured when the constructor ran, not this.target, so only
    // removing them stops clicks from reaching the activity after unbind.
    view2131296557.setOnClickListener(null);
    view2131296557 = null;
    view2131296754.setOnClickListener(null);
    view2131296754 = null;
    view2131296741.setOnClickListener(null);
    view2131296741 = null;
    view2131296742.setOnClickListener(null);
    view2131296742 = null;
    view2131296703.setOnClickListener(null);
    view2131296703 = null;
    view2131296603.setOnClickListener(null);
    view2131296603 = null;
    view2131296708.setOnClickListener(null);
    view2131296708 = null;
    view2131296886.setOnClickListener(null);
    view2131296886 = null;
    view2131296622.setOnClickListener(null);
    view2131296622 = null;
    view2131296617.setOnClickListener(null);
    view2131296617 = null;
    // The base binding is released last, after this class's fields and listeners.
    super.unbind();
  }
}
