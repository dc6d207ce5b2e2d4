/*
 * Shows the user's bank cards as a pull-to-refresh, paged list and lets them remove a card or add
 * one. The presenter fetches pages and answers through getBankList, which edits mList in place,
 * and through success, which either redraws the list or starts a fresh load. Each onResume reloads
 * the first page, so the list is fetched again whenever the screen comes back into view, for
 * example after AddBankActivity closes. mList is shared with the adapter and must never be swapped
 * for a new list.
 */
package com.velvelix.app.model.myaccount.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.entity.BankListBean;
import com.velvelix.app.model.myaccount.contact.MyBankContract;
import com.velvelix.app.model.myaccount.presenter.MyBankPresenter;
import com.velvelix.app.model.myaccount.ui.adapter.MyBankAdapter;
import com.velvelix.app.model.myaccount.ui.dialog.RemoveBankDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyBankActivity extends BaseActivity implements MyBankContract.MyBankView,
    OnRefreshListener, OnLoadMoreListener {

  @BindView(R.id.recyclerView)
  RecyclerView mRecyclerView;
  @BindView(R.id.smartrefreshlayout)
  SmartRefreshLayout mRefreshLayout;

  private MyBankPresenter mPresenter;
  private MyBankAdapter mAdapter;
  private List<BankListBean> mList = new ArrayList<>();
  /**
   * The remove-card popup while it is on screen; its dismiss callback sets this back to null.
   */
  private BasePopupView mPopupView;

  @Override
  protected void initImmersionBar() {
    super.initImmersionBar();
    ImmersionBar
        .with(this)
        .titleBar(R.id.app_toolbar)
        .navigationBarColor(R.color.color_FFF)
        .statusBarDarkFont(true)
        .init();
    mToolbar.setNavigationOnClickListener(view -> finish());
  }

  @Override
  public void onResume() {
    super.onResume();
    requestMessage(true);
  }

  @Override
  protected int getChildContentViewId() {
    return R.layout.activity_mybank;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    mPresenter = new MyBankPresenter(this);
    // The presenter is created before the listeners are set, because every refresh and load-more
    // request goes through it.
    mPresenter.onStart();
    setRefreshListener();
  }

  private void setRefreshListener() {
    mRefreshLayout.setOnRefreshListener(this);
    mRefreshLayout.setOnLoadMoreListener(this);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    // The adapter shares mList, so getBankList changes this list in place rather than
    // replacing it.
    mAdapter = new MyBankAdapter(R.layout.item_mybank_layout, mList);
    // Tapping a row's remove control opens a confirm dialog. Only when the user confirms is the
    // popup closed and the card's id sent to the presenter to be unbound.
    mAdapter.setOnListener((view, bean) -> {
      RemoveBankDialog dialog = new RemoveBankDialog(mActivity);
      // The popup is anchored to a new detached View, not to the tapped row.
      mPopupView = new XPopup.Builder(mActivity)
          .atView(new View(mActivity))
          .setPopupCallback(new SimpleCallback() {
            @Override
            public void onDismiss() {
              super.onDismiss();
              mPopupView = null;
            }
          })
          .asCustom(dialog);
      mPopupView.show();
      dialog.setListener(() -> {
        mPopupView.dismiss();
        mPresenter.showBankUnbind(bean.getId());
      });
    });
    mRecyclerView.setAdapter(mAdapter);
    // The empty view and the footer both open AddBankActivity, so a card can be added whether or
    // not the list has rows.
    View contentView = View.inflate(mActivity, R.layout.empty_bank_view, null);
    contentView.findViewById(R.id.bank_empty_btn).setOnClickListener(v ->
        startActivity(new Intent(mActivity, AddBankActivity.class)));
    mAdapter.setEmptyView(contentView);
    View footerView = View.inflate(mActivity, R.layout.layout_mybank_footerview, null);
    footerView.findViewById(R.id.bank_footer_btn).setOnClickListener(v ->
        startActivity(new Intent(mActivity, AddBankActivity.class)));
    mAdapter.addFooterView(footerView);
  }

  @Override
  public void success(int type) {
    // Type 1 redraws the rows from mList as it now stands, type 2 reloads from the first page, and
    // any other value is ignored.
    switch (type) {
      case 1:
        mAdapter.notifyDataSetChanged();
        break;
      case 2:
        requestMessage(true);
        break;
    }
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    requestMessage(true);
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    requestMessage(false);
  }

  private void requestMessage(boolean refresh) {
    mPresenter.showBankList(refresh, mRefreshLayout);
  }

  @Override
  public void getBankList(List<BankListBean> mListBean, boolean refresh) {
    // A refresh clears the old rows and turns load-more back on, because an earlier short page may
    // have turned it off.
    if (refresh) {
      mRefreshLayout.setEnableLoadMore(true);
      mList.clear();
    }
    // A null page adds nothing and leaves load-more as it was.
    if (mListBean != null) {
      mList.addAll(mListBean);
      // A page shorter than 20 items means there is nothing more to load
      if (mListBean.size() != 20) {
        // For example, a page of 7 cards is added and load-more is turned off. A page of exactly
        // 20 leaves it on, so the next pull asks for another page, which may come back empty.
        mRefreshLayout.setEnableLoadMore(false);
      }
    }
  }
}
