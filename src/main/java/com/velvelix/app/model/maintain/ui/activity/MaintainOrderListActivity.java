/*
 * Lists the signed-in user's repair orders in a pull-to-refresh list and routes each order to
 * cancellation, store change, payment or review according to its status string. The presenter
 * loads pages through getOrderUserList, which fills mList, the list the adapter also renders. It
 * then reports through success, where code 1 redraws the rows and code 2 triggers a full reload.
 * Payment goes either through the presenter and getOrderPay, which opens an alipayqr link, or
 * through a WeChat mini program. The mini-program route needs the config parsed in
 * getConfigByCode, so showConfigByCode is requested in initView before any payment can use it.
 */
package com.velvelix.app.model.maintain.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.velvelix.app.databinding.ActivityMaintainOrderListBinding;
import com.velvelix.app.entity.OrderPayBean;
import com.velvelix.app.entity.OrderUserListBean;
import com.velvelix.app.entity.TlWxBean;
import com.velvelix.app.entity.UserWxMiniappConfigBean;
import com.velvelix.app.model.maintain.contract.RepairOrderListContract;
import com.velvelix.app.model.maintain.presenter.RepairOrderListPresenter;
import com.velvelix.app.model.maintain.ui.adapter.MaintainOrderListAdapter;
import com.velvelix.app.util.AppUtils;
import com.velvelix.app.util.PermissionUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class MaintainOrderListActivity extends BaseActivity implements RepairOrderListContract.RepairOrderListView,
        OnRefreshListener, OnLoadMoreListener {

    /**
     * Created in initView; every list, cancel, pay and config request goes through it, so nothing
     * here may call it before initView has run.
     */
    private RepairOrderListPresenter mPresenter;
    private BasePopupView mPopupView;
    /**
     * The adapter is built on this same list object, so rows change only by mutating it in place
     * and then notifying the adapter.
     */
    private List<OrderUserListBean.RecordsBean> mList = new ArrayList<>();
    private MaintainOrderListAdapter mAdapter;
    private ActivityMaintainOrderListBinding activityBinding;
    /**
     * Payment type the pay dialog opens with; each confirmed choice is stored here, so the next
     * dialog starts on the last method used.
     */
    private int selectPaymentType = 2;

    @Override
    protected View getChildContentView() {
        // The layout comes from view binding here, and the other methods reach their views through
        // activityBinding.
        activityBinding = ActivityMaintainOrderListBinding.inflate(getLayoutInflater());
        return activityBinding.getRoot();
    }

    @Override
    protected int getChildContentViewId() {
        // No layout id is given because the content view is supplied by getChildContentView.
        return 0;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(true)
                .init();
        mToolbar.setNavigationOnClickListener((view) -> finish());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page each time the screen comes back to the foreground, so
        // changes made in the store, review or detail screens show up.
        requestMessage(true);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPresenter = new RepairOrderListPresenter(this);
        mPresenter.onStart();
        // Fetches the mini-program config early, because the WeChat payment branch refuses to pay
        // while mUserWxMiniappConfigBean is still null.
        mPresenter.showConfigByCode();
        setRefreshListener();
    }

    private void setRefreshListener() {
        activityBinding.smartrefreshlayout.setOnRefreshListener(this);
        activityBinding.smartrefreshlayout.setOnLoadMoreListener(this);

        activityBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter renders mList directly; item positions in the click handlers index into that
        // list.
        mAdapter = new MaintainOrderListAdapter(R.layout.item_repairorder_layout, mList);

        //点添加子条目的点击事件
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the cancel and commit buttons are handled; taps on other child views do
                // nothing.
                switch (view.getId()) {
                    case R.id.cancel_btn://取消
                        // The dialog is non-dismissable by touch or back, so the user must answer
                        // it; onDismiss clears mPopupView so no stale popup reference is kept.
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
                        // The listener is set after show(), and it reads the row position captured
                        // when the button was tapped.
                        centerDialog.setListener(
                                view1 -> {
                                    // The order is cancelled by id; the list is refreshed only
                                    // when the presenter reports back through success.
                                    mPresenter.showOrderCancelt(mAdapter.getItem(position).getOrderId());
                                    // 隐藏
                                    mPopupView.dismiss();
                                }
                        );
                        break;
                    case R.id.commit_btn://支付
                        // The status string picks what the commit button does: "0" opens the store
                        // change, "2" opens payment and "3" opens the review; any other status
                        // does nothing.
                        switch (mAdapter.getItem(position).getStatus()) {
                            case "0":
                                // The store change screen opens only after fine location
                                // permission is granted, and it receives this order's id.
                                PermissionUtils.checkPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION,
                                        () -> startActivity(new Intent(mActivity, MaintainChangeStoreActivity.class)
                                                .putExtra("orderId", mAdapter.getItem(position).getOrderId())));
                                break;
                            case "2":
                                // The dialog opens preselected on the payment type used last.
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
                                    // The user's choice is saved before branching so it survives
                                    // for the next dialog.
                                    selectPaymentType = paymentType;

                                    // A free order skips both payment channels. For example, an
                                    // amount of "0.00" parses to 0, so -2 is sent, and getOrderPay
                                    // turns that -2 into a list reload.
                                    if (Double.parseDouble(mAdapter.getItem(position).getOrderAmount()) == 0) {
                                        mPresenter.showOrderPay((mAdapter.getItem(position).getOrderId()), -2);
                                    } else {
                                        // Type 2 pays through the presenter and getOrderPay; type
                                        // 3 launches the mini program; other types do nothing.
                                        switch (selectPaymentType) {
                                            case 2:
                                                mPresenter.showOrderPay((mAdapter.getItem(position).getOrderId()),
                                                        paymentType);
                                                break;
                                            case 3:

                                                // Request headers and order data are packed into one
                                                // bean, which becomes the JSON payload handed to the
                                                // mini program.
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
                                                // The JSON is appended unencoded as the payJson
                                                // query value of the mini-program path.
                                                String applyJson = gson.toJson(tlWxBean);
                                                IWXAPI api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID");
                                                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                                // The checks run in order: WeChat installed, config
                                                // loaded, API level supported, client opened. Each
                                                // failure shows a warning, and the return only
                                                // leaves this listener lambda.
                                                if (!api.isWXAppInstalled()) {
                                                    SmartToast.showWarningToast(mActivity, "无法支付 , 请安装微信", 0);
                                                    return;
                                                }
                                                // The config may not have arrived yet. It is
                                                // requested again so that a later tap can succeed.
                                                if (mUserWxMiniappConfigBean == null) {
                                                    mPresenter.showConfigByCode();
                                                    SmartToast.showWarningToast(mActivity, "无法支付 , 请稍后重试", 0);
                                                    return;
                                                }
                                                req.userName = mUserWxMiniappConfigBean.getGhId();
                                                // The jump path comes from the server config, so the
                                                // target page is chosen by the backend and not by
                                                // this screen.
                                                req.path = mUserWxMiniappConfigBean.getRepairPayJumpPath() + "?payJson=" + applyJson;
                                                req.miniprogramType = App.miniprogramType;
                                                if (api.getWXAppSupportAPI() < 570425345) {
                                                    SmartToast.showWarningToast(mActivity, "无法支付 , 请更新微信到最新版本", 0);
                                                } else {
                                                    // The request is sent only if the WeChat client
                                                    // could be opened.
                                                    if (api.openWXApp()) {
                                                        api.sendReq(req);
                                                    } else {
                                                        SmartToast.showWarningToast(mActivity, "无法支付 " +
                                                                ", 无法打开微信客户端", 0);
                                                    }
                                                }
                                                break;
                                        }
                                    }
                                });
                                break;
                            case "3":
                                //开始评价
                                startActivity(new Intent(mActivity, MaintainOrderCommentActivity.class)
                                        .putExtra("orderId", mAdapter.getItem(position).getOrderId()));
                                break;
                        }
                        break;
                }
            }
        });

        //点击条目
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping anywhere else on a row opens the order detail screen for that order id.
                startActivity(new Intent(mActivity, MaintainOrderDetailsActivity.class)
                        .putExtra("orderId", mAdapter.getItem(position).getOrderId()));
            }
        });
        activityBinding.recyclerView.setAdapter(mAdapter);

        //设置没有记录显示view
        View view = View.inflate(mActivity, R.layout.empty_view, null);
        // The empty view is shown by the adapter whenever mList has no rows.
        ImageView img = view.findViewById(R.id.img);
        TextView tv = view.findViewById(R.id.tv);
        img.setImageResource(R.drawable.ic_myaccount_null);
        tv.setText("暂无记录");
        mAdapter.setEmptyView(view);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestMessage(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        requestMessage(false);
    }

    private void requestMessage(boolean refresh) {
        // refresh true asks for the first page and false for the next one. The refresh layout is
        // handed to the presenter along with the request.
        mPresenter.showOrderUserList(refresh, activityBinding.smartrefreshlayout);
    }

    @Override
    public void success(int code) {
        // Codes other than 1 and 2 are ignored.
        switch (code) {
            case 1:
                // Code 1 only redraws rows already in mList.
                mAdapter.notifyDataSetChanged();
                break;
            case 2:
                // Code 2 reloads from the first page instead of redrawing the current rows.
                requestMessage(true);
                break;
        }
    }

    @Override
    public void getOrderUserList(OrderUserListBean bean, boolean isClear) {
        // A first-page load re-enables load-more, since an earlier short page may have turned it
        // off, and drops the old rows.
        if (isClear) {
            activityBinding.smartrefreshlayout.setEnableLoadMore(true);
            mList.clear();
        }
        if (null != bean) {
            mList.addAll(bean.getRecords());
            // A page of exactly 10 records means more may follow; any other count ends paging. For
            // example, 7 records disables load-more until the next refresh. A null bean leaves the
            // rows and paging untouched.
            if (bean.getRecords().size() != 10) {
                activityBinding.smartrefreshlayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void getOrderPay(OrderPayBean bean, int selectPaymentType) {
        // -2 marks a zero-amount order, so the list is reloaded and no payment app is opened.
        if (selectPaymentType == -2) {
            requestMessage(true);
            return;
        }
        try {
            // The pay string from the server is passed as the qrcode parameter. If no activity
            // handles this scheme, startActivity throws and the warning toast is shown instead.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("alipayqr://platformapi/startapp?saId=10000007&qrcode=" + bean.getPayString())));
        } catch (Exception e) {
            SmartToast.showWarningToast(mActivity, "打开失败,检测未安装支付宝,请安装支付宝", 0);
        }
    }

    /**
     * Set only by getConfigByCode and read by the WeChat payment branch, where null means the
     * config has not arrived yet.
     */
    private UserWxMiniappConfigBean mUserWxMiniappConfigBean;

    @Override
    public void getConfigByCode(String config) {
        Gson gson = new Gson();
        // The config arrives as a JSON string and is parsed whole into the bean; each call
        // replaces the previous value.
        mUserWxMiniappConfigBean = gson.fromJson(config, UserWxMiniappConfigBean.class);
    }

}
