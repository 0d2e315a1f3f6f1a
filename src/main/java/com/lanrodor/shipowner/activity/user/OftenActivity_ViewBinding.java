/*
 * Connects an OftenActivity to its views. It assigns the startdess and enddess text fields and
 * sends clicks from the start, end, tv_apply and back views to the activity's single onClick
 * method. The constructor does all lookups and listener setup at once. unbind undoes that work by
 * clearing the activity's fields and detaching each listener. The views must already be in the
 * layout when the constructor runs, and unbind may be called only once per binding.
 */
package com.lanrodor.shipowner.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrodor.shipowner.R;

public class OftenActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind is detected.
   */
  private OftenActivity target;

  private View view2131820651;

  private View view2131820632;

  private View view2131820763;

  private View view2131820765;

  @UiThread
  public OftenActivity_ViewBinding(OftenActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OftenActivity_ViewBinding(final OftenActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.startdess = Utils.findRequiredViewAsType(source, R.id.startdess, "field 'startdess'", TextView.class);
    target.enddess = Utils.findRequiredViewAsType(source, R.id.enddess, "field 'enddess'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start, "method 'onClick'");
    view2131820651 = view;
    // All four listeners call the same target.onClick, so that method must tell the views apart by
    // p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end, "method 'onClick'");
    view2131820632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply, "method 'onClick'");
    view2131820763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    OftenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startdess = null;
    target.enddess = null;

    // Removing each listener stops the views from keeping the anonymous listeners reachable, and
    // through them the activity.
    view2131820651.setOnClickListener(null);
    view2131820651 = null;
    view2131820632.setOnClickListener(null);
    view2131820632 = null;
    view2131820763.setOnClickListener(null);
    view2131820763 = null;
    view2131820765.setOnClickListener(null);
    view2131820765 = null;
  }
}
