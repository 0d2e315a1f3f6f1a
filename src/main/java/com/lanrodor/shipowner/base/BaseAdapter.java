/*
 * Holds the rows of a RecyclerView list in an in-memory list that only grows or empties.
 * onCreateViewHolder inflates the subclass's layout into a ViewHolder, and onBindViewHolder passes
 * the position on to onBindItemHolder, which reads its row through getDataList. addAll and clear
 * change the list and redraw all of it.
 */
package com.lanrodor.shipowner.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List adapter: a subclass gives the row layout and binds a row; the list grows with addAll and
 * is emptied with clear.
 * Its fields stay private, so inner subclasses keep reaching the members of their enclosing
 * screen by simple name.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    private LayoutInflater inflater;
    private List<T> dataList = new ArrayList<>();

    public BaseAdapter(Context context) {
        // The inflater is taken once from the context given at construction.
        inflater = LayoutInflater.from(context);
    }

    public abstract int getLayoutId();

    public abstract void onBindItemHolder(ViewHolder holder, int position);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(getLayoutId(), parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        onBindItemHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Returns the live list, not a copy; changing it directly needs a notify call before the list
     * redraws.
     */
    public List<T> getDataList() {
        return dataList;
    }

    /**
     * Appends list after the rows already shown.
     */
    public void addAll(Collection<T> list) {
        // A null page is ignored and nothing is redrawn.
        if (list == null) {
            return;
        }
        dataList.addAll(list);
        // Redraws every row, because the appended positions are not tracked.
        notifyDataSetChanged();
    }

    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }
}
