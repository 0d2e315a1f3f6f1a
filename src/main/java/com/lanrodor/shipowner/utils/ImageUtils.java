/*
 * Shrinks a picked photo into a JPEG in the app's cache before upload, decoding it in two passes:
 * first only its size, then a subsampled bitmap. PhotoUpload compares the returned path with the
 * original to know whether a copy was made that it may delete.
 */
package com.lanrodor.shipowner.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImageUtils {
    private static final int MAX_SIDE = 1280;

    /**
     * Writes a smaller copy of the picture at path (longest side at most about 1280 px, JPEG
     * quality 80) into the cache folder and returns the copy's path. A file that is not a picture
     * is copied as it is, so the caller may delete the returned file either way.
     */
    public static String saveBitmap(Context context, String path) {
        // The external cache comes first; getExternalCacheDir returns null when shared storage is
        // unavailable, so the internal cache is the fallback.
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        File out = new File(dir, "compress_" + System.currentTimeMillis() + ".jpg");

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int inSampleSize = 1;
        // Halves until the longest side fits: for 4000x3000 it tests 4000, then 2000, then 1000,
        // giving inSampleSize 4 and a 1000x750 bitmap. A file that is not a picture leaves
        // outWidth and outHeight at -1, so the loop never runs.
        while (Math.max(options.outWidth, options.outHeight) / inSampleSize > MAX_SIDE) {
            inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);

        OutputStream os = null;
        InputStream is = null;
        try {
            os = new FileOutputStream(out);
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
                bitmap.recycle();
            } else {
                is = new FileInputStream(path);
                byte[] buffer = new byte[8192];
                int n;
                while ((n = is.read(buffer)) != -1) {
                    os.write(buffer, 0, n);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            // When writing fails, the original path is returned, so the caller still has a file to
            // send.
            return path;
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return out.getPath();
    }
}
