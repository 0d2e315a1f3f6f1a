/*
 * Builds a three-level option picker from the area tree, which Constant caches as JSON text; the
 * tree is fetched and cached first when the cache is empty. tree() parses the cache into fresh
 * model objects on every call and inserts placeholder entries marked with code 99999. open()
 * flattens the models into the three nested name lists the picker takes. Its select callback walks
 * the same model list by index and tests the markers from province down to district to decide
 * which name and code to report.
 */
package com.lanrodor.shipowner.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lanrodor.shipowner.bean.AllAddressBean;
import com.lanrodor.shipowner.bean.CityModel;
import com.lanrodor.shipowner.bean.DistrictModel;
import com.lanrodor.shipowner.bean.ProvinceModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The three-column area picker (省 / 市 / 区县) over the server's area tree, as SupplyFragment builds
 * it: the AreaProvince reply is fetched once and kept in Constant.setAllAddressBean; a "全国" province
 * goes first, every province gets a "全部" city and every city a "全部" district at index 0.
 * <p>
 * Use: {@code AreaPicker.show(activity, (text, code) -> ...)}.
 * The listener gets the name SupplyFragment would show and the code of the most precise chosen level:
 * a district's name and code; for "全部" under a city or a province, that city's or province's name
 * and code; for "全国", "全国" and "" (no area). When the tree cannot be fetched the server's
 * msg is toasted and nothing opens.
 */
public class AreaPicker {

    /**
     * Receives the chosen area; called on the main thread.
     */
    public interface OnPicked {
        void onPicked(String text, String code);
    }

    /**
     * Opens the picker over activity's content view, fetching the area tree first when none is stored.
     */
    public static void show(final Activity activity, final OnPicked listener) {
        // Any non-empty cached text skips the request.
        if (!TextUtils.isEmpty(Constant.getAllAddressBean())) {
            open(activity, listener);
            return;
        }
        OkgoUtils.get(HttpPath.AreaProvince, new HashMap<String, String>(), new MyStringCallback() {
            @Override
            public void onTransformSuccess(String body) {
                // The body is cached before the activity check, so even a reply that lands after
                // the screen closes saves the next caller a fetch.
                Constant.setAllAddressBean(body);
                // A finishing activity gets no picker, since its decor view is being torn down.
                if (!activity.isFinishing()) {
                    open(activity, listener);
                }
            }

            @Override
            public void onTransformError(ErrorBean error) {
                // An error without a message fails silently: nothing opens and nothing is shown.
                if (!TextUtils.isEmpty(error.msg)) {
                    Toast.makeText(activity, error.msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The stored tree with the inserted 全国 / 全部 entries (code 99999), as SupplyFragment.initProvinceDatas.
     */
    static List<ProvinceModel> tree() {
        // Parsed fresh on every call, so the inserted entries never pile up in the cached text.
        AllAddressBean bean = GsonUtil.gsonInstance().gsonToBean(Constant.getAllAddressBean(), AllAddressBean.class);
        List<ProvinceModel> list = new ArrayList<>();
        if (bean != null && bean.getData() != null && bean.getData().getRecords() != null) {
            list.addAll(bean.getData().getRecords());
        }
        // Null child lists become empty ones, so every city still gets its 全部 row and no picker
        // column is null.
        for (ProvinceModel p : list) {
            if (p.getCityList() == null) {
                p.setCityList(new ArrayList<CityModel>());
            }
            for (CityModel c : p.getCityList()) {
                if (c.getDistrictList() == null) {
                    c.setDistrictList(new ArrayList<DistrictModel>());
                }
                // Index 0 of every district column is 全部, and real districts shift to index 1
                // onward.
                c.getDistrictList().add(0, district("全部"));
            }
            // The province-wide row; it carries a single 全部 district so the third column is never
            // empty.
            p.getCityList().add(0, city("全部", "全部"));
        }
        // Inserted after the loop, so 全国 gets no 全部 city of its own; its one city and one district
        // are both named 全国.
        ProvinceModel all = new ProvinceModel();
        all.setName("全国");
        all.setCode("99999");
        List<CityModel> cities = new ArrayList<>();
        cities.add(city("全国", "全国"));
        all.setCityList(cities);
        list.add(0, all);
        return list;
    }

    /**
     * Serves both the per-province 全部 row and the 全国 row. districtName is passed in so 全国 shows in
     * all three columns.
     */
    private static CityModel city(String name, String districtName) {
        CityModel c = new CityModel();
        c.setName(name);
        // Inserted cities and districts both carry 99999, the value open() tests to tell them from
        // real entries.
        c.setCode("99999");
        List<DistrictModel> d = new ArrayList<>();
        d.add(district(districtName));
        c.setDistrictList(d);
        return c;
    }

    private static DistrictModel district(String name) {
        DistrictModel d = new DistrictModel();
        d.setName(name);
        // A district's code lives in zipcode, which is the field open() reports for a real
        // district.
        d.setZipcode("99999");
        return d;
    }

    private static void open(Activity activity, final OnPicked listener) {
        final List<ProvinceModel> provinces = tree();
        ArrayList<String> options1Items = new ArrayList<>();
        ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
        // The name lists are built in the same nested order as provinces, so picker indexes map
        // straight back into the model list.
        for (ProvinceModel p : provinces) {
            options1Items.add(p.getName());
            ArrayList<String> cities = new ArrayList<>();
            ArrayList<ArrayList<String>> districts = new ArrayList<>();
            for (CityModel c : p.getCityList()) {
                cities.add(c.getName());
                ArrayList<String> names = new ArrayList<>();
                for (DistrictModel d : c.getDistrictList()) {
                    names.add(d.getName());
                }
                districts.add(names);
            }
            options2Items.add(cities);
            options3Items.add(districts);
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                ProvinceModel p = provinces.get(options1);
                CityModel c = p.getCityList().get(options2);
                DistrictModel d = c.getDistrictList().get(options3);
                // Checked from the top down. For example, index 0 for the province is 全国 and
                // reports "全国" with "". (3, 0, 0) reports province 3's own name and code, (3, 2,
                // 0) reports city 2 of that province, and (3, 2, 4) reports district 4 of that
                // city.
                if ("99999".equals(p.getCode())) {
                    listener.onPicked("全国", "");
                } else if ("99999".equals(c.getCode())) {
                    listener.onPicked(p.getName(), p.getCode());
                } else if ("99999".equals(d.getZipcode())) {
                    listener.onPicked(c.getName(), c.getCode());
                } else {
                    listener.onPicked(d.getName(), d.getZipcode());
                }
            }
        }).setTitleText("选择地区").setContentTextSize(20).setDecorView((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)).build();
        // Cascading columns: the second column lists options2Items at the chosen province, and the
        // third lists options3Items at the chosen province and city.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }
}
