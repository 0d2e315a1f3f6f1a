// Stand-in for ImagePicker (jeasonlzy/ImagePicker 0.6.x) com.lzy.imagepicker.ui.ImageGridActivity.
// A small working replacement written for this app, not the library itself: a plain list of the
// image files on the device. With the extra "TAKE" (camera) it shows the same list, the camera
// being a device this stand-in does not drive.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Lists the images under the external storage's Pictures and DCIM folders and this app's external
 * files folder, newest first. A tap chooses one: setResult(1004, data) with the serializable extra
 * "extra_result_items" = ArrayList&lt;ImageItem&gt;. Back returns RESULT_CANCELED.
 */
public class ImageGridActivity extends Activity {

    private static final int RESULT_CODE_ITEMS = 1004;
    private static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    private static final String EXTRAS_TAKE_PICKERS = "TAKE";
    private static final int MAX_DEPTH = 6;

    private final List<File> images = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean take = getIntent().getBooleanExtra(EXTRAS_TAKE_PICKERS, false);
        setTitle(take ? "\u62cd\u7167" : "\u9009\u62e9\u56fe\u7247");

        images.addAll(findImages());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        TextView empty = new TextView(this);
        empty.setText("\u6ca1\u6709\u627e\u5230\u56fe\u7247");
        empty.setGravity(Gravity.CENTER);
        root.addView(empty, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ListView listView = new ListView(this);
        listView.setEmptyView(empty);
        listView.setAdapter(new ImageRowAdapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                deliver(images.get(position));
            }
        });
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
    }

    private void deliver(File chosen) {
        ArrayList<ImageItem> items = new ArrayList<>();
        ImageItem item = new ImageItem();
        item.path = chosen.getAbsolutePath();
        items.add(item);
        Intent data = new Intent();
        data.putExtra(EXTRA_RESULT_ITEMS, items);
        setResult(RESULT_CODE_ITEMS, data);
        finish();
    }

    private List<File> findImages() {
        List<File> roots = new ArrayList<>();
        File storage = Environment.getExternalStorageDirectory();
        if (storage != null) {
            roots.add(new File(storage, Environment.DIRECTORY_PICTURES));
            roots.add(new File(storage, Environment.DIRECTORY_DCIM));
        }
        File own = getExternalFilesDir(null);
        if (own != null) {
            roots.add(own);
        }
        Set<String> seen = new HashSet<>();
        List<File> found = new ArrayList<>();
        for (File r : roots) {
            collect(r, 0, seen, found);
        }
        Collections.sort(found, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        return found;
    }

    private static void collect(File dir, int depth, Set<String> seen, List<File> out) {
        File[] files = dir.listFiles();
        if (files == null || depth > MAX_DEPTH) {
            return;
        }
        for (File f : files) {
            if (f.getName().startsWith(".")) {
                continue;
            }
            String key;
            try {
                key = f.getCanonicalPath();
            } catch (IOException e) {
                key = f.getAbsolutePath();
            }
            if (!seen.add(key)) {
                continue;
            }
            if (f.isDirectory()) {
                collect(f, depth + 1, seen, out);
            } else if (f.getName().toLowerCase(Locale.ROOT).matches(".*\\.(jpe?g|png|gif|webp|bmp)") && f.length() > 0) {
                out.add(f);
            }
        }
    }

    /** One row: thumbnail and file name. */
    private class ImageRowAdapter extends ArrayAdapter<File> {
        ImageRowAdapter() {
            super(ImageGridActivity.this, 0, images);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row = (LinearLayout) convertView;
            int size = (int) (64 * getResources().getDisplayMetrics().density);
            if (row == null) {
                row = new LinearLayout(getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setPadding(size / 8, size / 8, size / 8, size / 8);
                ImageView thumb = new ImageView(getContext());
                thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
                row.addView(thumb, new LinearLayout.LayoutParams(size, size));
                TextView name = new TextView(getContext());
                name.setPadding(size / 4, 0, 0, 0);
                row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
            File file = images.get(position);
            ImageView thumb = (ImageView) row.getChildAt(0);
            TextView name = (TextView) row.getChildAt(1);
            name.setText(file.getName());
            Glide.with(ImageGridActivity.this).load(file).into(thumb);
            return row;
        }
    }
}
