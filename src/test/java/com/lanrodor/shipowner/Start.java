/*
 * Walks the app as a user would against a server that is already running. MainActivity opens the
 * login screen, the form is filled and submitted, and MainActivity is paused and resumed. The
 * order hall tab is then opened. Each screen's visible text is printed by a depth-first walk of
 * its views, with lists expanded row by row through their adapters.
 */
package com.lanrodor.shipowner;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanrodor.shipowner.activity.MainActivity;
import com.lanrodor.shipowner.fragment.SupplyFragment;
import com.lanrodor.shipowner.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start in its host (./start.sh): against the server already running at shipowner.url (default: the
 * http_url resource), opens MainActivity, logs in through LoginActivity as 13800000001 and prints what the screens
 * show, the order hall included. Not part of the test run.
 */
public class Start extends ServerTest {
    /**
     * Overridden empty, so no server is started and the address set by the host is kept. The data
     * and preferences are left as they are.
     */
    @Override
    public void startServer() {
    }

    @Test
    public void start() {
        // The login screen is built from the intent MainActivity queued, so MainActivity has to
        // start it at creation.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(main.get()).getNextStartedActivity())
                .setup().get();
        show("登录", login.getWindow().getDecorView());
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_password, "123456");
        login.findViewById(R.id.btn_login).performClick();
        settle();
        System.out.println("toast: " + toast() + ", login finished: " + login.isFinishing());
        // Passes MainActivity through onPause and onResume, as returning from the login screen
        // would, before the first page is printed.
        main.pause().resume();
        settle();
        show("首页", main.get().getWindow().getDecorView());
        // settle lets the tab's requests finish before its fragments are searched.
        main.get().showTab(1);
        settle();
        // SupplyFragment is looked for one level down, in each top-level fragment's child manager.
        // A match without a view is skipped.
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof SupplyFragment && child.getView() != null) {
                    show("货源 (订单大厅)", child.getView());
                }
            }
        }
    }

    private static void show(String screen, View root) {
        System.out.println("=== " + screen);
        dump(root, "  ");
    }

    private static void dump(View v, String indent) {
        // Invisible or gone views are skipped together with everything under them, so only what a
        // user sees is printed.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and EditTexts are TextViews too, so their labels and typed text are printed.
        // Empty ones print nothing.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(indent + ((TextView) v).getText());
        }
        // A RecyclerView's children are only the rows it has laid out, so lists go through rows
        // instead of the child loop.
        if (v instanceof RecyclerView) {
            rows((RecyclerView) v, indent);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), indent);
            }
        }
    }

    /** Binds each row of the list and prints its texts (the list may not be laid out in the host). */
    @SuppressWarnings("unchecked")
    private static void rows(RecyclerView list, String indent) {
        RecyclerView.Adapter adapter = list.getAdapter();
        if (adapter == null) {
            return;
        }
        // Every row gets a fresh holder under a throwaway FrameLayout parent, so nothing is
        // recycled or attached to the list. Rows are printed numbered from 1.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(list.getContext()),
                    adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            System.out.println(indent + "row " + (i + 1) + ":");
            dump(holder.itemView, indent + "  ");
        }
    }
}
