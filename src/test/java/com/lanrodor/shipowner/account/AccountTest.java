package com.lanrodor.shipowner.account;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.ServerTest;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Shared steps of the account tests. */
abstract class AccountTest extends ServerTest {
    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The row at i of a list, laid out. */
    static View row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.getChildAt(i);
    }

    /** Answers the picture code the server drew for the phone in the dialog now showing, and confirms. */
    Dialog answerPicture(String phone, String answer) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.et_code)).setText(
                answer != null ? answer : server.db.find("imageCodes", "phone", phone).get("code").getAsString());
        d.findViewById(R.id.tv_sure).performClick();
        settle();
        return d;
    }

    String smsCode(String phone) {
        return server.db.find("smsCodes", "phone", phone).get("code").getAsString();
    }
}
