/*
 * Shows one wire order, loaded by the "id" extra, and offers a refund or a cabinet scan for
 * picking up the wire. showOrderDetails stores the order in bean and sets the layout from the
 * status code and payment price. A refund goes through a confirm dialog to wireOrderRefund, and
 * setOrderRefund closes the screen. A scan needs camera permission and opens the scanner. The
 * scanner either returns a code or asks for manual entry through InputCodeActivity. Both paths
 * reach getInventory, and setInventory opens the pick-up screen for this order when the cabinet
 * supports wire.
 */
package com.velvelix.app.model.me.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.base.dialog.MessageCenterHintDialog;
import com.velvelix.app.core.Contacts;
import com.velvelix.app.databinding.ActivityBuyWireDetailsBinding;
import com.velvelix.app.entity.InventoryBean;
import com.velvelix.app.entity.WireOrderDetailsBean;
import com.velvelix.app.model.home.ui.activity.InputCodeActivity;
import com.velvelix.app.model.home.ui.activity.ScanQrCodeActivity3;
import com.velvelix.app.model.me.contract.BuyWireDetailsContract;
import com.velvelix.app.model.me.presenter.BuyWireDetailsPresenter;
import com.velvelix.app.util.PermissionUtils;
import com.velvelix.app.util.StringUtils;

import java.util.HashMap;

public class BuyWireDetailsActivity extends BaseActivity implements BuyWireDetailsContract.BuyWireDetailsView, View.OnClickListener {
    private ActivityBuyWireDetailsBinding buyBinding;
    private BuyWireDetailsPresenter wirePresenter;
    private String orderId;
    private WireOrderDetailsBean bean;
    /**
     * Non-null only while the refund dialog is showing; the dismiss callback clears it.
     */
    private BasePopupView mPopupView;

