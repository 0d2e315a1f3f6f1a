// Stand-in for SmartRefreshLayout 1.1.x com.scwang.smartrefresh.layout.SmartRefreshLayout.
// A small working replacement written for this app, not the library itself: no header/footer views.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A FrameLayout around the content list. Pulling down with the content at its top starts a
 * refresh; pulling up with it at its end, or scrolling a RecyclerView content to its end, starts
 * a load-more (enabled once a load-more listener is set). One of the two runs at a time, until
 * finishRefresh / finishLoadMore. autoRefresh() and autoLoadMore() start them from code.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final float PULL_THRESHOLD_DP = 64f;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loading;
    private float downY;
    private boolean tracking;
    private RecyclerView watched;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                autoLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        // The success flag is ignored and the state clears at once, whereas the library plays the
        // header's finish animation and shows a failed state when it is false.
        refreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        loading = false;
        return this;
    }

    /** Starts a refresh unless a refresh or load-more is running; returns whether it started. */
    public boolean autoRefresh() {
        if (refreshing || loading || refreshListener == null) {
            return false;
        }
        refreshing = true;
        // The listener runs synchronously inside this call, whereas the library first animates the
        // header into view and calls onRefresh afterwards.
        refreshListener.onRefresh(this);
        return true;
    }

    /** Starts a load-more unless none is set or a refresh or load-more is running; returns whether it started. */
    public boolean autoLoadMore() {
        if (refreshing || loading || loadMoreListener == null) {
            return false;
        }
        loading = true;
        loadMoreListener.onLoadMore(this);
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        RecyclerView rv = findRecyclerView(this);
        if (rv != watched) {
            if (watched != null) {
                watched.removeOnScrollListener(scrollListener);
            }
            watched = rv;
            if (rv != null) {
                rv.addOnScrollListener(scrollListener);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (watched != null) {
            watched.removeOnScrollListener(scrollListener);
            watched = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                tracking = true;
                break;
            // The content never follows the finger, unlike the library, which drags it. The
            // gesture is judged only on release, by the distance from ACTION_DOWN against 64 dp
            // (192 px at density 3).
            case MotionEvent.ACTION_UP:
                if (tracking) {
                    tracking = false;
                    float dy = ev.getY() - downY;
                    float threshold = PULL_THRESHOLD_DP * getResources().getDisplayMetrics().density;
                    View content = content();
                    if (dy > threshold && (content == null || !content.canScrollVertically(-1))) {
                        autoRefresh();
                    } else if (-dy > threshold && (content == null || !content.canScrollVertically(1))) {
                        autoLoadMore();
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_POINTER_DOWN:
                tracking = false;
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private View content() {
        if (watched != null) {
            return watched;
        }
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
