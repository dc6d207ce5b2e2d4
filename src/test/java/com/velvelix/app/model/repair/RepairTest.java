/*
 * Exercises the repair tab of the main screen and the repair order form against the test backend.
 * `openRepairTab` opens the tab and waits for the three nearby shops, and `orderForm` goes from a
 * shop's row into the form. Media slots are filled by `attach`, which walks the photo-or-video
 * dialog, the Matisse picker and the system picker, handing each activity's result to the one that
 * started it. `uploaded` then polls the backend's stored objects until the upload appears. The
 * scanner, map and address pickers are driven the same way: start, launch the intent, feed the
 * result back by hand.
 */
package com.velvelix.app.model.repair;

import static com.velvelix.app.model.myaccount.Kit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.hmsscankit.RemoteView;
import com.velvelix.app.R;
import com.velvelix.app.TestBackend;
import com.velvelix.app.base.dialog.SelectVideoForImgDialog;
import com.velvelix.app.model.home.ui.activity.ScanQrCodeActivity3;
import com.velvelix.app.model.loadh5.LoadH5Activity;
import com.velvelix.app.model.main.ui.activity.MainActivity;
import com.velvelix.app.model.repair.ui.activity.RepairOrderCommitActivity;
import com.velvelix.app.model.repair.ui.activity.RepairOrderListActivity;
import com.velvelix.app.model.rescue.ui.activity.MapPOILatitudeActivity;
import com.velvelix.app.model.vehicle.ui.activity.SelectAddressActivity;
import com.zhihu.matisse.MatisseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;

