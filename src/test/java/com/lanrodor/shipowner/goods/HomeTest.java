package com.lanrodor.shipowner.goods;

import android.content.Intent;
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
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends GoodsTest {
    private MainActivity open() {
        login("13800000002");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return a;
    }

    @Test
    public void showsTheNewestOrdersAndTheNotices() {
        MainActivity a = open();
        RecyclerView list = a.findViewById(R.id.rvOffice);
        assertEquals(10, list.getAdapter().getItemCount());
        ViewGroup notices = a.findViewById(R.id.marqueeView);
        assertEquals(2, notices.getChildCount());
        assertEquals("温馨提示：冬季行车请注意防滑", ((TextView) notices.getChildAt(0)).getText().toString());
        row(list, 0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(HuoYuanDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("O14", next.getStringExtra("code"));
    }

    @Test
    public void shortcutsOpenTheirScreensAndMoreShowsTheHall() {
        MainActivity a = open();
        a.findViewById(R.id.icon02).performClick();
        assertEquals(BusAdminActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        settle();
        a.findViewById(R.id.more04).performClick();
        settle();
        boolean shown = false;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            shown |= f instanceof HuoYuanFragment && f.isVisible();
        }
        assertTrue(shown);
    }
}
