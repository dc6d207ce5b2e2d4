/*
 * Binds UserInfoActivity's views in the ButterKnife manner. For each of the six ids, the
 * constructor finds the required view under the given root, casts it into the matching activity
 * field, keeps it in a private field and installs a debouncing click listener that forwards to
 * onViewClicked. unbind reverses this: it nulls the activity fields, detaches and drops the
 * listeners, then lets the base binding clean up. Bind once after the content view exists, and
 * unbind exactly once, since a second call throws.
 */
package com.velvelix.app.model.me.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;
import com.velvelix.app.widget.RoundImageView;

public class UserInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null while bound; unbind nulls it, which is how a repeated unbind is detected.
     */
    private UserInfoActivity target;

    /**
     * Kept separately from the activity fields so unbind can still remove listeners after those
     * fields are nulled.
     */
    private View headImgView;
    private View nameBtnView;
    private View attestationBtnView;
    private View phoneNumberBtnView;
    private View setPwdBtnView;
    private View cancellationAccountBtnView;

    public UserInfoActivity_ViewBinding(UserInfoActivity target) {
        // Uses the window's decor view as the search root, so the ids are looked up over the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        // The base class binding runs first, before any of this class's views are looked up.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView fails at bind time with this description if the id is absent, rather
        // than leaving a null field.
        view = Utils.findRequiredView(source, R.id.head_img, "field 'mHeadImg' and method 'onViewClicked'");
        target.mHeadImg = Utils.castView(view, R.id.head_img, "field 'mHeadImg'", RoundImageView.class);
        headImgView = view;
        // DebouncingOnClickListener suppresses a second click delivered before the first one's
        // debounce has been reset.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.name_btn, "field 'mNameBtn' and method 'onViewClicked'");
        target.mNameBtn = Utils.castView(view, R.id.name_btn, "field 'mNameBtn'", TextView.class);
        nameBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.attestation_btn, "field 'mAttestationBtn' and method 'onViewClicked'");
        target.mAttestationBtn = Utils.castView(view, R.id.attestation_btn, "field 'mAttestationBtn'", TextView.class);
        attestationBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.phone_number_btn, "field 'mPhoneNumberBtn' and method 'onViewClicked'");
        target.mPhoneNumberBtn = Utils.castView(view, R.id.phone_number_btn, "field 'mPhoneNumberBtn'", TextView.class);
        phoneNumberBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.set_pwd_btn, "field 'mSetPwdBtn' and method 'onViewClicked'");
        target.mSetPwdBtn = Utils.castView(view, R.id.set_pwd_btn, "field 'mSetPwdBtn'", TextView.class);
        setPwdBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same pattern as the views above: find, cast into the field, keep the view, forward
        // debounced clicks to onViewClicked.
        view = Utils.findRequiredView(source, R.id.cancellation_account_btn, "field 'mCancellationAccountBtn' and method 'onViewClicked'");
        target.mCancellationAccountBtn = Utils.castView(view, R.id.cancellation_account_btn, "field 'mCancellationAccountBtn'", TextView.class);
        cancellationAccountBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local before the check so the fields can be cleared through it after
        // this.target is nulled.
        UserInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the activity stops holding views after unbinding.
        target.mHeadImg = null;
        target.mNameBtn = null;
        target.mAttestationBtn = null;
        target.mPhoneNumberBtn = null;
        target.mSetPwdBtn = null;
        target.mCancellationAccountBtn = null;

        // The listeners capture target, so removing them keeps the views from holding the
        // activity.
        headImgView.setOnClickListener(null);
        headImgView = null;
        nameBtnView.setOnClickListener(null);
        nameBtnView = null;
        attestationBtnView.setOnClickListener(null);
        attestationBtnView = null;
        phoneNumberBtnView.setOnClickListener(null);
        phoneNumberBtnView = null;
        setPwdBtnView.setOnClickListener(null);
        setPwdBtnView = null;
        cancellationAccountBtnView.setOnClickListener(null);
        cancellationAccountBtnView = null;

        // The base binding is released last, the reverse of the constructor's order.
        super.unbind();
    }
}
