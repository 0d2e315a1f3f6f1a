package com.lanrodor.shipowner.waybill;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.gson.JsonObject;
import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.activity.PingJiaOrderActivity;
import com.lanrodor.shipowner.activity.order.ExceptionReportingActivity;
import com.lanrodor.shipowner.activity.order.TousuActivity;
import com.lanrodor.shipowner.activity.order.WayDiaoDanActivity;
import com.lanrodor.shipowner.activity.order.WayPaiDanActivity;
import com.lanrodor.shipowner.activity.order.WayPingJiaActivity;
import com.lanrodor.shipowner.activity.order.ZhuangHuoActivity;
import com.lanrodor.shipowner.activity.user.ComplaintActivity;
import com.lanrodor.shipowner.activity.user.OtherActivity;
import com.lanrodor.shipowner.activity.user.YunDanActivity;
import com.lanrodor.shipowner.adapter.WayPhotoAdapter;

import org.junit.Test;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WaybillScreensTest extends WaybillTest {
    private void submit(Activity a) {
        a.findViewById(R.id.tv_submit).performClick();
        settle();
    }

    private void returned8877(Activity a) {
        assertTrue(a.isFinishing());
        assertEquals(8877, shadowOf(a).getResultCode());
    }

    private JsonObject newest(String table) {
        return server.db.table(table).get(0);
    }

    private int count(Activity a, int list) {
        return ((RecyclerView) a.findViewById(list)).getAdapter().getItemCount();
    }

    @Test
    public void loadingSendsWeightAndPhotoAndMovesTheWaybillOn() throws Exception {
        login("13800000003");
        ZhuangHuoActivity a = start(ZhuangHuoActivity.class, "bar", "W3", "biao", "0", "num", "30", "danweiname", "吨");
        assertEquals("30", text(a, R.id.et_weight));
        assertEquals("吨", text(a, R.id.tv_danwei));
        a.findViewById(R.id.img_photo).performClick();
        pickPhoto(a);
        type(a, R.id.et_weight, "29.5");
        submit(a);
        returned8877(a);
        assertEquals("装货成功", toast());
        assertEquals("2", field("W3", "status"));
        assertEquals("29.5", field("W3", "loadWeight"));
        assertTrue(field("W3", "loadImg").startsWith(server.url() + "/files/"));
    }

    @Test
    public void exceptionReportIsStored() throws Exception {
        login("13800000003");
        ExceptionReportingActivity a = start(ExceptionReportingActivity.class, "bar", "W5");
        type(a, R.id.et_content, "货物受潮");
        a.findViewById(R.id.img_photo).performClick();
        pickPhoto(a);
        submit(a);
        returned8877(a);
        JsonObject e = newest("exceptions");
        assertEquals("W5", e.get("orderDetailCode").getAsString());
        assertEquals("货物受潮", e.get("content").getAsString());
        assertTrue(e.get("imageUrl").getAsString().startsWith(server.url()));
    }

    @Test
    public void complaintGoesAgainstTheShipper() {
        login("13800000001");
        TousuActivity a = start(TousuActivity.class, "bar", "W6");
        type(a, R.id.et_content, "运费迟迟不结");
        submit(a);
        returned8877(a);
        JsonObject c = newest("complaints");
        assertEquals("S1", c.get("targetCode").getAsString());
        assertEquals("U1", c.get("partyCode").getAsString());
    }

    @Test
    public void ratingIsStored() {
        login("13800000001");
        WayPingJiaActivity a = start(WayPingJiaActivity.class, "bar", "W6");
        ((RatingBar) a.findViewById(R.id.rating_bar)).setRating(4);
        type(a, R.id.et_content, "结算及时");
        submit(a);
        returned8877(a);
        assertEquals(4, newest("ratings").get("avgBasicGrade").getAsInt());
        assertEquals("1", field("W6", "isDriverComment"));
    }

    @Test
    public void dispatchListsVehiclesWithADriver() {
        login("13800000001");
        WayPaiDanActivity a = start(WayPaiDanActivity.class, "bar", "W1", "branchCodeExt", "1001");
        assertEquals(1, count(a, R.id.recyclerView));
        row(a.findViewById(R.id.recyclerView), 0).performClick();
        settle();
        returned8877(a);
        assertEquals("派单成功", toast());
        assertEquals("晋A12345", field("W1", "licenseNumber"));
        assertEquals("U3", field("W1", "driverCode"));
        assertEquals("0", field("W1", "assignmentStatus"));
    }

    @Test
    public void redispatchMovesTheWaybillToAnotherVehicle() {
        server.db.get("vehicles", "V3").addProperty("driverCode", "D4");
        login("13800000001");
        WayDiaoDanActivity a = start(WayDiaoDanActivity.class, "bar", "W3", "branchCodeExt", "1001");
        assertEquals(2, count(a, R.id.recyclerView));
        row(a.findViewById(R.id.recyclerView), 0).performClick();
        settle();
        returned8877(a);
        assertEquals("晋B11111", field("W3", "licenseNumber"));
        assertEquals("D4", field("W3", "driverCode"));
    }

    @Test
    public void ratingsOfTheWaybillWithTheirPhotos() throws Exception {
        login("13800000001");
        PingJiaOrderActivity a = start(PingJiaOrderActivity.class, "bar", "W7", "driver", "1", "shipment", "1");
        RecyclerView list = a.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("4.0", text(first, R.id.star_num));
        RecyclerView.Adapter photos = ((RecyclerView) first.findViewById(R.id.rv_spec)).getAdapter();
        assertEquals(1, photos.getItemCount());
        Field urls = WayPhotoAdapter.class.getDeclaredField("urls");
        urls.setAccessible(true);
        HttpURLConnection photo = (HttpURLConnection) new URL(((List<?>) urls.get(photos)).get(0).toString()).openConnection();
        assertEquals(200, photo.getResponseCode());
        assertEquals("image/png", photo.getContentType());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.rv_spec).getVisibility());
    }

    @Test
    public void complaintTabsShowMineAndAgainstMe() {
        login("13800000001");
        ComplaintActivity a = start(ComplaintActivity.class, "bar", "W6");
        RecyclerView list = a.findViewById(R.id.recyclerView);
        assertEquals("货主延迟卸货一天", text(row(list, 0), android.R.id.text1));
        a.findViewById(R.id.txt_tousu_other).performClick();
        settle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("司机未按约定时间到场", text(row(list, 0), android.R.id.text1));
    }

    @Test
    public void detailShowsTheWaybillAndOpensItsOtherFeesWhichShowZeroWithoutAnAmount() {
        login("13800000001");
        YunDanActivity a = start(YunDanActivity.class, "code", "W8");
        assertEquals("运输单号：YD202612008", text(a, R.id.tv_danhao));
        assertEquals("已完成", text(a, R.id.tv_status));
        assertEquals("150.00元", text(a, R.id.other_money));
        assertEquals("2565.00元", text(a, R.id.txt_yingshou_yunfei));
        a.findViewById(R.id.other).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals("W8", i.getStringExtra("CODE"));
        OtherActivity o = start(OtherActivity.class, "CODE", "W8", "money", i.getStringExtra("money"));
        assertEquals("150.00元", text(o, R.id.money));
        assertEquals(2, count(o, R.id.lRrcyclerView));
        o = start(OtherActivity.class, "CODE", "W1");
        assertEquals("0元", text(o, R.id.money));
        assertEquals(View.VISIBLE, o.findViewById(R.id.default_img).getVisibility());
    }

    @Test
    public void failedFeePageIsAskedForAgain() {
        copies("fees", server.db.table("fees").get(0), 9);
        login("13800000001");
        OtherActivity o = start(OtherActivity.class, "CODE", "W8");
        LRecyclerView list = o.findViewById(R.id.lRrcyclerView);
        failing("search_money", list::loadMore);
        list.loadMore();
        settle();
        assertEquals(11, count(o, R.id.lRrcyclerView));
    }
}
