// Stand-in for BaseRecyclerViewAdapterHelper (BRVAH) 2.x com.chad.library.adapter.base.listener.SimpleClickListener.
// A small working replacement written for this app, not the library itself.
package com.chad.library.adapter.base.listener;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Touch listener for a RecyclerView whose adapter is a BaseQuickAdapter. A tap (down and up on the
 * same row without moving past the touch slop) on a visible, enabled child registered with
 * BaseViewHolder.addOnClickListener is a child click; any other tap on a row is an item click.
 * It never consumes the touch, so the row's own views still get it.
 */
public abstract class SimpleClickListener implements RecyclerView.OnItemTouchListener {

    private View downChild;
    private float downX;
    private float downY;
    private boolean maybeTap;
    private int touchSlop = -1;

    public abstract void onItemClick(BaseQuickAdapter adapter, View view, int position);

    public abstract void onItemChildClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        track(rv, e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        track(rv, e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private void track(RecyclerView rv, MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (touchSlop < 0) {
                    touchSlop = ViewConfiguration.get(rv.getContext()).getScaledTouchSlop();
                }
                downX = e.getX();
                downY = e.getY();
                downChild = rv.findChildViewUnder(downX, downY);
                maybeTap = downChild != null;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(e.getX() - downX) > touchSlop || Math.abs(e.getY() - downY) > touchSlop) {
                    maybeTap = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                View child = downChild;
                boolean tap = maybeTap && child != null && rv.findChildViewUnder(e.getX(), e.getY()) == child;
                maybeTap = false;
                downChild = null;
                if (tap) {
                    onTap(rv, child, e.getX(), e.getY());
                }
                break;
            default:
                // ACTION_CANCEL, or a second finger: not a tap.
                maybeTap = false;
                downChild = null;
                break;
        }
    }

    private void onTap(RecyclerView rv, View child, float x, float y) {
        RecyclerView.ViewHolder vh = rv.getChildViewHolder(child);
        if (!(vh instanceof BaseViewHolder) || !(rv.getAdapter() instanceof BaseQuickAdapter)) {
            return;
        }
        int position = vh.getLayoutPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        BaseViewHolder holder = (BaseViewHolder) vh;
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        for (Integer id : holder.getChildClickViewIds()) {
            View target = holder.itemView.findViewById(id);
            if (target != null && target.isShown() && target.isEnabled() && contains(rv, target, x, y)) {
                onItemChildClick(adapter, target, position);
                return;
            }
        }
        onItemClick(adapter, child, position);
    }

    private static boolean contains(RecyclerView rv, View view, float x, float y) {
        Rect r = new Rect(0, 0, view.getWidth(), view.getHeight());
        rv.offsetDescendantRectToMyCoords(view, r);
        return r.contains((int) x, (int) y);
    }
}
