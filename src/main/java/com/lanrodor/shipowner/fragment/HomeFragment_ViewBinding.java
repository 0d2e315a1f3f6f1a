/*
 * Wires a HomeFragment to its inflated layout. The constructor finds each required view in source
 * by id and stores it in the fragment's fields. For eight clickable views it also installs a
 * debouncing listener that forwards to the fragment's single onClick(View). Those eight views are
 * kept here so unbind() can detach their listeners. unbind() reverses all of this once: it nulls
 * the fragment's view fields, clears and drops each listener, and rejects a second call.
 */
package com.lanrodor.shipowner.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gongwen.marqueen.MarqueeView;
import com.lanrodor.shipowner.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind() sets it to null, which is how a repeated unbind is detected.
   */
  private HomeFragment target;

  /**
   * Each *ClickView field holds a view that received a listener, even where the fragment has no
   * matching field, so unbind() can remove that listener later.
   */
  private View icon02ClickView;

  private View icon05ClickView;

  private View txtKefuClickView;

  private View layYunjiaClickView;

  private View more04ClickView;

  private View icon01ClickView;

  private View icon03ClickView;

  private View icon04ClickView;

  /**
   * Must run on the UI thread with source being the inflated fragment layout. If an id is missing,
   * Utils throws IllegalStateException with the description string in its message. A view of the
   * wrong class fails in castView.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    // Looked up untyped first because this view is both a field and a click target; castView then
    // checks its type before the field is assigned.
    view = Utils.findRequiredView(source, R.id.icon02, "field 'icon02' and method 'onClick'");
    target.icon02 = Utils.castView(view, R.id.icon02, "field 'icon02'", LinearLayout.class);
    icon02ClickView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled. Otherwise doClick hands the clicked view to target.onClick, which tells the views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon05, "field 'icon05' and method 'onClick'");
    target.icon05 = Utils.castView(view, R.id.icon05, "field 'icon05'", LinearLayout.class);
    icon05ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvOffice = Utils.findRequiredViewAsType(source, R.id.rvOffice, "field 'rvOffice'", RecyclerView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.rbTopView = Utils.findRequiredViewAsType(source, R.id.rb_top_view, "field 'rbTopView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_kefu, "field 'txtKefu' and method 'onClick'");
    target.txtKefu = Utils.castView(view, R.id.txt_kefu, "field 'txtKefu'", TextView.class);
    txtKefuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_yunjia, "field 'layYunjia' and method 'onClick'");
    target.layYunjia = Utils.castView(view, R.id.lay_yunjia, "field 'layYunjia'", LinearLayout.class);
    layYunjiaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gdlistLinenodata = Utils.findRequiredViewAsType(source, R.id.gdlist_linenodata, "field 'gdlistLinenodata'", LinearLayout.class);
    target.imageIsread = Utils.findRequiredViewAsType(source, R.id.image_isread, "field 'imageIsread'", TextView.class);
    // more04, icon01, icon03 and icon04 are only click targets with no fragment field, so the
    // holder fields here are the binding's only reference to them.
    view = Utils.findRequiredView(source, R.id.more04, "method 'onClick'");
    more04ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon01, "method 'onClick'");
    icon01ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon03, "method 'onClick'");
    icon03ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon04, "method 'onClick'");
    icon04ClickView = view;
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
    HomeFragment target = this.target;
    // A second unbind() finds target already null and throws instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields are null, so fragment code that runs after unbinding
    // must check them before use.
    target.banner = null;
    target.swipeRefresh = null;
    target.icon02 = null;
    target.icon05 = null;
    target.rvOffice = null;
    target.marqueeView = null;
    target.rbTopView = null;
    target.txtKefu = null;
    target.layYunjia = null;
    target.gdlistLinenodata = null;
    target.imageIsread = null;

    // Removing the listeners stops clicks on a retained view from reaching the fragment after
    // unbind; the holder fields are then dropped.
    icon02ClickView.setOnClickListener(null);
    icon02ClickView = null;
    icon05ClickView.setOnClickListener(null);
    icon05ClickView = null;
    txtKefuClickView.setOnClickListener(null);
    txtKefuClickView = null;
    layYunjiaClickView.setOnClickListener(null);
    layYunjiaClickView = null;
    more04ClickView.setOnClickListener(null);
    more04ClickView = null;
    icon01ClickView.setOnClickListener(null);
    icon01ClickView = null;
    icon03ClickView.setOnClickListener(null);
    icon03ClickView = null;
    icon04ClickView.setOnClickListener(null);
    icon04ClickView = null;
  }
}
