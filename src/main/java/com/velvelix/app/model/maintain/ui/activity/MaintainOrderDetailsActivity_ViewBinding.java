/*
 * Wires MaintainOrderDetailsActivity to its order details layout: text, image, rating, list and
 * container views are looked up by id and stored in the activity's fields, and five of them (the
 * phone text, both media images, cancel and commit) also get click listeners that all lead to the
 * one onViewClicked. Those five views are held twice, in the activity's fields and in this class's
 * own view fields. unbind clears the activity's fields first, then detaches each listener, then
 * lets BaseActivity_ViewBinding clear its part. Any lookup failure throws during construction, so
 * the layout must contain every listed id with a matching type.
 */
package com.velvelix.app.model.maintain.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;

public class MaintainOrderDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Set in the constructor and cleared by unbind; null means the bindings were already released.
     */
    private MaintainOrderDetailsActivity target;

    /**
     * Click targets kept for unbind: phone, first media image, second media image, cancel and
     * commit, in that order.
     */
    private View view2131296917;
    private View view2131296830;
    private View view2131296827;
    private View view2131296631;
    private View view2131296573;

    public MaintainOrderDetailsActivity_ViewBinding(MaintainOrderDetailsActivity target) {
        // The window's decor view is used as the search root.
        this(target, target.getWindow().getDecorView());
    }

    public MaintainOrderDetailsActivity_ViewBinding(MaintainOrderDetailsActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
        // Fetched as a plain View without a type check, so the field is usable only as a View; the
        // other containers bound this way behave the same.
        target.mRootView = Utils.findRequiredView(source, R.id.root_view, "field 'mRootView'");
        target.mStoreName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'mStoreName'", TextView.class);
        // Lookup and cast are split because this view is both a field and a click target: it is
        // found once, castView checks that it is a TextView and throws otherwise, and the same
        // instance then takes the listener. The description names both field and method for the
        // error message.
        view = Utils.findRequiredView(source, R.id.phone, "field 'mPhone' and method 'onViewClicked'");
        target.mPhone = Utils.castView(view, R.id.phone, "field 'mPhone'", TextView.class);
        view2131296917 = view;
        // Debouncing drops a repeat tap that arrives before the previous one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mStoreAddress = Utils.findRequiredViewAsType(source, R.id.storeAddress, "field 'mStoreAddress'", TextView.class);
        target.mDistance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'mDistance'", TextView.class);
        target.mCustomer = Utils.findRequiredViewAsType(source, R.id.customer, "field 'mCustomer'", TextView.class);
        target.mCustomerPhone = Utils.findRequiredViewAsType(source, R.id.customerPhone, "field 'mCustomerPhone'", TextView.class);
        target.mOrderTime = Utils.findRequiredViewAsType(source, R.id.orderTime, "field 'mOrderTime'", TextView.class);
        target.mRepairTime = Utils.findRequiredViewAsType(source, R.id.repairTime, "field 'mRepairTime'", TextView.class);
        target.mCarSn = Utils.findRequiredViewAsType(source, R.id.carSn, "field 'mCarSn'", TextView.class);
        target.mFaultName = Utils.findRequiredViewAsType(source, R.id.faultName, "field 'mFaultName'", TextView.class);
        target.mImgOrVideoAllLayout = Utils.findRequiredView(source, R.id.img_or_video_all_layout, "field 'mImgOrVideoAllLayout'");
        // Only the image itself takes taps; the player overlay and the frame bound right after it
        // get no listener.
        view = Utils.findRequiredView(source, R.id.img_or_video_1_img, "field 'mImgOrVideo1Img' and method 'onViewClicked'");
        target.mImgOrVideo1Img = Utils.castView(view, R.id.img_or_video_1_img, "field 'mImgOrVideo1Img'", ImageView.class);
        view2131296830 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mImgOrVideo1Player = Utils.findRequiredViewAsType(source, R.id.img_or_video_1_player, "field 'mImgOrVideo1Player'", ImageView.class);
        target.mImgOrVideo1Layout = Utils.findRequiredViewAsType(source, R.id.img_or_video_1_layout, "field 'mImgOrVideo1Layout'", FrameLayout.class);
        // Same pattern as the first media slot, with its own image, overlay and frame.
        view = Utils.findRequiredView(source, R.id.img_or_video_2_img, "field 'mImgOrVideo2Img' and method 'onViewClicked'");
        target.mImgOrVideo2Img = Utils.castView(view, R.id.img_or_video_2_img, "field 'mImgOrVideo2Img'", ImageView.class);
        view2131296827 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mImgOrVideo2Player = Utils.findRequiredViewAsType(source, R.id.img_or_video_2_player, "field 'mImgOrVideo2Player'", ImageView.class);
        target.mImgOrVideo2Layout = Utils.findRequiredViewAsType(source, R.id.img_or_video_2_layout, "field 'mImgOrVideo2Layout'", FrameLayout.class);
        target.mFaultDesc = Utils.findRequiredViewAsType(source, R.id.faultDesc, "field 'mFaultDesc'", TextView.class);
        target.mPartsLayout = Utils.findRequiredView(source, R.id.parts_layout, "field 'mPartsLayout'");
        // Parts and cost are each bound as a plain container View plus a RecyclerView.
        target.mPartsRecyclerview = Utils.findRequiredViewAsType(source, R.id.parts_recyclerview, "field 'mPartsRecyclerview'", RecyclerView.class);
        target.mCostLayout = Utils.findRequiredView(source, R.id.cost_layout, "field 'mCostLayout'");
        target.mCostRecyclerview = Utils.findRequiredViewAsType(source, R.id.cost_recyclerview, "field 'mCostRecyclerview'", RecyclerView.class);
        // Repair, discount and order amounts are three separate TextViews; nothing here derives
        // one from another.
        target.mRepairAmount = Utils.findRequiredViewAsType(source, R.id.repairAmount, "field 'mRepairAmount'", TextView.class);
        target.mDiscountAmount = Utils.findRequiredViewAsType(source, R.id.discountAmount, "field 'mDiscountAmount'", TextView.class);
        target.mOrderAmount = Utils.findRequiredViewAsType(source, R.id.orderAmount, "field 'mOrderAmount'", TextView.class);
        target.mEvaluationLayout = Utils.findRequiredView(source, R.id.evaluation_layout, "field 'mEvaluationLayout'");
        target.mEvaluationScore = Utils.findRequiredViewAsType(source, R.id.evaluationScore, "field 'mEvaluationScore'", RatingBar.class);
        target.mEvaluationDesc = Utils.findRequiredViewAsType(source, R.id.evaluationDesc, "field 'mEvaluationDesc'", TextView.class);
        target.mBottomLayout = Utils.findRequiredView(source, R.id.bottom_layout, "field 'mBottomLayout'");
        view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onViewClicked'");
        target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", TextView.class);
        view2131296631 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Here commit_btn must be a TextView, since castView checks that type; cancel and commit
        // both call onViewClicked, which has to tell them apart by id.
        view = Utils.findRequiredView(source, R.id.commit_btn, "field 'mCommitBtn' and method 'onViewClicked'");
        target.mCommitBtn = Utils.castView(view, R.id.commit_btn, "field 'mCommitBtn'", TextView.class);
        view2131296573 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two status texts and the order code text are display only and get no listener.
        target.liStatus = Utils.findRequiredViewAsType(source, R.id.li_status, "field 'liStatus'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    }

    @Override
    public void unbind() {
        MaintainOrderDetailsActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All thirty-six activity view fields are cleared here, including the five that are also
        // click targets.
        target.mTitleText = null;
        target.mRootView = null;
        target.mStoreName = null;
        target.mPhone = null;
        target.mStoreAddress = null;
        target.mDistance = null;
        target.mCustomer = null;
        target.mCustomerPhone = null;
        target.mOrderTime = null;
        target.mRepairTime = null;
        target.mCarSn = null;
        target.mFaultName = null;
        target.mImgOrVideoAllLayout = null;
        target.mImgOrVideo1Img = null;
        target.mImgOrVideo1Player = null;
        target.mImgOrVideo1Layout = null;
        target.mImgOrVideo2Img = null;
        target.mImgOrVideo2Player = null;
        target.mImgOrVideo2Layout = null;
        target.mFaultDesc = null;
        target.mPartsLayout = null;
        target.mPartsRecyclerview = null;
        target.mCostLayout = null;
        target.mCostRecyclerview = null;
        target.mRepairAmount = null;
        target.mDiscountAmount = null;
        target.mOrderAmount = null;
        target.mEvaluationLayout = null;
        target.mEvaluationScore = null;
        target.mEvaluationDesc = null;
        target.mBottomLayout = null;
        target.mCancel = null;
        target.mCommitBtn = null;
        target.liStatus = null;
        target.tvStatus = null;
        target.tvOrderCode = null;

        // The listeners call the target captured by the constructor, not this.target, so removing
        // them is what stops taps from reaching the activity after unbind.
        view2131296917.setOnClickListener(null);
        view2131296917 = null;
        view2131296830.setOnClickListener(null);
        view2131296830 = null;
        view2131296827.setOnClickListener(null);
        view2131296827 = null;
        view2131296631.setOnClickListener(null);
        view2131296631 = null;
        view2131296573.setOnClickListener(null);
        view2131296573 = null;
        // The base binding is released last, after this class's own fields and listeners.
        super.unbind();
    }
}
