package com.velvelix.app.model.repair.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.velvelix.app.R;
import com.velvelix.app.base.SmartToast;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.base.dialog.MessageCenterDialog;
import com.velvelix.app.base.dialog.PayDialog;
import com.velvelix.app.core.App;
import com.velvelix.app.entity.OrderPayBean;
import com.velvelix.app.entity.OrderUserListBean;
import com.velvelix.app.entity.TlWxBean;
import com.velvelix.app.entity.UserWxMiniappConfigBean;
import com.velvelix.app.model.repair.contract.RepairOrderListContract;
import com.velvelix.app.model.repair.presenter.RepairOrderListPresenter;
import com.velvelix.app.model.repair.ui.adapter.RepairOrderListAdapter;
import com.velvelix.app.util.AppUtils;
import com.velvelix.app.util.PermissionUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：维修订单列表</p>
 **/
public class RepairOrderListActivity extends BaseActivity implements RepairOrderListContract.RepairOrderListView
        , OnRefreshListener, OnLoadMoreListener {

    /**
     * Filled by the view binding before initView runs, so setRefreshListener can use both views.
     */
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Holds mList as its data, so changes made to mList show only after the adapter is notified.
     */
    private RepairOrderListAdapter mAdapter;
    private RepairOrderListPresenter mPresenter;

    //数据
    private List<OrderUserListBean.RecordsBean> mList = new ArrayList<>();
    /**
     * Parsed in getConfigByCode and null until that arrives; a type-3 payment refuses to start
     * while it is null.
     */
    private UserWxMiniappConfigBean mUserWxMiniappConfigBean;

    //弹窗
    private BasePopupView mPopupView;
    /**
     * Payment type last picked in PayDialog, starting at 2; each new PayDialog is built with it,
     * so the previous choice carries over.
     */
    private int selectPaymentType = 2;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(true)
                .init();

        // mToolbar comes from BaseActivity; its navigation button closes this screen.
        mToolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page every time the screen comes back, e.g. after cancelling or
        // reviewing an order elsewhere; it relies on initView having created mPresenter.
        requestMessage(true);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPresenter = new RepairOrderListPresenter(this);
        // The mini-program configuration is requested up front so that it is usually ready before
        // the user picks payment type 3.
        mPresenter.onStart();
        mPresenter.showConfigByCode();

        setRefreshListener();
    }

    private void setRefreshListener() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter is built over mList itself, so getOrderUserList can change mList in place.
        mAdapter = new RepairOrderListAdapter(R.layout.item_repairorder_layout, mList);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only child views whose IDs match these cases do anything; any other child click
                // is ignored.
                switch (view.getId()) {
                    case R.id.cancel_btn://取消订单
                        MessageCenterDialog centerDialog = new MessageCenterDialog(mActivity, "是否取消当前订单?", true);
                        mPopupView = new XPopup.Builder(mActivity)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .atView(new View(mActivity))
                                .setPopupCallback(new SimpleCallback() {
                                    @Override
                                    public void onDismiss() {
                                        super.onDismiss();
                                        mPopupView = null;
                                    }
                                })
                                .asCustom(centerDialog);

                        mPopupView.show();
                        // Confirming asks the presenter to cancel this row's order and then closes
                        // the dialog; the reload comes later through the presenter's callback.
                        centerDialog.setListener((view1) -> {
                            mPresenter.showOrderCancelt(mAdapter.getItem(position).getOrderId());
                            mPopupView.dismiss();
                        });

                        break;
                    case R.id.commit_btn://操作按钮
                        // Status is a string code: "0" picks a store, "2" pays, and "3" reviews;
                        // other statuses do nothing here.
                        switch (mAdapter.getItem(position).getStatus()) {
                            case "0"://选择门店
                                // Opens ChangeStoreActivity with the orderId extra through
                                // PermissionUtils.checkPermission for fine location.
                                PermissionUtils.checkPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION, () -> {
                                    startActivity(new Intent(mActivity, ChangeStoreActivity.class)
                                            .putExtra("orderId", mAdapter.getItem(position).getOrderId()));
                                });
                                break;
                            case "2"://在线支付
                                PayDialog payDialog = new PayDialog(mActivity, selectPaymentType);
                                mPopupView = new XPopup.Builder(mActivity)
                                        .dismissOnTouchOutside(false)
                                        .dismissOnBackPressed(false)
                                        .atView(new View(mActivity))
                                        .setPopupCallback(new SimpleCallback() {
                                            @Override
                                            public void onDismiss() {
                                                super.onDismiss();
                                                mPopupView = null;
                                            }
                                        })
                                        .asCustom(payDialog);

                                mPopupView.show();
                                payDialog.setListener((view1, paymentType) -> {
                                    // Saved before any branch, so the next PayDialog opens with
                                    // this choice even if the payment attempt returns early.
                                    selectPaymentType = paymentType;

                                    // A zero total skips real payment: an amount of "0.00" parses
                                    // to 0.0 and sends -2, which getOrderPay treats as "just
                                    // reload the list".
                                    if (Double.parseDouble(mAdapter.getItem(position).getOrderAmount()) == 0) {
                                        mPresenter.showOrderPay(mAdapter.getItem(position).getOrderId(), -2);
                                        return;
                                    }

                                    // Only types 2 and 3 are handled; any other type does nothing.
                                    switch (selectPaymentType) {
                                        case 2:
                                            mPresenter.showOrderPay(mAdapter.getItem(position).getOrderId(), paymentType);
                                            break;
                                        case 3:
                                            // Gson serialises these fields under their declared
                                            // names into the JSON passed to the mini program.
                                            TlWxBean tlWxBean = new TlWxBean();
                                            tlWxBean.version = AppUtils.getAppInfo(mActivity).getVersionName();
                                            tlWxBean.AppName = "QHNUser";
                                            tlWxBean.Authorization = mToken;
                                            tlWxBean.platform = "android";
                                            tlWxBean.userChannelKey = App.CHANNEL_NAME;
                                            tlWxBean.firm = "UUhDWA==";
                                            tlWxBean.payVersion = "UnionPay";
                                            tlWxBean.payChannelId = "3";
                                            tlWxBean.orderId = mAdapter.getItem(position).getOrderId();
                                            tlWxBean.Amount = mAdapter.getItem(position).getOrderAmount();

                                            Gson gson = new Gson();
                                            String tl_wxbean = gson.toJson(tlWxBean);

                                            // Without the configuration there is no mini-program
                                            // ID or path, so the fetch is retried and the user
                                            // must tap pay again.
                                            if (mUserWxMiniappConfigBean == null) {
                                                mPresenter.showConfigByCode();
                                                SmartToast.showWarningToast(mActivity, "无法支付 , 请稍后重试", 0);
                                                return;
                                            }
                                            IWXAPI api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WX_APP_ID");
                                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                            // Checks run in order: the client app is installed,
                                            // its supported API level is at least 570425345, and
                                            // it opens. Any failure shows a warning and returns
                                            // before sendReq.
                                            if (!api.isWXAppInstalled()) {
                                                SmartToast.showWarningToast(mActivity, "无法支付 , 请安装微信", 0);
                                                return;
                                            } else if (api.getWXAppSupportAPI() < 570425345) {
                                                SmartToast.showWarningToast(mActivity, "无法支付 , 请更新微信到最新版本", 0);
                                                return;
                                            } else if (api.openWXApp()) {
                                                // The request is sent below, once its fields are set.
                                            } else {
                                                SmartToast.showWarningToast(mActivity, "无法支付 , 无法打开微信客户端", 0);
                                                return;
                                            }
                                            req.userName = mUserWxMiniappConfigBean.getGhId(); // 填小程序原始id
                                            // The mini-program path is the configured jump path
                                            // followed by "?payJson=" and the raw JSON text.
                                            req.path = mUserWxMiniappConfigBean.getRepairPayJumpPath() + "?payJson=" + tl_wxbean;//拉起小程序页面的带参路径
                                            req.miniprogramType = App.miniprogramType;
                                            api.sendReq(req);
                                            break;
                                    }
                                });
                                break;
                            case "3"://点评
                                startActivity(new Intent(mActivity, RepairOrderCommentActivity.class)
                                        .putExtra("orderId", mAdapter.getItem(position).getOrderId()));
                                break;
                        }
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping anywhere else on a row opens the detail screen for that order's ID.
                startActivity(new Intent(mActivity, RepairOrderDetaileActivity.class)
                        .putExtra("orderId", mAdapter.getItem(position).getOrderId()));
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        //空布局
        View view = View.inflate(mActivity, R.layout.empty_view, null);
        ImageView img = view.findViewById(R.id.img);
        TextView tv = view.findViewById(R.id.tv);
        img.setImageResource(R.drawable.ic_myaccount_null);
        tv.setText("暂无记录");
        mAdapter.setEmptyView(view);
    }

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_repairorderlist;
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
        // A true flag reloads from the first page and false asks for the next page; the data
        // arrives in getOrderUserList.
        mPresenter.showOrderUserList(refresh, mRefreshLayout);
    }

    @Override
    public void success(int type) {
        // Code 1 only redraws the list, and code 2 reloads it from the first page; other codes are
        // ignored.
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
    public void getOrderUserList(OrderUserListBean bean, boolean refresh) {
        // A refresh drops the old rows and turns load-more back on, because a previous short page
        // may have turned it off.
        if (refresh) {
            mRefreshLayout.setEnableLoadMore(true);
            mList.clear();
        }
        if (bean != null) {
            mList.addAll(bean.getRecords());

            //不足一页，没有更多数据
            if (bean.getRecords().size() != 10) {
                mRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void getOrderPay(OrderPayBean orderPayBean, int paymentType) {
        switch (paymentType) {
            case -2:
                requestMessage(true);
                break;
            default:
                //打开支付宝支付
                try {
                    Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("alipayqr://platformapi/startapp?saId=10000007&qrcode=" + orderPayBean.getPayString()));
                    startActivity(intent2);

                } catch (Exception e) {
                    // startActivity throws when no installed app handles the alipayqr scheme; the
                    // exception is turned into a warning toast.
                    SmartToast.showWarningToast(mActivity, "打开失败,检测未安装支付宝,请安装支付宝", 0);
                }
                break;
        }
    }

    @Override
    public void getConfigByCode(String json) {
        Gson gson = new Gson();
        // Kept for the type-3 payment path; a later call replaces the earlier configuration.
        mUserWxMiniappConfigBean = gson.fromJson(json, UserWxMiniappConfigBean.class);
    }
}
