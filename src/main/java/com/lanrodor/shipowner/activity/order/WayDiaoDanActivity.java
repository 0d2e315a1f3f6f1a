/*
 * Reuses WayPaiDanActivity's vehicle list and dispatch call. It changes only the title and the
 * endpoint, which dispatch reads through path().
 */
package com.lanrodor.shipowner.activity.order;

import com.lanrodor.shipowner.utils.HttpPath;

/**
 * 调单: re-dispatches the waybill "bar" to another of the user's vehicles with a bound driver;
 * returns 8877.
 */
public class WayDiaoDanActivity extends WayPaiDanActivity {
    @Override
    String title() {
        return "调单";
    }

    @Override
    String path() {
        return HttpPath.yundan_diaodan;
    }
}
