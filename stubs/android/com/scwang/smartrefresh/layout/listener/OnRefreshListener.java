// Stand-in for SmartRefreshLayout 1.1.x com.scwang.smartrefresh.layout.listener.OnRefreshListener.
// A small working replacement written for this app, not the library itself.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Called when a refresh starts (pull down at the top, or autoRefresh()). */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
