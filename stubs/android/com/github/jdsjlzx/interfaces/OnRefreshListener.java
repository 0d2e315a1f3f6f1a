// Stand-in for LRecyclerView (github.com/jdsjlzx/LRecyclerView) com.github.jdsjlzx.interfaces.OnRefreshListener.
// A small working replacement written for this app, not the library itself.
package com.github.jdsjlzx.interfaces;

/** Called when LRecyclerView starts a refresh. */
public interface OnRefreshListener {
    void onRefresh();
}
