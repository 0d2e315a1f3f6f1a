// Stand-in for LRecyclerView (github.com/jdsjlzx/LRecyclerView) com.github.jdsjlzx.interfaces.OnLoadMoreListener.
// A small working replacement written for this app, not the library itself.
package com.github.jdsjlzx.interfaces;

/** Called when LRecyclerView is scrolled to its last item and more may be loaded. */
public interface OnLoadMoreListener {
    void onLoadMore();
}
