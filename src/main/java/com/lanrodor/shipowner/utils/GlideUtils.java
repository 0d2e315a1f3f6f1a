package com.lanrodor.shipowner.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {

    /**
     * Loads url into view, showing placeholder while loading and when the load fails. Nothing
     * happens for a finishing activity.
     */
    public static void loadImageView(Context context, String url, int placeholder, ImageView view) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(view);
    }
}
