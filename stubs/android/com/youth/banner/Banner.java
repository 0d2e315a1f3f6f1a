// Stand-in for the Banner library (youth5201314/banner 1.4.x) com.youth.banner.Banner.
// A small working replacement written for this app, not the library itself.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * An image carousel: setImages gives the image URLs, start() shows the first with Glide and,
 * when there are several, moves to the next one every few seconds while attached.
 */
public class Banner extends FrameLayout {

    private static final long DELAY_MS = 3000;

    /**
     * A single ImageView whose picture is swapped, so there is no swiping, indicator or title as
     * in the library's ViewPager-based Banner.
     */
    private final ImageView imageView;
    private final List<String> urls = new ArrayList<>();
    private int current;
    private boolean started;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (urls.size() > 1) {
                show((current + 1) % urls.size());
                postDelayed(this, DELAY_MS);
            }
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public Banner setImages(List<String> imageUrls) {
        urls.clear();
        if (imageUrls != null) {
            urls.addAll(imageUrls);
        }
        current = 0;
        return this;
    }

    public Banner start() {
        removeCallbacks(next);
        started = true;
        if (urls.isEmpty()) {
            imageView.setImageDrawable(null);
            return this;
        }
        show(0);
        if (urls.size() > 1 && isAttachedToWindow()) {
            postDelayed(next, DELAY_MS);
        }
        return this;
    }

    private void show(int index) {
        current = index;
        // Loads with Glide directly, whereas the library draws through the loader given to
        // setImageLoader, which this class neither has nor needs.
        Glide.with(getContext()).load(urls.get(index)).into(imageView);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (started && urls.size() > 1) {
            removeCallbacks(next);
            postDelayed(next, DELAY_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
