/*
 * Exercises the payment helpers without any payment completing. The PayDialog sheet reports the
 * chosen way through its listener. An Alipay pay string fetched from the backend ends in
 * payFailed, and WeChat pay toasts that no client is installed. The two payment activities close
 * from, or show, their toolbar. It uses the Screen helpers rather than Kit, resetting Screen
 * before and after each test.
 */
package com.velvelix.app.model.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.velvelix.app.R;
import com.velvelix.app.TestBackend;
import com.velvelix.app.base.dialog.PayDialog;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.model.main.Screen;
import com.velvelix.app.model.payment.ui.activity.PaymentActivity;
import com.velvelix.app.model.payment.ui.activity.PaymentStatusActivity;
import com.velvelix.app.util.payutils.AliPayUtils;
import com.velvelix.app.util.payutils.WeixinPayUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** The payment pieces: the pay sheet, Alipay and WeChat (both unpaid here), the payment screens. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    @Before
    public void setUp() {
        // A fresh backend first, then Screen's reset and the sign-in.
        TestBackend.start();
        Screen.reset();
        TestBackend.signIn(TestBackend.PHONE);
    }

    @After
    public void tearDown() {
        Screen.reset();
    }

    /**
     * Wraps a JSON string as an OkHttp body for the APIClient calls, using the create(MediaType,
     * String) argument order.
     */
    private static RequestBody json(String json) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    @Test
    public void thePaySheetReportsTheChosenWayAndNeitherProviderPays() {
        PaymentActivity activity = Screen.open(PaymentActivity.class, new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class));
        assertNotNull(Screen.text(activity, "微信支付"));
        assertNotNull(Screen.text(activity, "支付宝支付"));

        int[] chosen = {0};
        // Built with 2, yet after WX_click and commit the listener receives 3.
        PayDialog sheet = new PayDialog(activity, 2);
        sheet.setListener((v, type) -> chosen[0] = type);
        new XPopup.Builder(activity).asCustom(sheet).show();
        // Runs the looper so the popup is shown and its views inflated before they are clicked.
        Screen.idle();
        sheet.findViewById(R.id.WX_click).performClick();
        sheet.findViewById(R.id.commit_btn).performClick();
        Screen.idle();
        assertEquals(3, chosen[0]);

        // Alipay: an order's pay string from the backend goes to the Alipay SDK, which cannot pay here.
        String payString = APIClient.getInstance().showVehicleRentPayOrder(json(
                "{\"chargeProductOrderId\":\"900002\",\"productId\":\"404\",\"carUeSn\":\"CAR0003\",\"payChannelId\":\"2\"}"))
                .blockingFirst().getResult().getPayString();
        // A one-slot array lets the anonymous listener record the result; it stays null until
        // either callback runs.
        String[] outcome = {null};
        AliPayUtils.payAli(activity, payString, new AliPayUtils.PayStatesListener() {
            @Override
            public void paySuccess(String msg) {
                outcome[0] = "paid";
            }

            @Override
            public void payFailed(String msg) {
                outcome[0] = "failed";
            }
        });
        // Screen.waitFor returns whether the condition came true instead of throwing, so it is
        // asserted.
        assertTrue(Screen.waitFor(() -> outcome[0] != null));
        assertEquals("failed", outcome[0]);
        // After the failed payment, the backend still reports an unfinished order for that car.
        assertEquals("1", APIClient.getInstance().showCarOrderRentPre(json("{\"ueSn\":\"CAR0003\"}"))
                .blockingFirst().getResult().getIfExistNotCompleteOrder());

        // WeChat: there is no WeChat client on this phone.
        new WeixinPayUtils(activity).pay(new PayReq());
        assertTrue(Screen.toastShows("无法支付 , 请安装微信"));
    }

    @Test
    public void thePaymentScreensCloseFromTheirToolbar() {
        PaymentActivity payment = Screen.open(PaymentActivity.class, new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class));
        assertNotNull(Screen.text(payment, "支付"));
        ((Toolbar) payment.findViewById(R.id.app_toolbar)).getChildAt(0).performClick();
        assertTrue(payment.isFinishing());

        PaymentStatusActivity status = Screen.open(PaymentStatusActivity.class, new Intent(RuntimeEnvironment.getApplication(), PaymentStatusActivity.class));
        assertNotNull(Screen.text(status, "支付结果"));
        // The status screen keeps its toolbar visible.
        assertEquals(View.VISIBLE, status.findViewById(R.id.app_toolbar).getVisibility());
    }
}
