/*
 * Entry screen for buying wire. On start it asks the presenter for two system values that fill the
 * explanation image and text. Tapping scan first asks how many paid wires are still waiting to be
 * taken. With none, type "1" is set and the camera scanner opens. Otherwise a dialog shows the
 * count, and confirming it sets type "2", stores the first waiting order id and opens the scanner.
 * The cabinet code that is scanned or typed in then goes either to an inventory check leading to
 * the purchase screen (type "1") or straight to the pick-up result screen with the stored order id
 * (type "2").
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
import com.velvelix.app.databinding.ActivityBuyWireBinding;
import com.velvelix.app.entity.InventoryBean;
import com.velvelix.app.entity.TakeWireCountBean;
import com.velvelix.app.model.home.ui.activity.InputCodeActivity;
import com.velvelix.app.model.home.ui.activity.ScanQrCodeActivity3;
import com.velvelix.app.model.me.contract.BuyWireIndicateContract;
import com.velvelix.app.model.me.presenter.BuyWireIndicatePresenter;
import com.velvelix.app.util.GlideUtil;
import com.velvelix.app.util.PermissionUtils;
import com.velvelix.app.util.StringUtils;

public class BuyWireIndicateActivity extends BaseActivity implements BuyWireIndicateContract.BuyWireView, View.OnClickListener {

    private ActivityBuyWireBinding buyBinding;
    private BuyWireIndicatePresenter wirePresenter;
    /**
     * Held so the dialog's button can dismiss it; reset to null when the popup closes.
     */
    private BasePopupView mPopupView;
    /**
     * This mode is shared between setNeedTakeWireOrderCount and onActivityResult: "1" means a new
     * purchase, and "2" means picking up a waiting order. orderId only matters in mode "2".
     */
    private String type = "1";
    private String orderId;

    @Override
    protected void initView(Bundle savedInstanceState) {

        wirePresenter = new BuyWireIndicatePresenter(this);
        wirePresenter.onStart();

        // Both answers arrive in setSysContent and are told apart by the code string.
        wirePresenter.getSyeCode("WIRE_BUY_EXPLAIN_PICTURE");
        wirePresenter.getSyeCode("WIRE_BUY_EXPLAIN_TEXT");

        buyBinding.vScan.setOnClickListener(this);
        buyBinding.tvHistory.setOnClickListener(this);

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(true)
                .init();

        mToolbar.setNavigationOnClickListener(view -> {
            finish();
        });
    }


    @Override
    protected View getChildContentView() {

        buyBinding = ActivityBuyWireBinding.inflate(getLayoutInflater());

        return buyBinding.getRoot();
    }

    @Override
    protected int getChildContentViewId() {
        return 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scanner or input screen, or one returning no data, is ignored.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                // 0x1516 is the request code the scanner is launched with. Its "type" extra of "2"
                // means the user chose to type the code in, so the input screen opens under 0x1517
                // with inputType 0.
                case 0x1516://跳转扫描
                    Bundle bundle = data.getExtras();
                    if (bundle == null) {
                        return;
                    }
                    // This local variable hides the field; the checks below use this.type to read
                    // the mode field.
                    String type = bundle.getString("type");
                    if (StringUtils.isEmptys(type)) {
                        return;
                    }
                    if (type.equals("2")) {//Input
                        startActivityForResult(new Intent(mActivity, InputCodeActivity.class).putExtra("inputType", 0), 0x1517);
                    } else {
                        String qrResult = bundle.getString("QrResultCodeStr");
                        // The mode field, not the scanner's type, decides where the code goes
                        // next.
                        if ("1".equals(this.type)) {
                            wirePresenter.getInventory(qrResult);
                        } else {
                            startActivity(new Intent(mActivity, BuyWireGainResultActivity.class).putExtra("id",orderId).putExtra("sn",qrResult));
                        }
                    }
                    break;
                case 0x1517://跳转手动输入
                    Bundle inputExtras = data.getExtras();
                    if (inputExtras == null) {
                        return;
                    }
                    // Typed codes come back under a different key than scanned ones but follow the
                    // same mode split.
                    String qrResult = inputExtras.getString("QrResultInputStr");

                    if ("1".equals(this.type)) {
                        wirePresenter.getInventory(qrResult);
                    } else {
                        startActivity(new Intent(mActivity, BuyWireGainResultActivity.class).putExtra("id",orderId).putExtra("sn",qrResult));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void setSysContent(String code, String msg) {
        switch (code) {
            case "WIRE_BUY_EXPLAIN_PICTURE":
                // An empty value leaves the layout's default image or text in place.
                if (!StringUtils.isEmptys(msg)) {
                    GlideUtil.setImageUrl(msg, buyBinding.ivIcon);
                }
                break;
            case "WIRE_BUY_EXPLAIN_TEXT":
                if (!StringUtils.isEmptys(msg)) {
                    buyBinding.tvText.setText(msg);
                }
                break;
        }
    }

    @Override
    public void setNeedTakeWireOrderCount(TakeWireCountBean bean) {
        // An empty count, or one that parses to zero (so "0" and "0.0" both match), means nothing
        // is waiting and scanning goes ahead in mode "1".
        if (StringUtils.isEmptys(bean.getCount()) || Double.parseDouble(bean.getCount()) == 0) {
            type = "1";
            // The scanner only opens from the permission callback, after camera access is granted.
            PermissionUtils.checkPermission(mActivity, Manifest.permission.CAMERA, () -> {
                startActivityForResult(new Intent(mActivity, ScanQrCodeActivity3.class), 0x1516);
            });
        } else {
            MessageCenterHintDialog dialog = new MessageCenterHintDialog(mActivity, "您当前存在" + bean.getCount() + "根线材未取出?\n" + "如仍需购买，请先取线再扫码下单");

            // The popup closes on an outside touch or on back, and the dismiss callback clears
            // mPopupView.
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

            dialog.setListener(view -> {
                mPopupView.dismiss();
                type = "2";
                // Only the first waiting id is used, so with a count of "3" the first order is
                // picked up first. This assumes getIds is not empty whenever the count is
                // non-zero.
                orderId = bean.getIds().get(0);
                PermissionUtils.checkPermission(mActivity, Manifest.permission.CAMERA, () -> {
                    startActivityForResult(new Intent(mActivity, ScanQrCodeActivity3.class), 0x1516);
                });
            });
        }
    }

    @Override
    public void setSell(boolean msg, String sn) {
        // A true answer passes the user id and cabinet code on to isSell; a false answer shows an
        // error instead.
        if (msg) {
            //支持买线 继续
            wirePresenter.isSell(mUserId, sn);
        } else {
            showError("该电柜不支持购买线材");
        }
    }

    @Override
    public void setInventory(InventoryBean bean, String sn) {
        // A supportWire value that is empty or "0" means the cabinet has no wire. Any other value
        // opens the purchase screen with the cabinet code and countOfWire as "num".
        if (!StringUtils.isEmptys(bean.getSupportWire()) && !"0".equals(bean.getSupportWire())) {
            //有线
            startActivity(new Intent(mActivity,BuyWireActivity.class).putExtra("sn", sn).putExtra("num", bean.getCountOfWire()));
        } else {
            showError("该电柜暂无可取线材，请更换电柜尝试");
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.v_scan:
                // The scan flow starts with the waiting-count request; the reply arrives in
                // setNeedTakeWireOrderCount.
                wirePresenter.getNeedTakeWireOrderCount(mUserId);
                break;
            case R.id.tv_history:
                //历史订单
                startActivity(new Intent(mActivity, BuyWireHistoryActivity.class));
                break;
        }
    }
}
