/*
 * Exercises the wallet screens for the owner logged in as U1: the balance display, a withdrawal,
 * and the two record lists. wallet() logs in and starts UserInfoActivity; the other screens are
 * reached by clicking its entries and building the Intent it started, so each test follows the
 * real navigation. Results are checked against the server's users, withdrawals and balanceChanges
 * tables, with balance() reading U1's stored value.
 */
package com.lanrodor.shipowner.account;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.activity.UserTeansactionRecordsActivity;
import com.lanrodor.shipowner.activity.UserWithdrawalRecordActivity;
import com.lanrodor.shipowner.activity.UserWithdrawlActivity;
import com.lanrodor.shipowner.activity.user.UserInfoActivity;
import com.lanrodor.shipowner.utils.MyPreferenceManager;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WalletTest extends AccountTest {
    private UserInfoActivity wallet() {
        login("13800000001");
        return start(UserInfoActivity.class);
    }

    /**
     * Opens the withdrawal form from the wallet, settles so the form's loaded data is shown, then
     * types the amount and submits; the returned activity lets tests check whether the form
     * finished.
     */
    private UserWithdrawlActivity withdraw(String amount) {
        UserInfoActivity info = wallet();
        info.findViewById(R.id.lay_withdrawal).performClick();
        Intent next = shadowOf(info).getNextStartedActivity();
        UserWithdrawlActivity a = Robolectric.buildActivity(UserWithdrawlActivity.class, next).setup().get();
        settle();
        type(a, R.id.et_money, amount);
        a.findViewById(R.id.btn_submit).performClick();
        settle();
        return a;
    }

    private String balance() {
        return server.db.get("users", "U1").get("balance").getAsString();
    }

    @Test
    public void showsTheBalanceWithTwoDecimalsAndStoresItRaw() {
        // The stored balance has one decimal; the screen pads it to two while the preference keeps
        // the raw string.
        server.db.get("users", "U1").addProperty("balance", "12.3");
        UserInfoActivity a = wallet();
        assertEquals("12.30", text(a, R.id.money));
        assertEquals("12.3", MyPreferenceManager.getString("balance", ""));
    }

    @Test
    public void withdrawsToTheDefaultCard() {
        // The seeded balance is 1000.50, so withdrawing 100 leaves 900.50; the withdrawal and the
        // negative balance change are both stored with two decimals, and the first review record
        // starts at applyStatus 0.
        UserWithdrawlActivity a = withdraw("100");
        View root = a.getWindow().getDecorView();
        assertEquals("可提现余额：1000.50", text(root, R.id.tv_balance));
        assertEquals("中国建设银行", text(row(a.findViewById(R.id.rv_cards), 1), R.id.idcard_name));
        assertEquals("提现到：中国工商银行 6222020200112233445", text(root, R.id.tv_card));
        assertEquals("提现申请已提交，等待审核", toast());
        assertTrue(a.isFinishing());
        assertEquals("900.50", balance());
        List<JsonObject> w = server.db.table("withdrawals");
        assertEquals("100.00", w.get(w.size() - 1).get("amount").getAsString());
        assertEquals(0, w.get(w.size() - 1).getAsJsonArray("reviewRecords").get(0).getAsJsonObject().get("applyStatus").getAsInt());
        List<JsonObject> c = server.db.table("balanceChanges");
        assertEquals("-100.00", c.get(c.size() - 1).get("amount").getAsString());
    }

    @Test
    public void withdrawalOverTheBalanceIsRefused() {
        // 1000.51 is one hundredth over the balance, so nothing is stored: the balance and the
        // withdrawal count taken before stay unchanged.
        int before = server.db.table("withdrawals").size();
        UserWithdrawlActivity a = withdraw("1000.51");
        assertEquals("提现金额超过可提现余额", toast());
        assertFalse(a.isFinishing());
        assertEquals("1000.50", balance());
        assertEquals(before, server.db.table("withdrawals").size());
    }

    @Test
    public void listsTheBalanceChanges() {
        UserInfoActivity info = wallet();
        info.findViewById(R.id.lay_transaction_records).performClick();
        UserTeansactionRecordsActivity a = Robolectric.buildActivity(UserTeansactionRecordsActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        settle();
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // Two balance changes are listed, the first a withdrawal of 500.00.
        assertEquals(2, rv.getAdapter().getItemCount());
        View first = row(rv, 0);
        assertEquals("提现", text(first, R.id.tv_type));
        assertEquals("-500.00", text(first, R.id.tv_amount));
    }

    @Test
    public void listsTheWithdrawalsWithTheirReviews() {
        UserInfoActivity info = wallet();
        info.findViewById(R.id.lay_chongzhi).performClick();
        UserWithdrawalRecordActivity a = Robolectric.buildActivity(UserWithdrawalRecordActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        settle();
        View first = row(a.findViewById(R.id.recyclerView), 0);
        assertEquals("提现金额：500.00", text(first, R.id.tv_amount));
        // The second review row of the first withdrawal; an empty remark leaves only the label.
        View review = row(first.findViewById(R.id.rv_review), 1);
        assertEquals("已通过", text(review, R.id.tv_state));
        assertEquals("审批人：财务", text(review, R.id.tv_applyRoleName));
        assertEquals("备注：", text(review, R.id.tv_remark));
    }
}
