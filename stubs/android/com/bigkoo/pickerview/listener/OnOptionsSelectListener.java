// Stand-in for Android-PickerView 4.x (Bigkoo) com.bigkoo.pickerview.listener.OnOptionsSelectListener.
// A small working replacement written for this app, not the library itself.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Called on confirm with the index chosen in each column (0 for a column not shown). */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
