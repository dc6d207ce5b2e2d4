/*
 * Sells one wire package for the cabinet whose code arrives in the "sn" extra, then takes payment
 * through Alipay or a WeChat mini program and routes to a result screen. At start the presenter
 * fetches the mini-program path and the package template. The template is stored in data, and the
 * buy button needs it. Pressing buy asks the presenter to save an order; setOrder passes the
 * returned value to getPay, which starts the chosen payment. The pay flag is set once a payment is
 * handed off, so the next onResume asks the presenter for the result, and setWireOrderPayResult
 * picks the next screen.
 */
package com.velvelix.app.model.me.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.velvelix.app.R;
import com.velvelix.app.base.SmartToast;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.core.App;
import com.velvelix.app.databinding.ActivityOrderWireBinding;
import com.velvelix.app.entity.PackageTemplateBean;
import com.velvelix.app.entity.TlWxBean;
import com.velvelix.app.entity.WireOrderPayBean;
import com.velvelix.app.entity.WxPayPathBean;
import com.velvelix.app.model.me.contract.BuyWireContract;
import com.velvelix.app.model.me.presenter.BuyWirePresenter;
import com.velvelix.app.util.AppUtils;
import com.velvelix.app.util.StringUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

public class BuyWireActivity extends BaseActivity implements BuyWireContract.BuyWireView, View.OnClickListener {
    private ActivityOrderWireBinding buyBinding;
    private BuyWirePresenter wirePresenter;
    /**
     * payType starts as "3" to match tvWx being pre-selected in initView; onClick switches it
     * between "2" (Alipay) and "3" (WeChat), and getPay branches on it.
     */
    private String sn, payType = "3", orderId;
    private String payPath, mWeChartId;
    private PackageTemplateBean data;
    /**
     * True only after getPay or setOrderPay has handed payment off; onResume uses it so an
     * ordinary resume does not query the payment result.
     */
    private boolean pay;

    @Override
    protected int getChildContentViewId() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        wirePresenter = new BuyWirePresenter(this);
        wirePresenter.onStart();
        // The answer lands in setWxPayPath and fills payPath and mWeChartId, which the WeChat
        // branch of getPay reads, so it must arrive before a WeChat payment is launched.
        wirePresenter.getPayPath();
        sn = getIntent().getStringExtra("sn");
        String num = getIntent().getStringExtra("num");
        buyBinding.tvCabinetCode.setText(sn);
        buyBinding.tvCabinetNum.setText(num);
        buyBinding.tvCabinetCode2.setText(sn);
        buyBinding.tvCabinetNum2.setText(num);
        wirePresenter.getPackageTemplateByCode(sn);
        buyBinding.tvZfb.setOnClickListener(this);
        buyBinding.tvWx.setOnClickListener(this);
        buyBinding.liQu.setOnClickListener(this);
        buyBinding.liNoQu.setOnClickListener(this);
        buyBinding.tvBuyPrice.setOnClickListener(this);
        // The pick-up option starts selected; setWireOrderPayResult reads liNoQu's selected state
        // at the end to decide between finishing and opening the pick-up result screen.
        buyBinding.liQu.setSelected(true);
        buyBinding.vHint.setVisibility(View.VISIBLE);
        buyBinding.tvWx.setSelected(true);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(R.id.app_toolbar).navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(true).init();
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected View getChildContentView() {
        buyBinding = ActivityOrderWireBinding.inflate(getLayoutInflater());
        return buyBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_zfb:
                buyBinding.tvZfb.setSelected(true);
                buyBinding.tvWx.setSelected(false);
                payType = "2";
                break;
            case R.id.tv_wx:
                buyBinding.tvWx.setSelected(true);
                buyBinding.tvZfb.setSelected(false);
                payType = "3";
                break;
            case R.id.li_qu:
                buyBinding.liQu.setSelected(true);
                buyBinding.vHint.setVisibility(View.VISIBLE);
                buyBinding.vHint2.setVisibility(View.GONE);
                buyBinding.liNoQu.setSelected(false);
                break;
            case R.id.li_no_qu:
                buyBinding.liQu.setSelected(false);
                buyBinding.liNoQu.setSelected(true);
                buyBinding.vHint.setVisibility(View.GONE);
                buyBinding.vHint2.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_buy_price:
                // data is set only by showPackageTemplateByCode, so a tap before the template
                // arrives shows an error instead of creating an order.
                if (data == null) {
                    showError("线材套餐信息为空");
                    break;
                }
                HashMap items = new HashMap<>();
                items.put("specificationCode", data.getSpecificationCode());
                items.put("applyId", mUserId);
                // The count is fixed at one, matching the "数量：1" label set in
                // showPackageTemplateByCode.
                items.put("count", "1");
                items.put("packageTemplateId", data.getId());
                items.put("orderCabinetCode", sn);
                items.put("packageRelationId", data.getPackageRelationId());
                wirePresenter.getOrderBuySave(items);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // orderId is cleared after a result has been routed, and pay is false until a hand-off, so
        // both checks keep the query to one return from the payment app.
        if (!StringUtils.isEmptys(orderId) && pay) {
            HashMap items = new HashMap<>();
            items.put("id", orderId);
            items.put("applyId", mUserId);
            wirePresenter.getWireOrderPayResult(items);
        }
    }

