// Stand-in for FlycoTabLayout (H07000223/FlycoTabLayout) com.flyco.tablayout.listener.OnTabSelectListener.
// A small working replacement written for this app, not the library itself.
package com.flyco.tablayout.listener;

/** Tab clicks: onTabSelect for a tab other than the current one, onTabReselect for the current one. */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
