/*
 * Routes clicks on the ll_you view to OilActivity.onClick and detaches that listener in unbind. No
 * fields of the activity are assigned.
 */
package com.lanrodor.shipowner.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrodor.shipowner.R;

public class OilActivity_ViewBinding implements Unbinder {
  private OilActivity target;

  private View view2131821309;

  @UiThread
  public OilActivity_ViewBinding(OilActivity target) {
    // The decor view is the search root, so setContentView must have run already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilActivity_ViewBinding(final OilActivity target, View source) {
    this.target = target;

    View view;
    // Throws if ll_you is absent from the layout.
    view = Utils.findRequiredView(source, R.id.ll_you, "method 'onClick'");
    view2131821309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target marks the binding as used, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131821309.setOnClickListener(null);
    view2131821309 = null;
  }
}
