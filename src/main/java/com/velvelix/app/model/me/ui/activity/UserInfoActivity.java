/*
 * Shows the signed-in user's profile and routes to the screens that edit it. initView creates the
 * presenter, and onResume asks it for the user's details on every return to the foreground. The
 * presenter answers through getCurrentUserDetail, which caches the bean and fills the views.
 * Clicks open the edit screens or a confirmation popup. Confirming the popup asks the presenter to
 * close the account, and the outcome comes back through success(), which on code 1 wipes stored
 * preferences and restarts MainActivity in a fresh task.
 */
package com.velvelix.app.model.me.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.base.dialog.MessageCenterDialog;
import com.velvelix.app.entity.UserInfoBean;
import com.velvelix.app.model.main.ui.activity.MainActivity;
import com.velvelix.app.model.me.contract.UserInfoContract;
import com.velvelix.app.model.me.presenter.UserInfoPresenter;
import com.velvelix.app.util.CommonHelper;
import com.velvelix.app.util.GlideUtil;
import com.velvelix.app.util.SPUtils;
import com.velvelix.app.util.StringUtils;
import com.velvelix.app.widget.RoundImageView;

/**
 * The view side of UserInfoContract: the presenter receives this activity and calls back into
 * success and getCurrentUserDetail.
 */
public class UserInfoActivity extends BaseActivity implements UserInfoContract.UserInfoView {

    @BindView(R.id.head_img)
    RoundImageView mHeadImg;
    @BindView(R.id.name_btn)
    TextView mNameBtn;
    @BindView(R.id.attestation_btn)
    TextView mAttestationBtn;
    @BindView(R.id.phone_number_btn)
    TextView mPhoneNumberBtn;
    @BindView(R.id.set_pwd_btn)
    TextView mSetPwdBtn;
    @BindView(R.id.cancellation_account_btn)
    TextView mCancellationAccountBtn;

    /**
     * Assigned in initView; onResume dereferences it without a null check, so it must be set
     * before the first onResume.
     */
    private UserInfoPresenter mPresenter;
    /**
     * The confirmation popup currently shown, or null when none is; the popup's onDismiss callback
     * resets it.
     */
    private BasePopupView mPopupView;
    /**
     * Last non-null details from the presenter; it stays null until the first callback, and until
     * then the attestation click does nothing.
     */
    private UserInfoBean mUserInfo;

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_userinfo;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();

        ImmersionBar.with(this)
                .titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(false)
                .init();

        // mToolbar comes from the base class; its navigation icon simply closes this screen.
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        mPresenter = new UserInfoPresenter(this);
        // The presenter is started here, once per creation, before any detail request is made from
        // onResume.
        mPresenter.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Requested on every resume rather than once, so that avatar, phone or name changes made
        // in the launched edit screens show up on return.
        mPresenter.showCurrentUserDetail();
    }

    /**
     * One handler serves six views, but name_btn has no case below, so clicking the name does
     * nothing.
     */
    @OnClick({R.id.cancellation_account_btn, R.id.head_img, R.id.set_pwd_btn, R.id.name_btn, R.id.phone_number_btn, R.id.attestation_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Passes the cached certify result so the helper can decide what to show; skipped
            // entirely if no details have arrived yet.
            case R.id.attestation_btn:
                //去认证
                if (mUserInfo != null)
                    CommonHelper.showCheckAttestation(mActivity, mUserInfo.getCertifyResult());
                break;
            case R.id.phone_number_btn:
                //更改手机号
                startActivity(new Intent(mActivity, ChangePhoneActivity.class));
                break;
            case R.id.set_pwd_btn:
                //密码修改/设置
                startActivity(new Intent(mActivity, ChangePWDActivity.class));
                break;
            case R.id.head_img:
                //修改头像
                startActivity(new Intent(mActivity, ModifyAvatarActivity.class));
                break;
            // Any earlier popup is dismissed first, so at most one confirmation dialog is
            // referenced by mPopupView at a time.
            case R.id.cancellation_account_btn:
                //注销账号

                if (mPopupView != null)
                    mPopupView.dismiss();

                MessageCenterDialog dialog = new MessageCenterDialog(mActivity, "确认注销当前账户", "注销后数据无法恢复", true);

                // The popup is anchored to a fresh View that is never attached to the layout, not
                // to the clicked button.
                mPopupView = new XPopup.Builder(mActivity)
                        .atView(new View(mActivity))
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss() {
                                super.onDismiss();
                                // Clearing the reference on dismiss keeps the next click from
                                // calling dismiss on a popup that is already gone.
                                mPopupView = null;
                            }
                        })
                        .asCustom(dialog);

                mPopupView.show();

                // The confirm listener is set after show(); confirming only issues the request,
                // and the result arrives later in success().
                dialog.setListener(v -> {
                    mPresenter.showAuthCancellation();
                });

                break;
        }
    }

    @Override
    public void success(int code) {
        // Only code 1 is acted on; any other code is ignored here without a message.
        if (code == 1) {
            showSuccess("当前账户注销成功！");
            // Clears everything held by the SPUtils store, so the app no longer holds any saved
            // user state after closing the account.
            SPUtils.getInstance().clear();
            // NEW_TASK with CLEAR_TASK removes every activity in the task, this one included, so
            // Back cannot return to the closed account's profile.
            startActivity(new Intent(mActivity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
    }

    @Override
    public void getCurrentUserDetail(UserInfoBean userInfo) {
        // A null result is ignored, and the previously shown values and mUserInfo are kept.
        if (userInfo != null) {
            this.mUserInfo = userInfo;

            GlideUtil.setHeadImageUrl(userInfo.getHeadimgUrl(), mHeadImg);

            // Falls back to a fixed default name whenever StringUtils.isEmptys reports the real
            // name empty.
            mNameBtn.setText(StringUtils.isEmptys(userInfo.getRealname()) ? "骑幻用户" : userInfo.getRealname());
            // Any certify result of 1 or more counts as verified: 0 shows the prompt label, while
            // 1 or 2 show the verified label.
            mAttestationBtn.setText(userInfo.getCertifyResult() >= 1 ? "已认证" : "去认证");
            // Concatenating with an empty string turns whatever getSecretPhone returns into the
            // String passed to setText.
            mPhoneNumberBtn.setText("" + StringUtils.getSecretPhone(userInfo.getPhoneNumber()));
        }
    }
}