    /**
     * The argument comes from setOrder and is stored as orderId and bean.id; every later request
     * and result screen uses that value.
     */
    private void getPay(String amount) {
        orderId = amount;
        // pay is reset first, so the early returns in the WeChat checks leave no result query
        // pending for onResume.
        pay = false;
        TlWxBean bean = new TlWxBean();
        bean.version = AppUtils.getAppInfo(mActivity).getVersionName();
        bean.AppName = "QHNUser";
        bean.Authorization = mToken;
        bean.platform = "android";//客户端
        bean.firm = "UUhDWA=="; //企业
        bean.userChannelKey = App.CHANNEL_NAME; //渠道名
        bean.payVersion = "UnionPay";
        bean.amount = data.getUnitPrice();
        bean.id = amount;
        bean.packageRelationId = data.getPackageRelationId();
        bean.specificationCode = data.getSpecificationCode();
        bean.applyId = mUserId;
        String payJson = new Gson().toJson(bean);
        switch (payType) {
            case "2":
                HashMap items = new HashMap<>();
                items.put("id", orderId);
                // paymentId carries payType, which is always "2" in this branch.
                items.put("paymentId", payType);
                items.put("applyId", mUserId);
                if (data == null) {
                    showError("线材套餐信息为空");
                } else {
                    items.put("specificationCode", data.getSpecificationCode());
                    items.put("packageRelationId", data.getPackageRelationId());
                    // pay is raised before the request; setOrderPay then either queries the result
                    // directly or opens the external app, and onResume covers the return.
                    pay = true;
                    wirePresenter.wireOrderPay(items);
                }
                break;

            case "3":
                IWXAPI api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                // Each of the three failed checks returns with pay still false, so no result query
                // happens on resume.
                if (!api.isWXAppInstalled()) {
                    SmartToast.showWarningToast(mActivity, "无法支付 , 请安装微信", Toast.LENGTH_SHORT);
                    return;
                } else if (api.getWXAppSupportAPI() < 0x22000001) {
                    SmartToast.showWarningToast(mActivity, "无法支付 , 请更新微信到最新版本", Toast.LENGTH_SHORT);
                    return;
                } else {
                    if (!api.openWXApp()) {
                        SmartToast.showWarningToast(mActivity, "无法支付 , 无法打开微信客户端", Toast.LENGTH_SHORT);
                        return;
                    }
                }
                req.userName = mWeChartId;
                // The serialized TlWxBean rides as a query parameter; with payPath "/pay", the
                // path becomes "/pay?payJson={...}".
                req.path = payPath + "?payJson=" + payJson;
                req.miniprogramType = App.miniprogramType;
                pay = true;
                api.sendReq(req);
                break;
        }
    }

    @Override
    public void showPackageTemplateByCode(PackageTemplateBean bean) {
        // The stored bean is what the buy button and getPay read for the specification code,
        // relation id and price.
        data = bean;
        buyBinding.tvPrice.setText("¥" + bean.getUnitPrice());
        buyBinding.tvShop.setText(bean.getSpecificationName());
        buyBinding.tvApply.setText("适用：" + bean.getSpecificationModel());
        buyBinding.tvOnePrice.setText("单价：" + bean.getUnitPrice() + "（元/根）");
        buyBinding.tvLineNum.setText("数量：1");
        buyBinding.tvShopPrice.setText("¥" + bean.getUnitPrice());
        buyBinding.tvApplyPrice.setText("¥" + bean.getUnitPrice());
        buyBinding.tvBuyPrice.setText(bean.getUnitPrice());
        buyBinding.tvBuyPrice.setText("立即支付：¥" + bean.getUnitPrice());
    }

    @Override
    public void setOrder(String amount) {
        getPay(amount);
    }

    @Override
    public void setOrderPay(WireOrderPayBean bean) {
        // A pay string of exactly "SUCCESS" is treated as already paid and the result is queried
        // at once; any other value is passed as the qrcode parameter of an alipayqr URI.
        if (bean.getPayString().equals("SUCCESS")) {
            HashMap items = new HashMap<>();
            items.put("id", orderId);
            items.put("applyId", mUserId);
            wirePresenter.getWireOrderPayResult(items);
        } else {
            // If no app handles the alipayqr scheme, startActivity throws and the catch shows a
            // toast; pay stays true, so the next resume still queries the result.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("alipayqr://platformapi/startapp?saId=10000007&qrcode=" + bean.getPayString())));

            } catch (Exception e) {
                SmartToast.showWarningToast(mActivity, "打开失败,检测未安装支付宝,请安装支付宝", Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    public void setWxPayPath(WxPayPathBean bean) {
        payPath = bean.getWirePayJumpPath();
        mWeChartId = bean.getGhId();
    }

    @Override
    public void setWireOrderPayResult(String str) {
        // On success with the no-pick-up option the screen just closes; otherwise the pick-up
        // result screen gets the order id and cabinet code. Clearing orderId stops onResume from
        // querying again.
        if ("SUCCESS".equals(str)) {
            if (buyBinding.liNoQu.isSelected()) {
                finish();
            } else {
                startActivity(new Intent(mActivity, BuyWireGainResultActivity.class)
                        .putExtra("id", orderId)
                        .putExtra("sn", sn));
                orderId = "";
            }
        } else {
            //支付失败
            startActivity(new Intent(mActivity, BuyWirePayFailActivity.class)
                    .putExtra("id", orderId));
            orderId = "";
        }
    }
}
