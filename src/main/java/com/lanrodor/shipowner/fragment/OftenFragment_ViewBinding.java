/*
 * Binds OftenFragment's list, refresh layout and empty-state layout from the given root, and sends
 * tv_apply taps to target.onClick through a debouncing listener. Each lookup throws, naming the
 * field, if the id is missing or the view has the wrong type. unbind() nulls those fields and
 * detaches the listener. A second unbind throws IllegalStateException because target is cleared
 * first.
 */
package com.lanrodor.shipowner.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrodor.shipowner.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OftenFragment_ViewBinding implements Unbinder {
  private OftenFragment target;

  /**
   * Kept so that unbind can remove the listener set on it.
   */
  private View tvApplyClickView;

  @UiThread
  public OftenFragment_ViewBinding(final OftenFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_apply, "method 'onClick'");
    tvApplyClickView = view;
    // The debouncing listener ignores repeat taps that come in quick succession.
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
    OftenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.layNoData = null;

    tvApplyClickView.setOnClickListener(null);
    tvApplyClickView = null;
  }
}
