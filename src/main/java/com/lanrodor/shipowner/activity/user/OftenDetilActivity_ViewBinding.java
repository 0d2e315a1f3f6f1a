/*
 * Attaches an OftenDetilActivity to its views by assigning layNoData and lRrcyclerView and routing
 * clicks on back to the activity's onClick. unbind clears both fields, detaches the listener and
 * throws if called a second time.
 */
package com.lanrodor.shipowner.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.lanrodor.shipowner.R;

public class OftenDetilActivity_ViewBinding implements Unbinder {
  private OftenDetilActivity target;

  private View view2131820765;

  @UiThread
  public OftenDetilActivity_ViewBinding(OftenDetilActivity target) {
    // Searches from the window's decor view, so the content view has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OftenDetilActivity_ViewBinding(final OftenDetilActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the stated type.
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
    target.lRrcyclerView = Utils.findRequiredViewAsType(source, R.id.lRrcyclerView, "field 'lRrcyclerView'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131820765 = view;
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
    OftenDetilActivity target = this.target;
    // target is nulled before the fields, so a repeated call fails here instead of touching the
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layNoData = null;
    target.lRrcyclerView = null;

    view2131820765.setOnClickListener(null);
    view2131820765 = null;
  }
}
