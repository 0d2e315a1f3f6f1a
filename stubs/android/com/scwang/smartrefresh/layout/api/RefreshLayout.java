// Stand-in for SmartRefreshLayout 1.1.x com.scwang.smartrefresh.layout.api.RefreshLayout.
// A small working replacement written for this app, not the library itself.
package com.scwang.smartrefresh.layout.api;

/** The refresh layout as handed to its listeners. */
public interface RefreshLayout {
    RefreshLayout finishRefresh(boolean success);

    RefreshLayout finishLoadMore(boolean success);
}
