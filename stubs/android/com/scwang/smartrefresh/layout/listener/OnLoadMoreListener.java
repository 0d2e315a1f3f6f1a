// Stand-in for SmartRefreshLayout 1.1.x com.scwang.smartrefresh.layout.listener.OnLoadMoreListener.
// A small working replacement written for this app, not the library itself.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Called when a load-more starts (end of the content reached, or autoLoadMore()). */
public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
