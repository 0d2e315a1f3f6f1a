/*
 * Checks the oil card screen and its record list for owner U1: the card number and balance, the
 * link to OilDetailActivity, and how each record row is labelled and which parts it shows.
 */
package com.lanrodor.shipowner.fleet;

import android.view.View;

import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.activity.user.OilActivity;
import com.lanrodor.shipowner.activity.user.OilDetailActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class OilTest extends FleetTest {

    @Test
    public void cardShowsItsBalanceAndOpensTheRecords() {
        login("13800000001");
        OilActivity a = start(OilActivity.class);
        assertEquals("卡号：9100202600001234", text(a, R.id.oil_card_no));
        assertEquals("5222.16", text(a, R.id.oil_balance));
        click(a, R.id.ll_you);
        nextScreen(a, OilDetailActivity.class);
    }

    @Test
    public void recordsShowRechargeAndConsumptionInHundredths() {
        login("13800000001");
        OilDetailActivity a = start(OilDetailActivity.class);
        // Rows 0 and 1 are consumption records and row 2 a recharge; the title, time label and
        // points label follow the record kind.
        assertEquals(Arrays.asList("油卡消费记录", "油卡消费记录", "油卡充值记录"), texts(a, R.id.oil_list, R.id.txt_title));
        assertEquals(Arrays.asList("加油时间", "加油时间", "充值时间"), texts(a, R.id.oil_list, R.id.txt_time_jieshao));
        assertEquals(Arrays.asList("消耗油点", "消耗油点", "充值油点"), texts(a, R.id.oil_list, R.id.txt_youdia_jieshao));
        // Points are always shown with two decimals, whole amounts included.
        assertEquals(Arrays.asList("200.00", "12.34", "1000.00"), texts(a, R.id.oil_list, R.id.txt_youdian));
        List<View> rows = rows(a, R.id.oil_list);
        // The lay_gasname part shows on a consumption row and hides on the recharge row;
        // txt_states shows on row 0 but not on row 1.
        assertEquals(View.VISIBLE, rows.get(1).findViewById(R.id.lay_gasname).getVisibility());
        assertEquals(View.GONE, rows.get(2).findViewById(R.id.lay_gasname).getVisibility());
        assertEquals(View.VISIBLE, rows.get(0).findViewById(R.id.txt_states).getVisibility());
        assertEquals(View.GONE, rows.get(1).findViewById(R.id.txt_states).getVisibility());
    }
}
