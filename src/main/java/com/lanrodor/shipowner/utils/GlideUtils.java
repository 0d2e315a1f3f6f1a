/*
 * Wraps one Glide load so that every image view gets the same placeholder for both the loading
 * state and the failed state.
 */
package com.lanrodor.shipowner.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {

    /**
     * Loads url into view, showing placeholder while loading and when the load fails. Nothing
     * happens for a finishing activity.
     */
    public static void loadImageView(Context context, String url, int placeholder, ImageView view) {
        // Glide.with rejects an activity that is already destroyed, and a finishing one has no use
        // for the image, so the request is dropped here.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // The placeholder goes in as a Drawable: Glide's own lookup of a resource id needs AppCompat.
        Drawable drawable = ContextCompat.getDrawable(context, placeholder);
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().placeholder(drawable).error(drawable))
                .into(view);
    }
}
