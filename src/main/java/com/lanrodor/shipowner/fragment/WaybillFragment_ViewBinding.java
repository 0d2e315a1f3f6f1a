/*
 * Binds WaybillFragment's empty-state layout, LRecyclerView and home_kefu text view from the given
 * root, throwing with the field's name if an id is missing or a view has the wrong type. No click
 * handlers are wired, so unbind only nulls the three fields.
 */
package com.lanrodor.shipowner.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.lanrodor.shipowner.R;

public class WaybillFragment_ViewBinding implements Unbinder {
  private WaybillFragment target;

  @UiThread
  public WaybillFragment_ViewBinding(WaybillFragment target, View source) {
    this.target = target;

    target.default_img = Utils.findRequiredViewAsType(source, R.id.default_img, "field 'default_img'", LinearLayout.class);
    target.lRrcyclerView = Utils.findRequiredViewAsType(source, R.id.lRrcyclerView, "field 'lRrcyclerView'", LRecyclerView.class);
    target.homeKefu = Utils.findRequiredViewAsType(source, R.id.home_kefu, "field 'homeKefu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaybillFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeat unbind hits the null check and throws.
    this.target = null;

    target.default_img = null;
    target.lRrcyclerView = null;
    target.homeKefu = null;
  }
}
