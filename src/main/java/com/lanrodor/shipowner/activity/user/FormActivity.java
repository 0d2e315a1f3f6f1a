/*
 * Keeps a fleet form's state in key-indexed tables filled during a subclass's onCreate: text
 * widgets, check-box pairs, photo labels, values that have no widget text, and row actions by view
 * id. Subclasses route clicks through click, which runs the stored action, and the pickers write
 * into the widgets or into values. load fills the same tables from a fetched record. submit builds
 * the request from values first, then widget text, then extras, so later sources win on a shared
 * key.
 */
package com.lanrodor.shipowner.activity.user;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.util.SparseArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.base.BaseActivity;
import com.lanrodor.shipowner.imagepackutils.SelectDialog;
import com.lanrodor.shipowner.utils.AreaPicker;
import com.lanrodor.shipowner.utils.MyStringTestback;
import com.lanrodor.shipowner.utils.OkgoUtils;
import com.lanrodor.shipowner.utils.PhotoUpload;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The plumbing of the fleet forms (BusAddActivity, DriverAddActivity, TeamAutherActivity): each field
 * is registered under its request key; date, choice, area and photo rows open their picker on the row's
 * click; a record loads into the form; submit sends every key.
 */
public abstract class FormActivity extends BaseActivity {
    /**
     * Linked maps keep registration order, so fill and submit walk the fields in the order
     * onCreate registered them.
     */
    private final Map<String, TextView> texts = new LinkedHashMap<>();
    private final Map<String, CheckBox[]> checks = new LinkedHashMap<>();
    private final Map<String, TextView> photos = new LinkedHashMap<>();
    private final Map<String, String> values = new HashMap<>();
    /**
     * A key's position in this list is its request code's offset from 300.
     */
    private final List<String> photoKeys = new ArrayList<>();
    private final SparseArray<Runnable> clicks = new SparseArray<>();
    /**
     * Only one area key is kept; a second area call would replace it, and fill restores only the
     * latest.
     */
    private String areaKey;

    /** Pairs of request key and field (EditText or TextView). */
    protected void texts(Object... pairs) {
        // Read two at a time, so an odd count throws ArrayIndexOutOfBoundsException, and a
        // non-String key or a non-TextView widget throws ClassCastException.
        for (int i = 0; i < pairs.length; i += 2) {
            texts.put((String) pairs[i], (TextView) pairs[i + 1]);
        }
    }

