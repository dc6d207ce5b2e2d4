/*
 * Lists notices of one type, passed in the intent, with pull-to-refresh and paged loading through
 * NoticeListPresenter. initView creates the presenter, sends the type to showClearMessageRead and
 * sets up the adapter over mList. onResume, onRefresh and onLoadMore all go through
 * requestMessage, and the presenter returns pages to getMessagesList. Tapping an item opens a
 * screen chosen by its point type; for types 3 and 4 it first asks the presenter for a battery
 * status, which getUeStatus combines with a rent status cached in SPUtils.
 */
package com.velvelix.app.model.home.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.base.dialog.MessageCenterDialog;
import com.velvelix.app.base.rxbus.RxBus;
import com.velvelix.app.base.rxbus.RxbusEventBaen;
import com.velvelix.app.base.rxbus.RxbusEventConstant;
import com.velvelix.app.entity.NoticeListBean;
import com.velvelix.app.entity.UeStatusBean;
import com.velvelix.app.entity.UserRentStatusBean;
import com.velvelix.app.model.battery.ui.activity.MyBatteryActivity;
import com.velvelix.app.model.home.contract.NoticeListContact;
import com.velvelix.app.model.home.presenter.NoticeListPresenter;
import com.velvelix.app.model.home.ui.adapter.NoticeListAdapter;
import com.velvelix.app.model.main.ui.activity.MainActivity;
import com.velvelix.app.model.me.ui.activity.CouponListActivity;
import com.velvelix.app.model.myaccount.ui.activity.MyAccountActivity;
import com.velvelix.app.util.SPUtils;
import com.velvelix.app.util.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class NoticeListActivity extends BaseActivity implements NoticeListContact.NoticeListView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * The adapter is given this same list at setup, and getMessagesList fills it.
     */
    private List<NoticeListBean.RecordsBean> mList = new ArrayList<>();
    private NoticeListAdapter mAdapter;
    /**
     * The notice type from the intent, defaulting to 0. It is sent with every list request and
     * also given to the adapter.
     */
    private int mType;
    /**
     * Set while a rent prompt is showing and cleared when that prompt is dismissed.
     */
    private BasePopupView mPopupView;
    private NoticeListPresenter mPresenter;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(true)
                .init();
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("title");
        mType = getIntent().getIntExtra("type", 0);
        mTitle.setText(title);
        mPresenter = new NoticeListPresenter(this);
        mPresenter.onStart();
        // Sent once per creation, unlike the list request, which repeats on every resume.
        mPresenter.showClearMessageRead(mType);
        setRefreshListener();
    }

    @Override public void onResume() {
        super.onResume();
        // Reloads from the first page each time the screen comes to the front, so returning from a
        // screen opened from an item reloads the list.
        requestMessage(true);
    }

    private void setRefreshListener() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new NoticeListAdapter(mList, mType);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnListener((holder, view, bean, viewType) -> {
            // Point types other than 1 to 4, such as 0, open NoticeDetailsActivity with the notice
            // id.
            switch (bean.getPointType()) {
                case 1: //我的账户
                    startActivity(new Intent(mActivity, MyAccountActivity.class));
                    break;
                case 2: //优惠券
                    startActivity(new Intent(mActivity, CouponListActivity.class));
                    break;
                case 3:
                case 4:
                    // The point type goes to the presenter with the request, and getUeStatus acts
                    // only when its type argument is 3 or 4.
                    mPresenter.showUeStatus(bean.getPointType());
                    break;
                default:
                    //其他类型进入通知详情
                    startActivity(new Intent(mActivity, NoticeDetailsActivity.class)
                            .putExtra("id", bean.getId()));
                    break;
            }
        });
    }

    @Override
    public void success(int num) {
        // Redraws the rows only for a result of 1; any other value leaves the list as drawn.
        if (num == 1) {
            mAdapter.notifyDataSetChanged();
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

    private void requestMessage(boolean isRefresh) {
        mPresenter.showMessagesList(isRefresh, mRefreshLayout, mType);
    }

    @Override
    public void getMessagesList(NoticeListBean bean, boolean isRefresh) {
        // A refresh re-enables load-more and empties the list before adding the first page, so a
        // refresh that returns null leaves the list empty.
        if (isRefresh) {
            mRefreshLayout.setEnableLoadMore(true);
            mList.clear();
        }
        if (bean != null) {
            mList.addAll(bean.getRecords());
            // Pages are treated as full at 10 records. A page of 10 keeps load-more enabled, while
            // a page of 7 or 12 turns it off until the next refresh.
            if (bean.getRecords().size() != 10) {
                mRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void getUeStatus(UeStatusBean bean, int type) {
        String rentStatusJson = SPUtils.getInstance().getString("userRentStatusJson");
        if (!StringUtils.isEmptys(rentStatusJson)) {
            // When a battery serial is present, the cached rent status decides the outcome.
            // Statuses 0 and 5 prompt the user, statuses 1, 2, 4 and 6 open MyBatteryActivity, and
            // any other status does nothing. When no rent status is cached, the whole method does
            // nothing.
            UserRentStatusBean userRentStatusBean = new Gson().fromJson(rentStatusJson, UserRentStatusBean.class);
            //判断电池编号是否为空 (no battery at all: the status is null)
            if (bean != null && !StringUtils.isEmptys(bean.getUeSn())) {
                if (type == 3 || type == 4) {
                    //根据租赁状态提示租电或跳转电池信息
                    switch (userRentStatusBean.getRentStatus()) {
                        case "0":
                        case "5":
                            showTipsRentBattery("暂无电池",
                                    userRentStatusBean.getRentStatus().equals("0") ?
                                            "尚未租赁电池,是否去租电？" : "当前账户目前没有绑定电池，是否去绑定电池？");
                            break;
                        case "1":
                        case "2":
                        case "4":
                        case "6":
                            //使用电池跳转电池信息界面
                            startActivity(new Intent(mActivity, MyBatteryActivity.class));
                            break;
                    }
                }
            } else {
                // When there is no battery status or serial, an RxBus close event is posted and
                // this screen finishes, for types 3 and 4 only.
                if (type == 3 || type == 4) {
                    RxBus.getDefault().post(new RxbusEventBaen(RxbusEventConstant.MyMessageCloseCode, "MyMessageCloseStr"));
                    finish();
                }
            }
        }
    }

    /**
     * 提示租电池 "当前账户目前没有绑定电池，是否去绑定电池？"
     */
    private void showTipsRentBattery(String titls, String tips) {
        MessageCenterDialog messageCenterDialog = new MessageCenterDialog(mActivity,
                titls, tips, true, "", "好的");

        // The dialog is anchored to a new view that has no parent, and the dismiss callback drops
        // the stored reference.
        mPopupView = new XPopup.Builder(mActivity)
                .atView(new View(mActivity))
                .setPopupCallback((new SimpleCallback() {
                    @Override
                    public void onDismiss() {
                        super.onDismiss();
                        mPopupView = null;
                    }
                }))
                .asCustom(messageCenterDialog);
        mPopupView.show();
        // The listener is attached after show. Confirming clears the task and restarts
        // MainActivity on tab index 1, or on index 2 when the title contains the text checked
        // below.
        messageCenterDialog.setListener(view2 -> {
            if (!titls.contains("车辆")) {
                startActivity(new Intent(mActivity, MainActivity.class)
                        .putExtra("Main_FragmenIndex", 1)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            } else {
                startActivity(new Intent(mActivity, MainActivity.class)
                        .putExtra("Main_FragmenIndex", 2)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
        });
    }
}