/** The repair tab: nearby shops, favourites, and placing a repair order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class RepairTest {

    @Before
    public void setUp() {
        signedIn();
    }

    @After
    public void tearDown() {
        signOut();
    }

    /** Main screen → the 保修 tab, with the nearby shops loaded. */
    static MainActivity openRepairTab() {
        MainActivity main = open(MainActivity.class);
        click(main, R.id.btn_tab3);
        // All three shop names must be on screen before the tab counts as loaded.
        waitFor(() -> shows(main, "快修一号店") && shows(main, "骑士维修站") && shows(main, "江南车行"));
        return main;
    }

    @Test
    public void nearbyShopsFromAnotherPointAndThePriceList() {
        MainActivity main = openRepairTab();
        // the first fix that names the area the phone is in becomes the search point
        waitFor(() -> !text(main, R.id.current_location_tv).equals("杭州市"));
        String here = text(main, R.id.current_location_tv);
        // The distance before moving is kept so the later wait can detect that it was recomputed.
        String distance = ((TextView) inRow(main, "快修一号店", R.id.distance)).getText().toString();

        click(main, R.id.location_btn);
        Intent pick = started(main, SelectAddressActivity.class);
        // The address picker is opened in mode 2 with the current area name.
        assertEquals(2, pick.getIntExtra("type", 0));
        assertEquals(here, pick.getStringExtra("aoiName"));
        SelectAddressActivity picker = launch(pick);
        RecyclerView places = picker.findViewById(R.id.recyclerView);
        waitFor(() -> places.getChildCount() > 1);
        // The last row is picked so the chosen place is one of the listed results rather than the
        // first.
        String there = ((TextView) places.getChildAt(places.getChildCount() - 1).findViewById(R.id.title_address)).getText().toString();
        clickText(picker, there);
        // Robolectric does not deliver activity results between activities, so the picker's result
        // is handed to the main screen here.
        shadowOf(main).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
        assertEquals(there, text(main, R.id.current_location_tv));
        // Moving the search point changes the shop's distance.
        waitFor(() -> !distance.equals(((TextView) inRow(main, "快修一号店", R.id.distance)).getText().toString()));

        click(main, R.id.right_btn);
        // The right-hand button opens the price list as a web page.
        assertTrue(started(main, LoadH5Activity.class).getStringExtra("weburl").endsWith("fittingsPrice.html"));
    }

    @Test
    public void favouriteAndUnfavouriteAShop() {
        MainActivity main = openRepairTab();
        clickInRow(main, "骑士维修站", R.id.collect);
        waitFor(() -> shows(main, "已收藏"));
        // A favourite is stored in the user's `loveStores` as the shop id (9102 for 骑士维修站); a
        // second click removes it, leaving the set empty.
        assertTrue(state().user(PHONE).loveStores.contains("9102"));
        clickInRow(main, "骑士维修站", R.id.collect);
        waitFor(() -> !shows(main, "已收藏"));
        assertTrue(state().user(PHONE).loveStores.isEmpty());
    }

    /** The shop's row on the repair tab → the order form, with its fault types loaded. */
    static RepairOrderCommitActivity orderForm(MainActivity main, String shop) {
        clickText(main, shop);
        RepairOrderCommitActivity form = follow(main, RepairOrderCommitActivity.class);
        // 刹车维修 appearing means the fault types have loaded.
        waitFor(() -> shows(form, "刹车维修"));
        assertEquals(shop, text(form, R.id.store_name_tv));
        return form;
    }

    private static File file(String name) throws Exception {
        // Files go to the app's cache dir. A `.jpg` name gets a real 8×8 JPEG at quality 90; any
        // other name gets a few fixed bytes, and a video's duration is supplied through metadata
        // registered separately.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            if (name.endsWith(".jpg")) Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            else out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        return f;
    }

    /** A media slot: the photo-or-video dialog, then the picker screen, which gets the file from the system picker. */
    private static void attach(RepairOrderCommitActivity form, int slot, File media) {
        click(form, slot);
        // The same dialog button is used for both photos and videos here; what kind of file comes
        // back decides how the slot treats it.
        popup(form, SelectVideoForImgDialog.class).findViewById(R.id.dialog_img).performClick();
        idle();
        Intent pick = started(form, MatisseActivity.class);
        Activity matisse = launch(pick);
        Intent system = shadowOf(matisse).getNextStartedActivity();
        shadowOf(matisse).receiveResult(system, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(media)));
        // The result passes back twice: from the system picker to Matisse, then from Matisse to
        // the form.
        shadowOf(form).receiveResult(pick, shadowOf(matisse).getResultCode(), shadowOf(matisse).getResultIntent());
    }

    /** Waits (without running the screen) until an object of this kind is in the OSS stand-in; returns its URL. */
    private static String uploaded(String kind, int count) throws InterruptedException {
        // Up to 500 tries, 20 ms apart (about 10 s). Each try counts the keys under
        // `velvelix-user/<kind>/` and returns the base URL plus the last matching key once at
        // least `count` are present.
        for (int i = 0; i < 500; i++) {
            String url = null;
            int n = 0;
            for (String key : state().ossObjects().keySet()) if (key.startsWith("velvelix-user/" + kind + "/")) { n++; url = key; }
            if (n >= count) return TestBackend.get().baseUrl() + url;
            Thread.sleep(20);
        }
        throw new AssertionError("nothing uploaded to " + kind);
    }

    @Test
    public void placeAnOrderWithPhotoVideoFrameNumberAndAddress() throws Exception {
        RepairOrderCommitActivity form = orderForm(openRepairTab(), "快修一号店");
        // The form is usable once the address is filled and the distance reads 距您….
        waitFor(() -> !text(form, R.id.my_address_tv).isEmpty() && text(form, R.id.distance).startsWith("距您"));
        type(form, R.id.name_et, "张三");
        type(form, R.id.phone_et, PHONE);
        clickText(form, "刹车维修");
        clickText(form, "车辆维护");
        type(form, R.id.remarks_et, "刹车异响");
        // The counter tracks the remarks: 刹车异响 is 4 of 200 characters.
        assertEquals("4/200", text(form, R.id.etNum));

        // the frame number comes from scanning the vehicle's code
        click(form, R.id.codevehicle_qr_code);
        Intent scan = started(form, ScanQrCodeActivity3.class);
        // The form gets FR20230001, not the scanned CAR0001, so the scanned code is turned into a
        // frame number before it reaches the field.
        RemoteView.setNextScanResult("CAR0001");
        // the scanner beeps with the notification sound
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION).toString()),
                new ShadowMediaPlayer.MediaInfo(100, 0));
        ScanQrCodeActivity3 scanner = launch(scan);
        pass(500);
        shadowOf(form).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        waitFor(() -> text(form, R.id.codevehicle_et).equals("FR20230001"));

        // a photo in the first slot, a short video (its first frame becomes the thumbnail) in the second
        ImageView slot1 = form.findViewById(R.id.iv1);
        // The empty drawable is kept so the wait below can detect that the slot got the uploaded
        // image.
        Drawable empty = slot1.getDrawable();
        attach(form, R.id.iv1, file("fault.jpg"));
        uploaded("image", 1);
        waitFor(() -> slot1.getDrawable() != empty);
        File video = file("fault.mp4");
        // 8000 ms is under the 10-second limit that `orderFormChecks` shows rejecting 12000 ms.
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "8000");
        attach(form, R.id.iv2, video);
        // The frame is registered at the uploaded video's URL, so the thumbnail is read from there
        // after upload.
        ShadowMediaMetadataRetriever.addFrame(uploaded("video", 1), 1, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        waitFor(() -> form.findViewById(R.id.iv2_player).getVisibility() == View.VISIBLE);
        // The second image is the thumbnail made from that frame.
        uploaded("image", 2);

        click(form, R.id.commit_btn);
        RepairOrderListActivity list = follow(form, RepairOrderListActivity.class);
        // Submitting opens the order list and finishes the form.
        assertTrue(form.isFinishing());
        waitFor(() -> shows(list, "待接单"));
        assertTrue(shows(list, "快修一号店") && shows(list, "刹车维修,车辆维护") && shows(list, "张三"));
        String media = api("POST", "/api-order/o/repair/order/user/list", "{}").getAsJsonObject().getAsJsonArray("records")
                .get(0).getAsJsonObject().get("orderId").getAsString();
        String picUrl = api("GET", "/api-order/o/repair/order/detail?orderId=" + media, null).getAsJsonObject().get("picUrl").getAsString();
        // The stored `picUrl` is a JSON string holding one entry of each type, the video one
        // pointing at the `.mp4`.
        assertTrue(picUrl.contains("\"type\":\"1\"") && picUrl.contains("\"type\":\"2\"") && picUrl.contains(".mp4"));
    }

    @Test
    public void orderFormChecks() throws Exception {
        fixAt(30.40, 120.40); // open country: the fix names no area
        RepairOrderCommitActivity form = orderForm(openRepairTab(), "江南车行");
        // Checks come in a fixed order: name, phone, fault, frame number (required for 车辆维护 and
        // 整车购买), then location. Each toast appears only once the earlier fields pass.
        assertEquals("请填写您的姓名", toastAfter(form, R.id.commit_btn));
        type(form, R.id.name_et, "张三");
        // A seven-digit number is rejected.
        type(form, R.id.phone_et, "1380000");
        assertEquals("请输入正确的手机号", toastAfter(form, R.id.commit_btn));
        type(form, R.id.phone_et, PHONE);
        assertEquals("请选择故障", toastAfter(form, R.id.commit_btn));
        clickText(form, "车辆维护");
        assertEquals("您当前选择了车辆维护，请输入钢架号", toastAfter(form, R.id.commit_btn));
        // Clicking 车辆维护 again deselects it, so the next check is driven by 整车购买 alone.
        clickText(form, "车辆维护");
        clickText(form, "整车购买");
        assertEquals("您当前选择了整车购买，请输入钢架号", toastAfter(form, R.id.commit_btn));
        type(form, R.id.codevehicle_et, "FR20230001");
        // no area named, so no address yet
        assertEquals("暂未获取到您当前定位，请检查当前手机定位权限", toastAfter(form, R.id.commit_btn));

        File video = file("long.mp4");
        // 12000 ms is over the 10-second limit, so the video is refused with a toast.
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "12000");
        attach(form, R.id.iv1, video);
        assertEquals("您上传的视频时长超过10秒，请重新选择视频上传!", waitToast());

        // the address picked on the map
        click(form, R.id.location_btn);
        Intent map = started(form, MapPOILatitudeActivity.class);
        MapPOILatitudeActivity picker = launch(map);
        // Confirm is tapped again on each check until the picker finishes, since it may not close
        // on the first tap.
        waitFor(() -> {
            picker.findViewById(R.id.confirm_button).performClick();
            return picker.isFinishing();
        });
        shadowOf(form).receiveResult(map, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
        // The form shows the `detailedAddress` the map returned.
        assertEquals(shadowOf(picker).getResultIntent().getStringExtra("detailedAddress"), text(form, R.id.my_address_tv));
    }
}
