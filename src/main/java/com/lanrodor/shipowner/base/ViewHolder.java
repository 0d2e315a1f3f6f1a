/*
 * Caches each row view by id, so repeated binds of a recycled row skip the search.
 */
package com.lanrodor.shipowner.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

/**
 * Row holder of BaseAdapter; getView finds a view of the row once and keeps it.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> views = new SparseArray<>();

    public ViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        // An id missing from the row caches null, so it is searched again on each call.
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        // A wrong T throws ClassCastException at the caller.
        return (T) view;
    }
}
