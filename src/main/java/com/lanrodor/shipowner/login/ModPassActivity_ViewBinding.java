/*
 * Connects ModPassActivity to its layout. The constructor finds each required view by id, stores
 * it in the activity's fields, and sends clicks on the Modify button, the eye icon and the back
 * view to the activity's onClick. It keeps its own references to those three clickable views. That
 * lets unbind clear their listeners after it nulls the activity's fields. unbind can run only
 * once; a second call throws.
 */
package com.lanrodor.shipowner.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.view.NewPasswdEditText;

public class ModPassActivity_ViewBinding implements Unbinder {
  private ModPassActivity target;

  private View btnModView;
  private View imgPasswordNewView;
  private View backView;

  @UiThread
  public ModPassActivity_ViewBinding(ModPassActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModPassActivity_ViewBinding(final ModPassActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not of the given class. The quoted text names the
    // field in that error.
    target.old_pass = Utils.findRequiredViewAsType(source, R.id.old_pass, "field 'old_pass'", NewPasswdEditText.class);
    target.new_pass = Utils.findRequiredViewAsType(source, R.id.new_pass, "field 'new_pass'", EditText.class);
    target.again_pass = Utils.findRequiredViewAsType(source, R.id.again_pass, "field 'again_pass'", EditText.class);
    // Found untyped first, so the same view can be cast into the field and also receive a
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_mod, "field 'btnMod' and method 'onClick'");
    target.btnMod = Utils.castView(view, R.id.btn_mod, "field 'btnMod'", Button.class);
    btnModView = view;
    // DebouncingOnClickListener ignores further clicks until a runnable it posts re-enables them,
    // so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_password_new, "field 'imgPasswordNew' and method 'onClick'");
    target.imgPasswordNew = Utils.castView(view, R.id.img_password_new, "field 'imgPasswordNew'", ImageView.class);
    imgPasswordNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back has no field in the activity, only a click handler. backView is the only reference to
    // it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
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
    ModPassActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.old_pass = null;
    target.new_pass = null;
    target.again_pass = null;
    target.btnMod = null;
    target.imgPasswordNew = null;

    // Clearing the listeners drops the anonymous classes, which each capture target.
    btnModView.setOnClickListener(null);
    btnModView = null;
    imgPasswordNewView.setOnClickListener(null);
    imgPasswordNewView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
