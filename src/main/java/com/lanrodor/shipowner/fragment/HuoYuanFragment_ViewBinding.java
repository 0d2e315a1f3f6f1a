/*
 * Binds HuoYuanFragment's two tab text views, pager and top bar to its fields. Clicks on four
 * views go through debouncing listeners to the fragment's onClick(View). The clickable views are
 * held here so unbind() can remove their listeners after nulling the fragment fields. unbind()
 * throws if called a second time.
 */
package com.lanrodor.shipowner.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrodor.shipowner.R;

public class HuoYuanFragment_ViewBinding implements Unbinder {
  private HuoYuanFragment target;

  private View tvJoinClickView;

  private View tvYaoqingClickView;

  private View llSearchClickView;

  private View llSaomaClickView;

  /**
   * Each lookup throws IllegalStateException naming the field or method if its id is absent from
   * source, so the layout must contain all six ids.
   */
  @UiThread
  public HuoYuanFragment_ViewBinding(final HuoYuanFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_join, "field 'tvJoin' and method 'onClick'");
    target.tvJoin = Utils.castView(view, R.id.tv_join, "field 'tvJoin'", TextView.class);
    tvJoinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yaoqing, "field 'tvYaoqing' and method 'onClick'");
    target.tvYaoqing = Utils.castView(view, R.id.tv_yaoqing, "field 'tvYaoqing'", TextView.class);
    tvYaoqingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vp = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'vp'", ViewPager.class);
    target.rbTopView = Utils.findRequiredViewAsType(source, R.id.rb_top_view, "field 'rbTopView'", RelativeLayout.class);
    // ll_search and ll_saoma have no fragment field; the only reference kept to them is here, for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    llSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_saoma, "method 'onClick'");
    llSaomaClickView = view;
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
    HuoYuanFragment target = this.target;
    // target doubles as the bound flag: null means unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJoin = null;
    target.tvYaoqing = null;
    target.vp = null;
    target.rbTopView = null;

    // Detaching the listeners keeps clicks on a retained view from calling into a fragment whose
    // view fields are now null.
    tvJoinClickView.setOnClickListener(null);
    tvJoinClickView = null;
    tvYaoqingClickView.setOnClickListener(null);
    tvYaoqingClickView = null;
    llSearchClickView.setOnClickListener(null);
    llSearchClickView = null;
    llSaomaClickView.setOnClickListener(null);
    llSaomaClickView = null;
  }
}
