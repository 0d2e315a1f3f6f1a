/*
 * Checks the home tab of MainActivity as user 13800000002. The tests cover the order list, the two
 * notices, the shortcut that opens the fleet screen, and the "more" link that switches to the
 * goods hall fragment.
 */
package com.lanrodor.shipowner.goods;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.activity.MainActivity;
import com.lanrodor.shipowner.activity.user.BusAdminActivity;
import com.lanrodor.shipowner.activity.user.HuoYuanDetailActivity;
import com.lanrodor.shipowner.fragment.HuoYuanFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HomeTest extends GoodsTest {
    /**
     * Logs in before starting, so MainActivity stays on the home tab instead of redirecting to
     * login.
     */
    private MainActivity open() {
        login("13800000002");
        return start(MainActivity.class);
    }

    @Test
    public void showsTheNewestOrdersAndTheNotices() {
        MainActivity a = open();
        RecyclerView list = a.findViewById(R.id.rvOffice);
        // The list holds 10 orders, the newest first.
        assertEquals(10, list.getAdapter().getItemCount());
        ViewGroup notices = a.findViewById(R.id.marqueeView);
        assertEquals(2, notices.getChildCount());
        assertEquals("温馨提示：冬季行车请注意防滑", ((TextView) notices.getChildAt(0)).getText().toString());
        // The first row is O14, and a click opens its detail with that code.
        row(list, 0).performClick();
        assertEquals("O14", nextScreen(a, HuoYuanDetailActivity.class).getStringExtra("code"));
    }

    @Test
    public void shortcutsOpenTheirScreensAndMoreShowsTheHall() {
        MainActivity a = open();
        a.findViewById(R.id.icon02).performClick();
        nextScreen(a, BusAdminActivity.class);
        // The looper must run between the two clicks.
        settle();
        a.findViewById(R.id.more04).performClick();
        settle();
        boolean shown = false;
        // The hall counts as shown if any fragment is a HuoYuanFragment and visible. The flag is
        // OR-ed over all fragments, so their order does not matter.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            shown |= f instanceof HuoYuanFragment && f.isVisible();
        }
        assertTrue(shown);
    }
}
