package com.lanrodor.shipowner.waybill;

import android.widget.EditText;
import android.widget.PopupWindow;

import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.activity.order.ZhuangHuoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class WaybillRowActionsTest extends WaybillTest {
    @Test
    public void cancelNeedsAndSendsTheReason() {
        open("13800000001");
        rowOf("W1").findViewById(R.id.ll_quxiao).performClick();
        PopupWindow p = popup();
        p.getContentView().findViewById(R.id.sure).performClick();
        settle();
        assertEquals("请输入取消原因", toast());
        assertEquals("0", field("W1", "isCancel"));
        ((EditText) p.getContentView().findViewById(R.id.et_cancle)).setText("货主改期");
        p.getContentView().findViewById(R.id.sure).performClick();
        settle();
        assertFalse(p.isShowing());
        assertEquals("已提交取消申请", toast());
        assertEquals("1", field("W1", "isCancel"));
        assertEquals("货主改期", field("W1", "driverApplyRemark"));
        assertEquals(android.view.View.GONE, rowOf("W1").findViewById(R.id.ll_quxiao).getVisibility());
    }

    @Test
    public void answeringADriversCancelNeedsADescription() {
        open("13800000001");
        rowOf("W4").findViewById(R.id.ll_queren).performClick();
        PopupWindow p = popup();
        assertEquals("车辆故障，无法按时装货", text(p.getContentView(), R.id.tv_yuanyin));
        p.getContentView().findViewById(R.id.cancle).performClick();
        assertEquals("请输入处理描述", toast());
        ((EditText) p.getContentView().findViewById(R.id.et_liyou)).setText("请按时装货");
        p.getContentView().findViewById(R.id.cancle).performClick();
        settle();
        assertEquals("已拒绝取消", toast());
        assertEquals("3", field("W4", "isCancel"));
        assertEquals("请按时装货", field("W4", "shipperDealRemark"));
    }

    @Test
    public void urgingPaymentOncePerDay() {
        open("13800000001");
        tab(1);
        rowOf("W6").findViewById(R.id.ll_cuikuan).performClick();
        confirm();
        assertEquals("催款成功", toast());
        rowOf("W6").findViewById(R.id.ll_cuikuan).performClick();
        confirm();
        assertEquals("24小时内只能催款一次", toast());
    }

    @Test
    public void teamDriverAcceptsADispatchedWaybill() {
        open("13800000003");
        assertEquals(-1, orders().indexOf("YD202612002"));
        tab(3);
        rowOf("W2").findViewById(R.id.ll_jiedan).performClick();
        confirm();
        assertEquals("接单成功", toast());
        assertEquals("1", field("W2", "assignmentStatus"));
    }

    @Test
    public void loadingOpensZhuangHuoAnd8877ReloadsTheList() {
        open("13800000002");
        rowOf("W9").findViewById(R.id.ll_zhuanghuo).performClick();
        ShadowActivity.IntentForResult started = shadowOf(host.get()).getNextStartedActivityForResult();
        assertEquals(ZhuangHuoActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("0", started.intent.getStringExtra("biao"));
        assertEquals("W9", started.intent.getStringExtra("bar"));
        assertEquals("吨", started.intent.getStringExtra("danweiname"));
        bill("W9").addProperty("status", "3");
        shadowOf(host.get()).receiveResult(started.intent, 0, null);
        settle();
        assertEquals(2, orders().size());
        rowOf("W9").findViewById(R.id.ll_zhuanghuo).performClick();
        started = shadowOf(host.get()).getNextStartedActivityForResult();
        shadowOf(host.get()).receiveResult(started.intent, 8877, null);
        settle();
        assertEquals(1, orders().size());
    }
}
