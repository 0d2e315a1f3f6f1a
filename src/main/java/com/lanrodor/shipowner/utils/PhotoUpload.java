/*
 * Runs the two halves of a single-photo upload: pick starts the image picker, and onResult, fed
 * from the caller's onActivityResult, compresses the chosen file and posts it, reporting the
 * returned URL through Done. The BaseActivity's loading indicator brackets the request, and the
 * compressed copy is removed once its upload succeeds.
 */
package com.lanrodor.shipowner.utils;

import android.app.Activity;
import android.content.Intent;

import com.lanrodor.shipowner.base.BaseActivity;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.okgo.OkGo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;

/**
 * A photo row that picks one image and uploads it, as ModInfoActivity does for the avatar.
 * <p>
 * Usage: {@code PhotoUpload.pick(this, 201)} on the row's click; in {@code onActivityResult}:
 * <pre>
 * if (requestCode == 201 &amp;&amp; PhotoUpload.onResult(this, resultCode, data, url -&gt; { licenseUrl = url; ... })) return;
 * </pre>
 */
public class PhotoUpload {
    /** ImagePicker.RESULT_CODE_ITEMS, as ModInfoActivity uses it. */
    private static final int RESULT_ITEMS = 1004;

    /** Called on the main thread with the uploaded file's URL. */
    public interface Done {
        void uploaded(String url);
    }

    /** Opens the image picker (one image) with {@code startActivityForResult(.., requestCode)}. */
    public static void pick(Activity a, int requestCode) {
        // The picker is a shared singleton, so this limit stays set for any later use of it
        // elsewhere.
        ImagePicker.getInstance().setSelectLimit(1);
        a.startActivityForResult(new Intent(a, ImageGridActivity.class), requestCode);
    }

    /**
     * Handles a picker result: when {@code resultCode} is the picker's and {@code data} holds a picked image,
     * compresses it (ImageUtils.saveBitmap), uploads it to HttpPath.update with the loading indicator shown,
     * and calls {@code done.uploaded(url)} on success; on error toasts the msg. The request code is the caller's
     * to check.
     *
     * @return true when it was a picker result with an image (then the upload has started), else false
     */
    @SuppressWarnings("unchecked")
    public static boolean onResult(final BaseActivity a, int resultCode, Intent data, final Done done) {
        if (resultCode != RESULT_ITEMS || data == null) {
            return false;
        }
        // The picker returns its choices under this extra as a serializable list. An empty or
        // missing list means nothing was chosen, and the caller is left to handle the result.
        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
        if (images == null || images.isEmpty()) {
            return false;
        }
        final String picked = images.get(0).path;
        // Compression runs here on the main thread, where onActivityResult is called, before the
        // request is sent.
        final File file = new File(ImageUtils.saveBitmap(a, picked));
        a.loading(true);
        // send gets null params because the file is already attached to the request, and true so
        // that the token header is added.
        OkgoUtils.send(OkGo.<String>post(HttpPath.update).params("file", file), null, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                a.loading(false);
                try {
                    String url = new JSONObject(json).getString("data");
                    // saveBitmap returns the picked path itself when it could not write a copy,
                    // and that original must not be deleted.
                    if (!file.getPath().equals(picked)) {
                        file.delete();
                    }
                    done.uploaded(url);
                } catch (JSONException e) {
                    a.toast("上传失败");
                }
            }

            @Override
            public void onTransformError(ErrorBean error) {
                a.loading(false);
                a.toast(error.msg);
            }
        }, true);
        return true;
    }
}