    @Override
    protected int getChildContentViewId() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        wirePresenter = new BuyWireDetailsPresenter(this);
        wirePresenter.onStart();
        buyBinding.tvRefund.setOnClickListener(this);
        buyBinding.tvScan.setOnClickListener(this);
        orderId = getIntent().getStringExtra("id");
        HashMap items = new HashMap<>();
        items.put("id", orderId);
        // Only the order id is sent; the answer arrives in showOrderDetails, which also stores the
        // bean that the refund request reads.
        wirePresenter.getBuyWireDetails(items);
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
        buyBinding = ActivityBuyWireDetailsBinding.inflate(getLayoutInflater());
        return buyBinding.getRoot();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen or one with no result Intent is ignored, so neither code path runs.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }

        switch (requestCode) {
            // result of the QR scan screen
            case Contacts.QrCode.RESULT_CODE:
                Bundle scanExtras = data.getExtras();
                if (scanExtras == null) return;
                String type = scanExtras.getString("type");
                if (StringUtils.isEmptys(type)) return;
                //点击了手动输入
                if (type.equals("2")) {
                    //跳转到输入页面
                    startActivityForResult(new Intent(mActivity, InputCodeActivity.class)
                            .putExtra("inputType", 0), Contacts.QrCode.RESULT_INPUT);
                } else {
                    // Any type other than "2" is treated as a finished scan whose code sits under
                    // "QrResultCodeStr"; an empty code shows an error instead of querying
                    // inventory.
                    String qrCode = scanExtras.getString("QrResultCodeStr");
                    if (!StringUtils.isEmptys(qrCode)) {
                        wirePresenter.getInventory(qrCode);
                    } else showError("请扫描正确的二维码");
                }
                break;
            // result of the manual code input screen
            case Contacts.QrCode.RESULT_INPUT:

                Bundle extras = data.getExtras();
                if (extras == null) return;
                // Manual entry returns its code under a different key than the scanner, but both
                // end in the same getInventory call.
                String qrCode = extras.getString("QrResultInputStr");
                if (!StringUtils.isEmptys(qrCode)) {
                    wirePresenter.getInventory(qrCode);
                } else showError("请扫描正确的二维码");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_refund:
                MessageCenterHintDialog dialog = new MessageCenterHintDialog(mActivity,
                        "是否确认退款？", "确认退款后，款项将原路退回您的账户", "确认退款");

                // The dialog closes on an outside touch or back press, and the dismiss callback
                // nulls mPopupView in every case.
                mPopupView = new XPopup.Builder(mActivity)
                        .dismissOnTouchOutside(true)
                        .dismissOnBackPressed(true)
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

                // The listener is attached after show; confirming closes the dialog and sends a
                // refund for the full paymentPrice of the loaded order. The refund button is
                // visible only after showOrderDetails has run, so bean is set here.
                dialog.setListener(v1 -> {
                    mPopupView.dismiss();
                    HashMap items = new HashMap<>();
                    items.put("id", orderId);
                    items.put("applyId", mUserId);
                    items.put("paymentPrice", bean.getPaymentPrice());
                    wirePresenter.wireOrderRefund(items);
                }); //设置事件监听
                break;
            case R.id.tv_scan:
                // The scanner opens only from the permission callback, and its result comes back
                // to onActivityResult under RESULT_CODE.
                PermissionUtils.checkPermission(mActivity, Manifest.permission.CAMERA, () ->
                        startActivityForResult(new Intent(mActivity, ScanQrCodeActivity3.class),
                                Contacts.QrCode.RESULT_CODE));
                break;
        }
    }

    @Override
    public void showOrderDetails(WireOrderDetailsBean bean) {
        this.bean = bean;
        // Status codes "0" to "4" each set the status text and the refund and bottom rows; any
        // other code leaves those views as inflated.
        switch (bean.getStatus()) {
            case "0":
                //已取消
                buyBinding.tvStatus.setText("已取消");
                buyBinding.liRefundPrice.setVisibility(View.GONE);
                buyBinding.liRefundTime.setVisibility(View.GONE);
                buyBinding.liBottom.setVisibility(View.GONE);
                break;
            case "1":
                //待取线
                buyBinding.tvStatus.setText("待取线");
                buyBinding.liRefundPrice.setVisibility(View.GONE);
                buyBinding.liRefundTime.setVisibility(View.GONE);
                buyBinding.liBottom.setVisibility(View.VISIBLE);
                // Only an empty price or the exact string "0" hides the refund button, so "0.00"
                // still shows it.
                if (StringUtils.isEmptys(bean.getPaymentPrice()) || "0".equals(bean.getPaymentPrice())) {
                    buyBinding.tvRefund.setVisibility(View.GONE);
                } else {
                    buyBinding.tvRefund.setVisibility(View.VISIBLE);
                }
                buyBinding.tvScan.setVisibility(View.VISIBLE);
                break;
            case "2":
                //已取线
                buyBinding.tvStatus.setText("已取线");
                buyBinding.liRefundPrice.setVisibility(View.GONE);
                buyBinding.liRefundTime.setVisibility(View.GONE);
                buyBinding.liBottom.setVisibility(View.GONE);
                break;
            case "3":
                //已退款
                buyBinding.tvStatus.setText("已退款");
                buyBinding.liRefundPrice.setVisibility(View.VISIBLE);
                buyBinding.liRefundTime.setVisibility(View.VISIBLE);
                buyBinding.liBottom.setVisibility(View.GONE);
                break;
            case "4":
                //未支付
                buyBinding.tvStatus.setText("未支付");
                buyBinding.liRefundPrice.setVisibility(View.GONE);
                buyBinding.liRefundTime.setVisibility(View.GONE);
                buyBinding.liBottom.setVisibility(View.GONE);
                break;
        }
        // Free orders show the zero-price views and hide the order number, payment type and
        // payment time rows.
        if (StringUtils.isEmptys(bean.getPaymentPrice()) || "0".equals(bean.getPaymentPrice())) {
            buyBinding.vZero.setVisibility(View.VISIBLE);
            buyBinding.vView.setVisibility(View.VISIBLE);
            buyBinding.liOrder.setVisibility(View.GONE);
            buyBinding.liPayType.setVisibility(View.GONE);
            buyBinding.liTime.setVisibility(View.GONE);
        } else {
            buyBinding.vView.setVisibility(View.GONE);
            buyBinding.vZero.setVisibility(View.GONE);
            buyBinding.liOrder.setVisibility(View.VISIBLE);
            buyBinding.liPayType.setVisibility(View.VISIBLE);
            buyBinding.liTime.setVisibility(View.VISIBLE);
        }
        buyBinding.tvOrderTime.setText(bean.getCreateTime());
        buyBinding.tvOrder.setText("订单编号：" + bean.getId());
        buyBinding.tvShop.setText(bean.getSpecificationName());
        buyBinding.tvApply.setText("适用：" + bean.getSpecificationModel());
        buyBinding.tvOnePrice.setText("单价：" + bean.getUnitPrice() + "（元/根）");
        buyBinding.tvLineNum.setText("数量：1");
        buyBinding.tvShopPrice.setText("¥" + bean.getUnitPrice());
        buyBinding.tvPayPrice.setText("¥" + bean.getPaymentPrice());
        buyBinding.tvPrice.setText("¥" + bean.getUnitPrice());
        // This check only looks for an empty price, so "0" still shows "¥0" rather than the hint.
        if (StringUtils.isEmptys(bean.getPaymentPrice())) {
            buyBinding.tvPayPrice.setVisibility(View.GONE);
            buyBinding.tvPayHint.setVisibility(View.VISIBLE);
        } else {
            buyBinding.tvPayPrice.setVisibility(View.VISIBLE);
            buyBinding.tvPayHint.setVisibility(View.GONE);
        }
        buyBinding.tvOrderCode.setText(bean.getPaymentNo());
        // Any payment value other than exactly "支付宝" is labelled WeChat; the selected state set
        // below follows the same test.
        if ("支付宝".equals(bean.getPayment())) {
            buyBinding.tvPayType.setText("支付宝");
        } else {
            buyBinding.tvPayType.setText("微信");
        }
        buyBinding.tvPayType.setSelected(!"支付宝".equals(bean.getPayment()));
        buyBinding.tvPayTime.setText(bean.getPaymentTime());

        // Empty pick-up fields show the "— —" placeholder instead of blank text.
        buyBinding.tvCabinet.setText(StringUtils.isEmptys(bean.getTakeCabinetCode()) ? "— —" : bean.getTakeCabinetCode());
        buyBinding.tvTime.setText(StringUtils.isEmptys(bean.getTakeTime()) ? "— —" : bean.getTakeTime());
        buyBinding.tvSite.setText(StringUtils.isEmptys(bean.getTakeStoreName()) ? "— —" : bean.getTakeStoreName());

        // The refund amount shown is the full payment price, matching the amount the refund
        // request sends.
        buyBinding.tvRefundPrice.setText(StringUtils.isEmptys(bean.getPaymentPrice()) ? "— —" : bean.getPaymentPrice());
        buyBinding.tvRefundTime.setText(StringUtils.isEmptys(bean.getRefundTime()) ? "— —" : bean.getRefundTime());
    }

    @Override
    public void setSell(boolean bool, String sn) {
        // A true flag asks the presenter to check the cabinet again for this user; false shows an
        // error.
        if (bool) {
            wirePresenter.isSell(mUserId, sn);
        } else {
            showError("该电柜不支持购买线材");
        }
    }

    @Override
    public void setInventory(InventoryBean bean, String sn) {
        //是否支持线材0：不支持，1：支持
        if (StringUtils.isEmptys(bean.getSupportWire()) || "0".equals(bean.getSupportWire())) {
            showError("该电柜暂无可取线材，请更换电柜尝试");
        } else {
            startActivity(new Intent(mActivity, BuyWireGainResultActivity.class)
                    .putExtra("id", orderId)
                    .putExtra("sn", sn));
        }
    }

    @Override
    public void setOrderRefund(String str) {
        // The screen closes whatever string the refund call returns.
        finish();
    }
}
