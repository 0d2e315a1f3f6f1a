/*
 * Binds one seeded order at a time through HomeSupplyAdapter and reads the text of a view in the
 * row. This checks which tag a row gets and when the quoted price is blanked for each user type.
 * The user type is read from the stored "type" preference, so a test changes it between binds.
 */
package com.lanrodor.shipowner.goods;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.adapter.HomeSupplyAdapter;
import com.lanrodor.shipowner.bean.OrderBean;
import com.lanrodor.shipowner.utils.GsonUtil;
import com.lanrodor.shipowner.utils.MyPreferenceManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The row rules of HomeSupplyAdapter over the seeded orders. */
public class HomeSupplyAdapterTest extends GoodsTest {
    /**
     * Converts the order's stored JSON to the adapter's bean with the app's Gson helper, so the
     * row sees the same fields a server reply would carry.
     */
    private String shown(String order, int viewId) {
        List<OrderBean.DataBean.RecordsBean> rows = new ArrayList<>();
        rows.add(GsonUtil.gsonInstance().gsonToBean(server.db.get("orders", order).toString(),
                OrderBean.DataBean.RecordsBean.class));
        HomeSupplyAdapter adapter = new HomeSupplyAdapter(RuntimeEnvironment.getApplication(), rows);
        // Uses a bare FrameLayout as the parent and view type 0, then binds position 0, the only
        // row.
        BaseViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, 0);
        return ((TextView) holder.getView(viewId)).getText().toString();
    }

    @Test
    public void tagIsAssignedThenQuotedThenPlain() {
        // O9 gets the assigned tag, O11 the quoted tag, and O5 the plain tag.
        assertEquals("指派单", shown("O9", R.id.txt_type));
        assertEquals("竞价单", shown("O11", R.id.txt_type));
        assertEquals("普通单", shown("O5", R.id.txt_type));
    }

    @Test
    public void quotedPriceIsHiddenFromDriversAndFleets() {
        // The preference persists within the test, so each commit applies to every shown(...)
        // after it.
        MyPreferenceManager.commitString("type", "0");
        assertEquals("", shown("O11", R.id.yundan_price));
        MyPreferenceManager.commitString("type", "1");
        assertEquals("", shown("O11", R.id.yundan_price));
        // Under type "1" a plain order still shows its price. The format keeps two decimals and a
        // trailing space.
        assertEquals("60.00元/吨 ", shown("O5", R.id.yundan_price));
        MyPreferenceManager.commitString("type", "2");
        // Type "2" sees the quoted order's price.
        assertEquals("75.00元/吨 ", shown("O11", R.id.yundan_price));
    }
}
