/*
 * Binds the views of AddNewVehicleActivity's layout to the activity's fields and routes five
 * clickable views to its single onClick(View), then undoes both in unbind. The two-argument
 * constructor does every lookup against a given root view. The one-argument form passes the
 * activity window's decor view as that root. Each lookup is required, so a layout missing any of
 * these ids fails when the binding is built. unbind may run only once, and afterwards the
 * activity's bound fields are null.
 */
package com.lanrodor.shipowner.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrodor.shipowner.R;

public class AddNewVehicleActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can spot a second call; unbind clears it first, so a repeated call throws.
   */
  private AddNewVehicleActivity target;

  /**
   * Each *View field keeps one clickable view so unbind can remove its listener. ll_chufa and
   * ll_mudi have no activity field, so they are reachable only through these fields.
   */
  private View llTujingView;

  private View backView;

  private View tvApplyView;

  private View llChufaView;

  private View llMudiView;

  @UiThread
  public AddNewVehicleActivity_ViewBinding(AddNewVehicleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNewVehicleActivity_ViewBinding(final AddNewVehicleActivity target, View source) {
    this.target = target;

    target.tvCkTujing = Utils.findRequiredViewAsType(source, R.id.tv_ck_tujing, "field 'tvCkTujing'", TextView.class);
    View view;
    // The view is fetched once, then cast and stored and also given a listener. The debouncing
    // listener drops rapid repeated clicks and passes the clicked view to target.onClick, which
    // tells the handlers apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_tujing, "field 'llTujing' and method 'onClick'");
    target.llTujing = Utils.castView(view, R.id.ll_tujing, "field 'llTujing'", LinearLayout.class);
    llTujingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtCount = Utils.findRequiredViewAsType(source, R.id.edt_count, "field 'edtCount'", EditText.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onClick'");
    target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    tvApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvYc = Utils.findRequiredViewAsType(source, R.id.tv_yc, "field 'tvYc'", TextView.class);
    target.tvCk = Utils.findRequiredViewAsType(source, R.id.tv_ck, "field 'tvCk'", TextView.class);
    // ll_chufa and ll_mudi are looked up without a cast, since only their click is bound.
    view = Utils.findRequiredView(source, R.id.ll_chufa, "method 'onClick'");
    llChufaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mudi, "method 'onClick'");
    llMudiView = view;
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
    AddNewVehicleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCkTujing = null;
    target.llTujing = null;
    target.edtCount = null;
    target.txtTitle = null;
    target.back = null;
    target.tvApply = null;
    target.tvYc = null;
    target.tvCk = null;

    // The listeners reach the activity through target, so they are detached or the views would
    // keep the activity reachable.
    llTujingView.setOnClickListener(null);
    llTujingView = null;
    backView.setOnClickListener(null);
    backView = null;
    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
    llChufaView.setOnClickListener(null);
    llChufaView = null;
    llMudiView.setOnClickListener(null);
    llMudiView = null;
  }
}
