// Stand-in for LRecyclerView (github.com/jdsjlzx/LRecyclerView) com.github.jdsjlzx.interfaces.OnItemClickListener.
// A small working replacement written for this app, not the library itself.
package com.github.jdsjlzx.interfaces;

import android.view.View;

/** Row click from LRecyclerViewAdapter; position indexes the inner adapter's items. */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
