/*
 * Lets the user withdraw balance to one of their bank cards. onCreate shows the balance cached
 * under "balance", wires the card list and the submit button, then calls loadCards once. loadCards
 * fetches the cards and picks one through choose. card holds the selected card and tvCard mirrors
 * it. submit sends card's account with the typed amount to withdraw and closes with RESULT_OK on
 * success.
 */
package com.lanrodor.shipowner.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.adapter.ListMyCadeAdapter;
import com.lanrodor.shipowner.base.BaseActivity;
import com.lanrodor.shipowner.bean.IdCardBean;
import com.lanrodor.shipowner.utils.ErrorBean;
import com.lanrodor.shipowner.utils.GsonUtil;
import com.lanrodor.shipowner.utils.HttpPath;
import com.lanrodor.shipowner.utils.MyPreferenceManager;
import com.lanrodor.shipowner.utils.MyStringCallback;
import com.lanrodor.shipowner.utils.OkgoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Withdrawal: the user's bank cards (the default one chosen first, a tap chooses another), an
 * amount and submit. The server refuses more than the balance; on success the screen closes.
 */
public class UserWithdrawlActivity extends BaseActivity {
    final List<IdCardBean.DataBean.RecordsBean> cards = new ArrayList<>();
    ListMyCadeAdapter adapter;
    /**
     * Null until loadCards picks a card or the user taps one. While it is null, submit sends an
     * empty account.
     */
    IdCardBean.DataBean.RecordsBean card;
    TextView tvCard;
    EditText etMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        setTitle("提现");
        ((TextView) findViewById(R.id.tv_balance)).setText("可提现余额：" + MyPreferenceManager.getString("balance", ""));
        tvCard = findViewById(R.id.tv_card);
        etMoney = findViewById(R.id.et_money);
        RecyclerView rvCards = findViewById(R.id.rv_cards);
        rvCards.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListMyCadeAdapter(this, cards);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                choose(cards.get(position));
            }
        });
        rvCards.setAdapter(adapter);
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        loadCards();
    }

    /**
     * Both the default selection and a user tap go through here, so the field and the label never
     * disagree.
     */
    private void choose(IdCardBean.DataBean.RecordsBean c) {
        card = c;
        tvCard.setText("提现到：" + c.getBankName() + " " + c.getAccount());
    }

    private void loadCards() {
        OkgoUtils.get(HttpPath.bankCard, new HashMap<String, String>(), new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                // Appends without clearing. loadCards runs once from onCreate, so the list starts
                // empty.
                cards.addAll(GsonUtil.gsonInstance().gsonToBean(json, IdCardBean.class).getData().getRecords());
                adapter.notifyDataSetChanged();
                // While card is still null the first card is chosen, and then every default card
                // overrides it. So the last default in the list wins, and with no default the
                // first card stays. For example, cards A(0), B(1), C(0) end on B. If the user
                // tapped a card before the load finished, only a default replaces it.
                for (IdCardBean.DataBean.RecordsBean c : cards) {
                    if (card == null || c.getIsDefault() != 0) {
                        choose(c);
                    }
                }
            }

            @Override
            public void onTransformError(ErrorBean error) {
                toast(error.msg);
            }
        });
    }

    private void submit() {
        HashMap<String, String> params = new HashMap<>();
        // The amount is sent as typed, only trimmed, with no parsing or limit check here.
        params.put("amount", etMoney.getText().toString().trim());
        params.put("account", card == null ? "" : card.getAccount());
        loading(true);
        OkgoUtils.post(HttpPath.withdraw, params, closeOnSuccess(RESULT_OK));
    }
}
