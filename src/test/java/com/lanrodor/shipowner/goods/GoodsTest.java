/*
 * Shared base of the goods tests, built on ServerTest. It adds pick, which drives the area picker
 * dialog without touching its wheels: it finds the dialog's confirm button by its text, reaches
 * the picker that owns it, and selects the three column indices directly. Callers must first open
 * the picker so that it is the latest dialog.
 */
package com.lanrodor.shipowner.goods;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lanrodor.shipowner.ServerTest;

import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import static org.robolectric.Shadows.shadowOf;

/** Helper of the goods tests: the area picker's choice. */
abstract class GoodsTest extends ServerTest {
    /** Chooses these columns in the picker shown last and confirms, as a user would. */
    static void pick(int province, int city, int district) throws Exception {
        // Only the most recently shown dialog is searched, so a second dialog opened later would
        // hide the picker.
        Dialog d = ShadowDialog.getLatestDialog();
        View ok = find(d.getWindow().getDecorView(), "确定");
        Object listener = shadowOf(ok).getOnClickListener();
        // The button's listener is an inner class of the picker, so its synthetic this$0 field
        // holds the OptionsPickerView that select is called on.
        Field outer = listener.getClass().getDeclaredField("this$0");
        outer.setAccessible(true);
        ((OptionsPickerView<?>) outer.get(listener)).select(province, city, district);
    }

    /**
     * Searches depth-first in child order and returns the first Button whose text matches exactly.
     * It returns null when nothing matches.
     */
    private static View find(View v, String text) {
        if (v instanceof Button && text.equals(((Button) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
