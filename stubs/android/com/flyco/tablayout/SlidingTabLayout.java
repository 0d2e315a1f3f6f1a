// Stand-in for FlycoTabLayout (H07000223/FlycoTabLayout) com.flyco.tablayout.SlidingTabLayout.
// A small working replacement written for this app, not the library itself (no XML attributes).
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * A row of equal-width tabs titled by a ViewPager adapter's page titles, with an underline under
 * the current page. Clicking a tab moves the pager to it and calls onTabSelect, or onTabReselect
 * for the current tab; swiping the pager moves the selection without calling the listener. Each
 * tab has a red badge: showMsg(position, num) shows num ("99+" above 99, a dot for num <= 0).
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private static final int UNSELECTED_COLOR = 0xFF666666;
    private static final int BADGE_COLOR = 0xFFF43530;

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int selectedColor;
    private ViewPager viewPager;
    private OnTabSelectListener listener;
    private int currentTab;
    private float currentOffset;
    private float[] msgLeftPadding = new float[0];
    private float[] msgBottomPadding = new float[0];

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        selectedColor = a.getColor(0, 0xFF2196F3);
        a.recycle();
        indicatorPaint.setColor(selectedColor);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager vp) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        viewPager = vp;
        vp.removeOnPageChangeListener(this);
        vp.addOnPageChangeListener(this);
        buildTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    private void buildTabs() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter.getCount();
        msgLeftPadding = new float[count];
        msgBottomPadding = new float[count];
        for (int i = 0; i < count; i++) {
            final int position = i;
            FrameLayout tab = new FrameLayout(getContext());
            TextView title = new TextView(getContext());
            CharSequence text = adapter.getPageTitle(i);
            title.setText(text == null ? "" : text);
            title.setGravity(Gravity.CENTER);
            title.setSingleLine(true);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            title.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(position);
                }
            });
            tab.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            TextView badge = new TextView(getContext());
            badge.setTextColor(0xFFFFFFFF);
            badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            badge.setGravity(Gravity.CENTER);
            badge.setIncludeFontPadding(false);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(BADGE_COLOR);
            bg.setCornerRadius(dp(9));
            badge.setBackground(bg);
            badge.setVisibility(GONE);
            tab.addView(badge, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        currentTab = viewPager.getCurrentItem();
        currentOffset = 0f;
        updateTabSelection(currentTab);
    }

    private void onTabClick(int position) {
        if (viewPager == null) {
            return;
        }
        if (viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position);
            if (listener != null) {
                listener.onTabSelect(position);
            }
        } else if (listener != null) {
            listener.onTabReselect(position);
        }
    }

    private void updateTabSelection(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView title = getTitleView(i);
            boolean selected = i == position;
            title.setSelected(selected);
            title.setTextColor(selected ? selectedColor : UNSELECTED_COLOR);
            title.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
        invalidate();
    }

    /** The title view of a tab; clicking it (performClick) is a tab click. */
    public TextView getTitleView(int tab) {
        return (TextView) ((ViewGroup) tabsContainer.getChildAt(tab)).getChildAt(0);
    }

    /** The badge view of a tab, or null for no such tab. */
    public TextView getMsgView(int position) {
        int count = tabsContainer.getChildCount();
        if (count == 0) {
            return null;
        }
        if (position >= count) {
            position = count - 1;
        }
        return (TextView) ((ViewGroup) tabsContainer.getChildAt(position)).getChildAt(1);
    }

    /** Shows the tab's badge: num 1-99 as is, above 99 as "99+", num <= 0 as a small dot. */
    public void showMsg(int position, int num) {
        TextView badge = getMsgView(position);
        if (badge == null) {
            return;
        }
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) badge.getLayoutParams();
        badge.setVisibility(VISIBLE);
        if (num <= 0) {
            badge.setText("");
            badge.setPadding(0, 0, 0, 0);
            lp.width = dp(5);
            lp.height = dp(5);
        } else {
            lp.height = dp(18);
            if (num < 10) {
                lp.width = dp(18);
                badge.setPadding(0, 0, 0, 0);
                badge.setText(String.valueOf(num));
            } else {
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                badge.setPadding(dp(6), 0, dp(6), 0);
                badge.setText(num < 100 ? String.valueOf(num) : "99+");
            }
        }
        badge.setLayoutParams(lp);
        placeBadge(Math.min(position, tabsContainer.getChildCount() - 1));
    }

    public void hideMsg(int position) {
        TextView badge = getMsgView(position);
        if (badge != null) {
            badge.setVisibility(GONE);
        }
    }

    /** Puts the badge leftPadding dp right of the title text's end and its top bottomPadding dp above the text's top. */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        int count = tabsContainer.getChildCount();
        if (count == 0) {
            return;
        }
        if (position >= count) {
            position = count - 1;
        }
        msgLeftPadding[position] = leftPadding;
        msgBottomPadding[position] = bottomPadding;
        placeBadge(position);
    }

    private void placeBadge(int position) {
        TextView title = getTitleView(position);
        TextView badge = getMsgView(position);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) badge.getLayoutParams();
        badge.measure(
                lp.width >= 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                lp.height >= 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        Paint paint = title.getPaint();
        float textWidth = paint.measureText(title.getText().toString());
        float textHeight = paint.descent() - paint.ascent();
        // Offsets from the tab's centre (the badge has gravity CENTER).
        int dx = (int) (textWidth / 2 + dp(msgLeftPadding[position]) + badge.getMeasuredWidth() / 2f);
        int dy = (int) (textHeight / 2 + dp(msgBottomPadding[position]) - badge.getMeasuredHeight() / 2f);
        lp.leftMargin = Math.max(0, dx);
        lp.rightMargin = Math.max(0, -dx);
        lp.bottomMargin = Math.max(0, dy);
        lp.topMargin = Math.max(0, -dy);
        badge.setLayoutParams(lp);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentTab = position;
        currentOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        currentOffset = 0f;
        updateTabSelection(position);
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View nextTab = tabsContainer.getChildAt(currentTab + 1);
        if (nextTab != null && currentOffset > 0f) {
            left += currentOffset * (nextTab.getLeft() - left);
            right += currentOffset * (nextTab.getRight() - right);
        }
        float inset = (right - left) / 4f;
        int height = getHeight();
        canvas.drawRect(left + inset, height - dp(2), right - inset, height, indicatorPaint);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
