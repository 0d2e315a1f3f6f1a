/*
 * Binds UserInfoActivity's five annotated fields to its layout views and routes clicks on back,
 * lay_chongzhi, lay_transaction_records and lay_withdrawal to onViewClicked. It keeps the four
 * clickable views so that unbind can remove their listeners. The binding must be created on the UI
 * thread after the layout is set, and it can be unbound only once.
 */
package com.lanrodor.shipowner.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrodor.shipowner.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it is set to null by unbind, so a second call can detect it and
     * throw.
     */
    private UserInfoActivity target;

    /**
     * These four views hold the click listeners that unbind has to detach.
     */
    private View viewBack;
    private View viewLayChongzhi;
    private View viewLayTransactionRecords;
    private View viewLayWithdrawal;

    /**
     * Searches the whole window from the decor view, so the content view must already be set.
     */
    @UiThread
    public UserInfoActivity_ViewBinding(UserInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        this.target = target;

        // A missing id, or a view that is not an ImageView, throws IllegalStateException here, and
        // the quoted description names the field in the message.
        View view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        viewBack = view;
        // The listener captures target. Debouncing also ignores a second tap that arrives before
        // the main thread re-enables clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_chongzhi, "field 'layChongzhi' and method 'onViewClicked'");
        target.layChongzhi = Utils.castView(view, R.id.lay_chongzhi, "field 'layChongzhi'", LinearLayout.class);
        viewLayChongzhi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_transaction_records, "field 'layTransactionRecords' and method 'onViewClicked'");
        target.layTransactionRecords = Utils.castView(view, R.id.lay_transaction_records, "field 'layTransactionRecords'", LinearLayout.class);
        viewLayTransactionRecords = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_withdrawal, "field 'layWithdrawal' and method 'onViewClicked'");
        target.layWithdrawal = Utils.castView(view, R.id.lay_withdrawal, "field 'layWithdrawal'", LinearLayout.class);
        viewLayWithdrawal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // money has no click handler, so it is looked up and typed in a single step.
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserInfoActivity target = this.target;
        // The first call clears target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.layChongzhi = null;
        target.layTransactionRecords = null;
        target.layWithdrawal = null;
        target.money = null;

        // Removing the listeners drops the views' references to the activity through the captured
        // target.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewLayChongzhi.setOnClickListener(null);
        viewLayChongzhi = null;
        viewLayTransactionRecords.setOnClickListener(null);
        viewLayTransactionRecords = null;
        viewLayWithdrawal.setOnClickListener(null);
        viewLayWithdrawal = null;
    }
}
