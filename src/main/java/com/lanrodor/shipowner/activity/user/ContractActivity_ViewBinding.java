/*
 * Connects a ContractActivity to its layout. The constructor finds the search field, search image,
 * list, empty-state layout and refresh layout by id and stores them in the activity's fields.
 * Debounced clicks on the search image are sent to the no-argument onViewClicked. unbind clears
 * those fields, detaches that one listener, and throws if it is called a second time.
 */
package com.lanrodor.shipowner.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrodor.shipowner.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ContractActivity_ViewBinding implements Unbinder {
  private ContractActivity target;

  private View view7f090230;

  @UiThread
  public ContractActivity_ViewBinding(ContractActivity target) {
    // The decor view is the lookup root, so the content view must be set first, as
    // ContractActivity's onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractActivity_ViewBinding(ContractActivity target, View source) {
    this.target = target;

    View view;
    target.searchCount = Utils.findRequiredViewAsType(source, R.id.search_count, "field 'searchCount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.image_search, "field 'imageSearch' and method 'onViewClicked'");
    target.imageSearch = Utils.castView(view, R.id.image_search, "field 'imageSearch'", ImageView.class);
    // Only the search image has a listener, so it is the one view kept here for unbind to detach.
    view7f090230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchCount = null;
    target.imageSearch = null;
    target.recyclerView = null;
    target.layNoData = null;
    target.refreshLayout = null;

    view7f090230.setOnClickListener(null);
    view7f090230 = null;
  }
}
