/*
 * Binds BusAdminActivity's list, empty-state placeholder and search field. Clicks on the back,
 * search and add buttons go to the activity's onClick(View), which switches on the view id. The
 * decor-view constructor delegates to the root-view one. Every lookup is required, so a missing id
 * fails at bind time. unbind detaches the listeners and clears the fields, and a second call
 * throws.
 */
package com.lanrodor.shipowner.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.lanrodor.shipowner.R;

public class BusAdminActivity_ViewBinding implements Unbinder {
  private BusAdminActivity target;

  /**
   * Only the clickable views are kept here, because theirs are the listeners unbind must remove;
   * the activity has no fields for them.
   */
  private View backView;

  private View imgSearchView;

  private View tvApplyView;

  @UiThread
  public BusAdminActivity_ViewBinding(BusAdminActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusAdminActivity_ViewBinding(final BusAdminActivity target, View source) {
    this.target = target;

    target.lRrcyclerView = Utils.findRequiredViewAsType(source, R.id.lRrcyclerView, "field 'lRrcyclerView'", LRecyclerView.class);
    target.defaultImg = Utils.findRequiredViewAsType(source, R.id.default_img, "field 'defaultImg'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onClick'");
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply, "method 'onClick'");
    tvApplyView = view;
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
    BusAdminActivity target = this.target;
    // Nulling target before the cleanup makes any later unbind throw instead of touching the views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lRrcyclerView = null;
    target.defaultImg = null;
    target.etSearch = null;

    // Detaching the listeners drops their hold on the activity through target.
    backView.setOnClickListener(null);
    backView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
  }
}