    /** A check box sent as "1"/"0"; with a no box the two exclude each other; section shows while checked. */
    protected void check(String key, final CheckBox yes, final CheckBox no, final View section) {
        checks.put(key, new CheckBox[]{yes, no});
        yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton b, boolean on) {
                if (on && no != null) no.setChecked(false);
                // The section changes only when the box changes, so until it is toggled or a
                // record changes it, its visibility is whatever the layout set.
                if (section != null) section.setVisibility(on ? View.VISIBLE : View.GONE);
            }
        });
        if (no != null) no.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton b, boolean on) {
                // Unticking no does not tick yes, so both can end up unticked, and submit then
                // sends no value for the key.
                if (on) yes.setChecked(false);
            }
        });
    }

    /** Row rowId picks a date into v. */
    protected void date(int rowId, String key, final TextView v) {
        texts.put(key, v);
        clicks.put(rowId, new Runnable() {
            @Override
            public void run() {
                Calendar c = Calendar.getInstance();
                new DatePickerDialog(FormActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(android.widget.DatePicker p, int y, int m, int d) {
                        // The picker counts months from 0, hence m + 1: m 0 and d 7 print as the
                        // year followed by -01-07.
                        v.setText(String.format(Locale.CHINA, "%d-%02d-%02d", y, m + 1, d));
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

    /** Row rowId chooses one of the string-array's items into v. */
    protected void choice(int rowId, String key, final TextView v, int array) {
        texts.put(key, v);
        // The array is read once at registration, and the dialog's position indexes this same
        // list.
        final List<String> names = Arrays.asList(getResources().getStringArray(array));
        clicks.put(rowId, new Runnable() {
            @Override
            public void run() {
                new SelectDialog(FormActivity.this, R.style.transparentFrameWindowStyle, new SelectDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
                        v.setText(names.get(position));
                    }
                }, names).show();
            }
        });
    }

    /** Row rowId picks an area: its name goes into v under nameKey, its code under codeKey. */
    protected void area(int rowId, final String codeKey, String nameKey, final TextView v) {
        texts.put(nameKey, v);
        areaKey = codeKey;
        clicks.put(rowId, new Runnable() {
            @Override
            public void run() {
                AreaPicker.show(FormActivity.this, new AreaPicker.OnPicked() {
                    @Override
                    public void onPicked(String text, String code) {
                        v.setText(text);
                        // The code goes into values rather than a widget, so submit sends it even
                        // though nothing on screen shows it.
                        values.put(codeKey, code);
                    }
                });
            }
        });
    }

    /** Row rowId picks and uploads an image; its URL goes under key and logo says 已上传. */
    protected void photo(int rowId, String key, TextView logo) {
        photos.put(key, logo);
        // Computed before the add, so the first photo gets 300, the second 301, and so on.
        final int request = 300 + photoKeys.size();
        photoKeys.add(key);
        clicks.put(rowId, new Runnable() {
            @Override
            public void run() {
                PhotoUpload.pick(FormActivity.this, request);
            }
        });
    }

    /** Runs the registered action of the clicked row, if any. */
    protected void click(View view) {
        Runnable r = clicks.get(view.getId());
        if (r != null) r.run();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final int i = requestCode - 300;
        // Codes outside 300 to 300 + count − 1 belong to other requests and are passed over.
        if (i >= 0 && i < photoKeys.size()) {
            PhotoUpload.onResult(this, resultCode, data, new PhotoUpload.Done() {
                @Override
                public void uploaded(String url) {
                    values.put(photoKeys.get(i), url);
                    photos.get(photoKeys.get(i)).setText("已上传");
                }
            });
        }
    }

    /** Loads the reply's data record of url (with the key/value pairs) into the form. */
    protected void load(String url, String... params) {
        loadRecord(url, pairs(params), new Record() {
            @Override
            public void loaded(JSONObject o) {
                fill(o);
            }
        });
    }

    private void fill(JSONObject o) {
        for (Map.Entry<String, TextView> e : texts.entrySet()) {
            // Keys absent from the record leave the widget's current text.
            if (o.has(e.getKey())) e.getValue().setText(o.optString(e.getKey()));
        }
        for (Map.Entry<String, CheckBox[]> e : checks.entrySet()) {
            // A missing key reads as the empty string, which unticks both boxes.
            String v = o.optString(e.getKey());
            e.getValue()[0].setChecked("1".equals(v));
            if (e.getValue()[1] != null) e.getValue()[1].setChecked("0".equals(v));
        }
        for (Map.Entry<String, TextView> e : photos.entrySet()) {
            // An empty or missing URL leaves the photo's stored value and label as they were.
            if (!o.optString(e.getKey()).isEmpty()) {
                values.put(e.getKey(), o.optString(e.getKey()));
                e.getValue().setText("已上传");
            }
        }
        if (areaKey != null && o.has(areaKey)) values.put(areaKey, o.optString(areaKey));
    }

    private static HashMap<String, String> pairs(String... kv) {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            // A null value drops its pair, so an optional key such as a null code is simply not
            // sent.
            if (kv[i + 1] != null) map.put(kv[i], kv[i + 1]);
        }
        return map;
    }

    /** Posts (or puts) every key and the extra key/value pairs; toasts the msg and finishes on success. */
    protected void submit(String url, boolean put, String... extra) {
        // Starting from values lets widget text and then extras override them. For example, the
        // area code can only come from here, while the area name comes from the text loop.
        HashMap<String, String> map = new HashMap<>(values);
        for (Map.Entry<String, TextView> e : texts.entrySet()) {
            map.put(e.getKey(), e.getValue().getText().toString());
        }
        for (Map.Entry<String, CheckBox[]> e : checks.entrySet()) {
            CheckBox[] b = e.getValue();
            // The key is sent when yes is ticked, when there is no second box, or when the second
            // box is ticked. For a pair with neither box ticked, the key is left out.
            if (b[0].isChecked() || b[1] == null || b[1].isChecked()) map.put(e.getKey(), b[0].isChecked() ? "1" : "0");
        }
        map.putAll(pairs(extra));
        loading(true);
        MyStringTestback back = closeOnSuccess(RESULT_OK);
        if (put) OkgoUtils.put(url, map, back);
        else OkgoUtils.post(url, map, back);
    }
}
