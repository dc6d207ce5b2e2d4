/*
 * Walks the battery upgrade flow from the Me tab. A user holding a battery scans the cabinet,
 * returns the old battery through the opened door, then scans again. The user ends with a battery
 * whose code starts BT60, after which the Me tab's upgrade entry only answers with a toast.
 */
package com.velvelix.app.model.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.velvelix.app.R;
import com.velvelix.app.model.main.ui.activity.MainActivity;
import com.velvelix.app.model.me.ui.activity.BatteryUpdateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Upgrading the battery: return the old one at a cabinet, then take a bigger one. */
@RunWith(RobolectricTestRunner.class)
public class BatteryUpdateTest extends MeTestBase {

    /**
     * True when the view with the id is VISIBLE; gone and invisible both count as hidden.
     */
    private static boolean visible(BatteryUpdateActivity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void returnTheOldBatteryThenTakeTheNewOne() {
        rentBattery(true);
        MainActivity main = openMe();
        clickText(main, "电池升级");
        clickText(main, "立即升级");
        BatteryUpdateActivity update = follow(main, BatteryUpdateActivity.class);
        assertTrue(waitFor(() -> visible(update, R.id.v_scan)));

        click(update, R.id.v_scan);
        scan(update, "CB1001");
        assertTrue(waitFor(() -> text(update, R.id.tv_hint).equals("请您放入电池并关闭仓门")));
        assertTrue(text(update, R.id.tv_title).endsWith("号仓门已打开"));
        assertTrue(waitFor(() -> visible(update, R.id.tv_return)));

        click(update, R.id.tv_return);
        // The second scan answers the scanner started by the return button.
        scan(update, "CB1001");
        assertTrue(waitFor(() -> visible(update, R.id.v_succeed)));
        String now = state().user(PHONE).battery;
        assertTrue(now, now.startsWith("BT60"));

        // done: the Me page no longer offers it
        MainActivity again = openMe();
        // settle lets the dashboard answers arrive, so the entry reflects the finished upgrade.
        settle();
        newToast();
        clickText(again, "电池升级");
        assertEquals("已升级完成", toast());
    }
}
