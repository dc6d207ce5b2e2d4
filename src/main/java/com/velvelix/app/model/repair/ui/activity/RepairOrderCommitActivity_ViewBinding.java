/*
 * Binds RepairOrderCommitActivity with ButterKnife. The constructor assigns sixteen fields from
 * views found under the source view. It also gives each of ten views a debouncing click listener,
 * and every one of those listeners forwards to the same target.onViewClicked, which must branch on
 * the view id. Two of those views, iv1 and iv2, are also stored in fields. The other eight are
 * held only in this class so their listeners can be removed later. unbind nulls all sixteen
 * fields, detaches all ten listeners and then calls the base unbind. A second call throws.
 */
package com.velvelix.app.model.repair.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;

public class RepairOrderCommitActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared first in unbind; a null value here marks a binding that has
   * already been released.
   */
  private RepairOrderCommitActivity target;

  /**
   * Each of these view references exists only so unbind can clear the listener that the
   * constructor attached.
   */
  private View iv1ClickView;

  private View iv2ClickView;

  private View manBtnView;

  private View womanBtnView;

  private View locationBtnView;

  private View codevehicleQrCodeView;

  private View repairInstructionsBtnView;

  private View serviceProcessBtnView;

  private View wasteRecyclingBtnView;

  private View commitBtnView;

  /**
   * Uses the activity's decor view as the search root, so every lookup searches the whole window
   * content.
   */
  public RepairOrderCommitActivity_ViewBinding(RepairOrderCommitActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public RepairOrderCommitActivity_ViewBinding(final RepairOrderCommitActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Any missing id makes the lookup fail immediately, and the description string names the field
    // that could not be found.
    target.mStoreNameTv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'mStoreNameTv'", TextView.class);
    target.mStoreAddressTv = Utils.findRequiredViewAsType(source, R.id.store_address_tv, "field 'mStoreAddressTv'", TextView.class);
    target.mMyAddressTv = Utils.findRequiredViewAsType(source, R.id.my_address_tv, "field 'mMyAddressTv'", TextView.class);
    // The field mDistancel is bound to the view whose id is R.id.distance.
    target.mDistancel = Utils.findRequiredViewAsType(source, R.id.distance, "field 'mDistancel'", TextView.class);
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'mNameEt'", AppCompatEditText.class);
    target.mManIv = Utils.findRequiredViewAsType(source, R.id.man_iv, "field 'mManIv'", ImageView.class);
    target.mWomanIv = Utils.findRequiredViewAsType(source, R.id.woman_iv, "field 'mWomanIv'", ImageView.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", AppCompatEditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mCodevehicleEt = Utils.findRequiredViewAsType(source, R.id.codevehicle_et, "field 'mCodevehicleEt'", AppCompatEditText.class);
    target.mRemarksEt = Utils.findRequiredViewAsType(source, R.id.remarks_et, "field 'mRemarksEt'", AppCompatEditText.class);
    target.mEtNum = Utils.findRequiredViewAsType(source, R.id.etNum, "field 'mEtNum'", TextView.class);
    // iv1 is looked up once, then cast for the field and reused as the click source; iv2 below
    // follows the same pattern.
    view = Utils.findRequiredView(source, R.id.iv1, "field 'iv1' and method 'onViewClicked'");
    target.iv1 = Utils.castView(view, R.id.iv1, "field 'iv1'", ImageView.class);
    iv1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Stored as a plain View with no cast and no click listener.
    target.mIv1Player = Utils.findRequiredView(source, R.id.iv1_player, "field 'mIv1Player'");
    view = Utils.findRequiredView(source, R.id.iv2, "field 'iv2' and method 'onViewClicked'");
    target.iv2 = Utils.castView(view, R.id.iv2, "field 'iv2'", ImageView.class);
    iv2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIv2Player = Utils.findRequiredView(source, R.id.iv2_player, "field 'mIv2Player'");
    // Only the clickable view is bound here; mManIv, bound above, is a separate ImageView from a
    // different id, and the woman button follows the same split.
    view = Utils.findRequiredView(source, R.id.man_btn, "method 'onViewClicked'");
    manBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.woman_btn, "method 'onViewClicked'");
    womanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The location, QR-code, instructions, service-process and waste-recycling views are
    // click-only, with no matching field in the activity.
    view = Utils.findRequiredView(source, R.id.location_btn, "method 'onViewClicked'");
    locationBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.codevehicle_qr_code, "method 'onViewClicked'");
    codevehicleQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.repairInstructions_btn, "method 'onViewClicked'");
    repairInstructionsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.serviceProcess_btn, "method 'onViewClicked'");
    serviceProcessBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wasteRecycling_btn, "method 'onViewClicked'");
    wasteRecyclingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The commit button is the last click binding and is also click-only.
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
    commitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases in a fixed order: first the fields, then each stored view's listener, then the base
   * class bindings.
   */
  @Override
  public void unbind() {
    RepairOrderCommitActivity target = this.target;
    // Throws if the binding was already released, so the listener references are never nulled
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.iv1 = null;
    target.mIv1Player = null;
    target.iv2 = null;
    target.mIv2Player = null;

    // Setting the listener to null removes the link from the view to the target, so the view no
    // longer calls onViewClicked after unbind.
    iv1ClickView.setOnClickListener(null);
    iv1ClickView = null;
    iv2ClickView.setOnClickListener(null);
    iv2ClickView = null;
    manBtnView.setOnClickListener(null);
    manBtnView = null;
    womanBtnView.setOnClickListener(null);
    womanBtnView = null;
    locationBtnView.setOnClickListener(null);
    locationBtnView = null;
    codevehicleQrCodeView.setOnClickListener(null);
    codevehicleQrCodeView = null;
    repairInstructionsBtnView.setOnClickListener(null);
    repairInstructionsBtnView = null;
    serviceProcessBtnView.setOnClickListener(null);
    serviceProcessBtnView = null;
    wasteRecyclingBtnView.setOnClickListener(null);
    wasteRecyclingBtnView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;

    super.unbind();
  }
}
