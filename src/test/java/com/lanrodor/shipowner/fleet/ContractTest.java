/*
 * Tests ContractActivity, the list of transport contracts, for owner U1: listing and searching,
 * paging after a failed request, opening a contract file, and signing. tap() turns a row index and
 * view id into a real touch through FleetTest.tap, because the rows answer the list's touch
 * handling rather than plain clicks. Signing depends on Constant.setElecSignType, static state
 * that each signing test sets itself before its screen opens.
 */
package com.lanrodor.shipowner.fleet;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.activity.MainActivity;
import com.lanrodor.shipowner.activity.user.ContractActivity;
import com.lanrodor.shipowner.login.LoginActivity;
import com.lanrodor.shipowner.utils.Constant;
import com.lanrodor.shipowner.view.HeTongDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ContractTest extends FleetTest {

    private ContractActivity open() {
        login("13800000001");
        return start(ContractActivity.class);
    }

    private RecyclerView list(ContractActivity a) {
        return a.findViewById(R.id.recyclerView);
    }

    /** Taps the row's view with this id; rows are HT1002, HT1001, HT1003. */
    private void tap(ContractActivity a, int row, int id) {
        View r = rows(a, R.id.recyclerView).get(row);
        // An id of 0 selects the row view itself instead of a child.
        tap(list(a), id == 0 ? r : r.findViewById(id));
        settle();
    }

    @Test
    public void listsAndSearchesTheTransportContracts() {
        ContractActivity a = open();
        assertEquals(Arrays.asList("YD20261202002", "YD20261201001", "YD20261130003"),
                texts(a, R.id.recyclerView, R.id.txt_yunshu_code));
        type(a, R.id.search_count, "赵师傅");
        click(a, R.id.image_search);
        settle();
        // Searching by the driver's name leaves one contract, identified here by its vehicle.
        assertEquals(Arrays.asList("晋B11111"), texts(a, R.id.recyclerView, R.id.txt_car_number));
    }

    @Test
    public void failedPageIsAskedForAgain() {
        // Nine copies of HT1001 make 12 contracts; after a failed load and a retry all 12 are in
        // the adapter.
        copies("contracts", record("contracts", "HT1001"), 9);
        ContractActivity a = open();
        SmartRefreshLayout more = a.findViewById(R.id.refreshLayout);
        failing("OrderDetailContract", more::autoLoadMore);
        more.autoLoadMore();
        settle();
        assertEquals(12, list(a).getAdapter().getItemCount());
    }

    @Test
    public void rowOpensTheContractFileOrSaysThereIsNone() {
        ContractActivity a = open();
        // Row 1 has a file and starts an ACTION_VIEW activity; row 0 has none and only toasts.
        tap(a, 1, 0);
        assertEquals(Intent.ACTION_VIEW, shadowOf(a).getNextStartedActivity().getAction());
        tap(a, 0, 0);
        assertEquals("详情文件为空", toast());
    }

    @Test
    public void signTypeOneSignsWithTheSmsCodeFromTheHomePageAfterLogin() {
        Constant.setElecSignType("0");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Without a login the home page starts LoginActivity; after logging in, a pause and resume
        // of the home page comes before icon03 opens the contract list.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, nextScreen(main.get(), LoginActivity.class)).setup().get();
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_password, "123456");
        login.findViewById(R.id.btn_login).performClick();
        settle();
        main.pause().resume();
        settle();
        main.get().findViewById(R.id.icon03).performClick();
        ContractActivity a = Robolectric.buildActivity(ContractActivity.class, nextScreen(main.get(), ContractActivity.class)).setup().get();
        settle();
        tap(a, 1, R.id.btn_sure);
        HeTongDialog d = (HeTongDialog) ShadowDialog.getLatestDialog();
        d.findViewById(R.id.hetong_get).performClick();
        settle();
        // The code is read from smsCodes for a phone other than the logged-in one, then typed into
        // the dialog before confirming.
        String sms = server.db.find("smsCodes", "phone", "13800000003").get("code").getAsString();
        ((EditText) d.findViewById(R.id.hetong_code)).setText(sms);
        confirm();
        assertEquals("签章成功", toast());
        assertEquals(1, record("contracts", "HT1001").get("signStatus").getAsInt());
    }

    @Test
    public void emptySmsCodeIsRefused() {
        Constant.setElecSignType("1");
        ContractActivity a = open();
        tap(a, 1, R.id.btn_sure);
        // Confirming with no code is refused; the dialog stays open and HT1001 stays unsigned.
        confirm();
        assertEquals("验证码为空", toast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, record("contracts", "HT1001").get("signStatus").getAsInt());
    }

    @Test
    public void otherSignTypeConfirmsAndRequestsTheSignature() {
        Constant.setElecSignType("0");
        ContractActivity a = open();
        // Row 0 is HT1002; confirming alone signs it.
        tap(a, 0, R.id.btn_sure);
        confirm();
        assertEquals("电子签章已生成", toast());
        assertEquals(1, record("contracts", "HT1002").get("signStatus").getAsInt());
    }
}
