/*
 * Helpers that read the codes the server stored, so the account tests can type the right answer
 * without seeing the picture or the SMS.
 */
package com.lanrodor.shipowner.account;

import android.app.Dialog;
import android.widget.TextView;

import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.ServerTest;

import org.robolectric.shadows.ShadowDialog;

/** Shared steps of the account tests. */
abstract class AccountTest extends ServerTest {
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
