// Stand-in for the Marqueen library (gongwen/MarqueeViewLibrary) com.gongwen.marqueen.MarqueeView.
// A small working replacement written for this app, not the library itself.
package com.gongwen.marqueen;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * A vertical ticker: setTexts shows one line per text, flipping upwards to the next every few
 * seconds while attached (its own timer, not ViewFlipper's auto-flip).
 */
public class MarqueeView extends ViewFlipper {

    private static final int INTERVAL_MS = 3000;
    private static final int ANIM_MS = 500;

    private final Runnable flip = new Runnable() {
        @Override
        public void run() {
            if (getChildCount() > 1) {
                showNext();
                postDelayed(this, INTERVAL_MS);
            }
        }
    };

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        a.setDuration(ANIM_MS);
        return a;
    }

    public void setTexts(List<String> texts) {
        removeCallbacks(flip);
        removeAllViews();
        if (texts == null) {
            return;
        }
        for (String text : texts) {
            TextView tv = new TextView(getContext());
            tv.setText(text);
            tv.setSingleLine(true);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setTextColor(0xFF333333);
            addView(tv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (texts.size() > 1 && isAttachedToWindow()) {
            postDelayed(flip, INTERVAL_MS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(flip);
        if (getChildCount() > 1) {
            postDelayed(flip, INTERVAL_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(flip);
        super.onDetachedFromWindow();
    }
}
