/*
 * Shows the user's balances and recent account records, with the amounts masked until the eye
 * control is tapped. initView parses the stored user info, masks the three amount fields, starts
 * the presenter and sets up the list. Each onResume asks the presenter for the account, which
 * comes back through getUserAccount; that fills the amounts, keeps the bean for the withdrawal
 * screen and replaces the list. Clicks gate the bank-card and withdrawal screens on the user's
 * certification result and open the full transaction list.
 */
package com.velvelix.app.model.myaccount.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.entity.UserAccountBean;
import com.velvelix.app.entity.UserInfoBean;
import com.velvelix.app.model.myaccount.contact.MyAccountContract;
import com.velvelix.app.model.myaccount.presenter.MyAccountPresenter;
import com.velvelix.app.model.myaccount.ui.adapter.MyAccountAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyAccountActivity extends BaseActivity implements MyAccountContract.MyAccountView {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.money_tv)
    TextView mMoneyTv;
    @BindView(R.id.frozen_money_iv)
    TextView mFrozenMoneyIv;
    @BindView(R.id.all_money_iv)
    TextView mAllMoneyIv;
    @BindView(R.id.view_money_iv)
    ImageView viewMoneyIv;

    private MyAccountPresenter mPresenter;
    private MyAccountAdapter mAdapter;
    /**
     * Records shown in the list, shared with the adapter and replaced in place on each account
     * load.
     */
    private List<UserAccountBean.DetailListVosBean> mList = new ArrayList<>();
    /**
     * Parsed once in initView; the certification checks in the click handler read it.
     */
    private UserInfoBean mUserInfoBean;
    /**
     * True while the amounts are shown as plain text; it starts false to match the masking applied
     * in initView.
     */
    private boolean moneySelected = false;
    /**
     * The last account received, passed on to the withdrawal screen; it stays null until the first
     * load returns.
     */
    private UserAccountBean accountBean;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(true)
                .init();
        // 返回
        mToolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_myaccount;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must come before any click can arrive, because the bank and withdrawal branches call
        // methods on this object.
        mUserInfoBean = new Gson().fromJson(userInfoJson, UserInfoBean.class);
        initViewMoney();

        mPresenter = new MyAccountPresenter(this);
        mPresenter.onStart();
        setRefreshListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads balances and records each time the screen comes back, so they are refreshed
        // after returning from another screen.
        mPresenter.showUserAccount();
    }

    private void setRefreshListener() {
        // list
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new MyAccountAdapter(R.layout.item_myaccount_layout, mList);
        // Opens the same detail screen, with the same historyId extra, as the full transaction
        // list does.
        mAdapter.setOnListener((position, entity) -> {
            startActivity(new Intent(mActivity, BusinessDetailsActivity.class).putExtra("historyId",entity.getId()));
        });
        mRecyclerView.setAdapter(mAdapter);

        //没有数据
        View emptyView=View.inflate(mActivity,R.layout.empty_view,null);
        ImageView image=emptyView.findViewById(R.id.img);
        TextView tv=emptyView.findViewById(R.id.tv);
        image.setImageResource(R.drawable.ic_myaccount_null);
        tv.setText("暂无订单记录");
        mAdapter.setEmptyView(emptyView);
    }
    private void initViewMoney(){
        // Password masking hides the digits; the eye toggle swaps it for a method that shows them.
        mMoneyTv.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mFrozenMoneyIv.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mAllMoneyIv.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @OnClick({2131297705, 2131298184, 2131296617, 2131297173, 2131296475, 2131296377})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all_business_details_btn:
                startActivity(new Intent(mActivity, BusinessDetailsListActivity.class));
                break;
            case R.id.my_bank:// 我的银行卡
                // The bank card screen needs a certification result of at least 3; withdrawal
                // below needs at least 1.
                if (mUserInfoBean.getCertifyResult()>=3){
                    startActivity(new Intent(mActivity, MyBankActivity.class));
                }else {
                    showError("当前不可用");
                }
                break;
            case R.id.commit_btn:// 提现
                if (mUserInfoBean.getCertifyResult()>=1){
                    double money;
                    try {
                        // The amount is read back from the displayed text that getUserAccount
                        // filled in. If that text is not a number, the parse fails and the
                        // withdrawal is refused.
                        money = Double.parseDouble(mMoneyTv.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        showError("当前不可用");
                        return;
                    }
                    // Balances under 0.1, such as 0.05, are refused; 0.1 itself passes.
                    if (money < 0.1){
                        showError("余额低于0.1元无法提现");
                        return;
                    }
                    startActivity(new Intent(mActivity, WithdrawalZfbActivity.class).putExtra("account",accountBean));
                }else {
                    showError("当前不可用");
                }
                break;
            case R.id.business_details_btn:
                startActivity(new Intent(mActivity, BusinessDetailsListActivity.class));
                break;

            case R.id.view_money_layout:// 查看余额
                // Switches all three amounts between masked and plain text and keeps the eye
                // icon's selected state in step with moneySelected.
                if(moneySelected){
                    mMoneyTv.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mFrozenMoneyIv.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mAllMoneyIv.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    viewMoneyIv.setSelected(false);
                    moneySelected = false;
                }else {
                    viewMoneyIv.setSelected(true);
                    mMoneyTv.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mFrozenMoneyIv.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mAllMoneyIv.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    moneySelected = true;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void getUserAccount(UserAccountBean userAccountBean) {
        // A null account leaves the screen as it was, and accountBean keeps any earlier value.
        if (userAccountBean != null){
            accountBean = userAccountBean;
            // 余额
            mMoneyTv.setText(""+userAccountBean.getUnlockBalance());
            // 锁定余额
            mFrozenMoneyIv.setText(""+userAccountBean.getLockBalance());
            // 总余额
            mAllMoneyIv.setText(""+userAccountBean.getTotalBalance());
            // 记录
            mList.clear();
            // The list is replaced rather than appended, because this screen has no paging.
            mList.addAll(userAccountBean.getDetailListVos());
            mAdapter.notifyDataSetChanged();
        }
    }
}
