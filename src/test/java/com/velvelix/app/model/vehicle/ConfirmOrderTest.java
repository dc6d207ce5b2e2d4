/*
 * Tests ConfirmVehicleOrderActivity, where a car order for "CAR0002" is set up and paid, in
 * Robolectric against the test backend signed in as TestBackend.PHONE. The screen opens with a
 * package dialog that must be picked or dismissed first. The tests then cover contact checks, the
 * deposit, and Alipay payment both failed and successful; vehicle photo upload through
 * UploadImageActivity and the image selector into the backend's OSS objects; the deposit choice
 * without a package; and the redirect to an unpaid order left over. tradeOf, which pulls a trade
 * number out of an Alipay intent, is shared with the other order tests.
 */
package com.velvelix.app.model.vehicle;

import static com.velvelix.app.model.vehicle.VehicleKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.velvelix.app.R;
import com.velvelix.app.TestBackend;
import com.velvelix.app.model.vehicle.ui.activity.ConfirmVehicleOrderActivity;
import com.velvelix.app.model.vehicle.ui.activity.MyVehicleActivity;
import com.velvelix.app.model.vehicle.ui.activity.UploadImageActivity;
import com.velvelix.app.model.vehicle.ui.activity.VehicleOrderDetailsV2Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ConfirmOrderTest {

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.signIn(TestBackend.PHONE);
        phoneReady();
    }

    /** The trade number inside the Alipay QR the app hands to Alipay. */
    static String tradeOf(Intent alipay) {
        // The intent's data must be a URI with a "qrcode" query parameter.
        String qr = Uri.parse(alipay.getDataString()).getQueryParameter("qrcode");
        // The leading ".*" is greedy, so the digits after the last "/stub" are kept and everything
        // else dropped: a qrcode ending in "…/stub42" gives "42". With no "/stub" followed by
        // digits, the string comes back unchanged.
        return qr.replaceAll(".*/stub(\\d+).*", "$1");
    }

    /** Pick a package, fill the contacts, pay the deposit by Alipay; once paid, my vehicle opens. */
    @Test
    public void confirmAndPayACarOrder() {
        ActivityController<ConfirmVehicleOrderActivity> controller = Robolectric.buildActivity(ConfirmVehicleOrderActivity.class,
                intent(ConfirmVehicleOrderActivity.class).putExtra("ueSn", "CAR0002")).setup();
        ConfirmVehicleOrderActivity confirm = controller.get();
        // The package dialog is up as soon as the screen opens; the test waits for the dialog that
        // holds the package list.
        Dialog menu = waitDialog(R.id.rc_menu);
        clickRow(menu.findViewById(R.id.rc_menu), "车电一体月租", 0);
        menu.findViewById(R.id.tv_confirm).performClick();
        assertEquals("车电一体月租", text(confirm, R.id.tv_check_menu_name));
        assertEquals("西湖换电站", text(confirm, R.id.storeName));
        // Before the deposit is picked the price is ¥399.0; after it, ¥1199.0, a rise of 800.
        assertEquals("¥399.0", text(confirm, R.id.paymentPrice));

        click(confirm, R.id.commit_btn);
        // Checks run in order: an empty first contact name is refused before the phone is looked
        // at.
        waitToast("请填写紧急联系人1的真实姓名");
        type(confirm, R.id.emergencyContactorOneName, "王五");
        // A seven-digit number is refused; the eleven-digit one typed next passes.
        type(confirm, R.id.emergencyContactorOnePhone, "1380000");
        // As elsewhere in these tests, allowToast comes between one awaited toast and the next.
        allowToast();
        click(confirm, R.id.commit_btn);
        waitToast("请填写紧急联系人1的正确的手机号");
        type(confirm, R.id.emergencyContactorOnePhone, "13900000011");
        type(confirm, R.id.emergencyContactorTwoName, "赵六");
        type(confirm, R.id.emergencyContactorTwoPhone, "13900000012");
        click(confirm, R.id.two_friend_btn);

        click(confirm, R.id.select_deposit_btn);
        assertEquals("¥1199.0", text(confirm, R.id.paymentPrice));
        click(confirm, R.id.ZFB_click);
        click(confirm, R.id.commit_btn);
        Intent alipay = waitStarted(confirm);
        assertTrue(alipay.getDataString().startsWith("alipayqr://"));

        // Back from Alipay without paying.
        allowToast();
        // Resuming without markPaid is a return from Alipay unpaid, which the screen reports as a
        // failed payment.
        controller.pause().resume();
        waitToast("支付失败");

        // Submitting again starts a new Alipay intent; its trade is the one marked paid.
        click(confirm, R.id.commit_btn);
        alipay = waitStarted(confirm);
        assertTrue(TestBackend.get().state().markPaid(tradeOf(alipay)));
        controller.pause().resume();
        Intent mine = waitStarted(confirm);
        assertEquals(MyVehicleActivity.class.getName(), mine.getComponent().getClassName());
        assertTrue(confirm.isFinishing());
    }

    /** Photos of the vehicle picked from the gallery are uploaded to OSS and counted on the order. */
    @Test
    public void uploadVehiclePhotos() throws Exception {
        ConfirmVehicleOrderActivity confirm = Robolectric.buildActivity(ConfirmVehicleOrderActivity.class,
                intent(ConfirmVehicleOrderActivity.class).putExtra("ueSn", "CAR0002")).setup().get();
        Dialog menu = waitDialog(R.id.rc_menu);
        // Dismissing the package dialog leaves no package chosen, the state the upload test and
        // the deposit test need.
        menu.findViewById(R.id.v_cancel).performClick();
        click(confirm, R.id.cl_upload);
        // The request intent is kept, because the upload result has to be handed back to this
        // request.
        ShadowActivity.IntentForResult toUpload = shadowOf(confirm).getNextStartedActivityForResult();
        UploadImageActivity upload = Robolectric.buildActivity(UploadImageActivity.class, toUpload.intent).setup().get();

        ViewGroup top = upload.findViewById(R.id.photoLayout);
        // The last child of the photo layout is clicked, then tv_image in the window's decor view,
        // which holds views outside the activity layout.
        top.getChildAt(top.getChildCount() - 1).performClick();
        upload.getWindow().getDecorView().findViewById(R.id.tv_image).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(upload).getNextStartedActivityForResult();
        assertEquals(ImageSelectorActivity.class.getName(), picker.intent.getComponent().getClassName());
        File photo = new File(upload.getCacheDir(), "front.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 40×30 JPEG in the cache dir gives the picker result a path to a real file.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Returns what the image selector would: RESULT_OK with one path under SELECT_RESULT.
        shadowOf(upload).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, new ArrayList<>(Collections.singletonList(photo.getPath()))));
        waitFor(() -> "1/2".equals(text(upload, R.id.tv_num_top)));
        // The upload is confirmed in the backend by an OSS object key starting with
        // "velvelix-user/image/".
        waitFor(() -> TestBackend.get().state().ossObjects().keySet().stream().anyMatch(k -> k.startsWith("velvelix-user/image/")));

        upload.findViewById(R.id.tv_save).performClick();
        // Saving ends the upload page with result code 6 and the uploaded addresses under "top".
        assertEquals(6, shadowOf(upload).getResultCode());
        assertTrue(shadowOf(upload).getResultIntent().getStringArrayListExtra("top").get(0).contains("/image/"));
        // The same code and intent are passed on to the confirm screen, which then counts one
        // photo.
        shadowOf(confirm).receiveResult(toUpload.intent, 6, shadowOf(upload).getResultIntent());
        assertEquals("已上传1张", text(confirm, R.id.tv_num));
    }

    /** With the package list closed unpicked, choosing how to pay the deposit asks for a package. */
    @Test
    public void aDepositChoiceWithoutAPackageAsksForOne() {
        ConfirmVehicleOrderActivity confirm = Robolectric.buildActivity(ConfirmVehicleOrderActivity.class,
                intent(ConfirmVehicleOrderActivity.class).putExtra("ueSn", "CAR0002")).setup().get();
        Dialog menu = waitDialog(R.id.rc_menu);
        menu.findViewById(R.id.v_cancel).performClick();
        click(confirm, R.id.select_deposit_btn);
        waitToast("请选择套餐");
    }

    /** With an unpaid car order left, the confirmation only offers to open that order. */
    @Test
    public void anUnpaidOrderIsOpenedInstead() {
        // The pending order is for CAR0002, yet confirming CAR0001 still leads to it.
        String pending = orderCar("CAR0002", "401", false);
        ConfirmVehicleOrderActivity confirm = Robolectric.buildActivity(ConfirmVehicleOrderActivity.class,
                intent(ConfirmVehicleOrderActivity.class).putExtra("ueSn", "CAR0001")).setup().get();
        waitFor(() -> screenShows(confirm, "目前您还有未完成订单，您可以到【我的订单】进行处理"));
        click(popup(confirm).findViewById(R.id.Confirm));
        Intent order = waitStarted(confirm);
        assertEquals(VehicleOrderDetailsV2Activity.class.getName(), order.getComponent().getClassName());
        // The started page is given the pending order's id, and the confirm screen closes.
        assertEquals(pending, order.getStringExtra("carRentOrderId"));
        assertTrue(confirm.isFinishing());
    }
}
