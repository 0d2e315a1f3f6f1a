/*
 * Shows a dialog whose rows are the given names, one ArrayAdapter item each, laid out with
 * item_select_dialog. Window gravity and size are set in onCreate after setContentView, so the
 * dialog spans the full width and sits at the bottom, and a touch outside cancels it. A row tap
 * dismisses the dialog first, then passes the ListView's arguments unchanged to the listener; 取消
 * only dismisses.
 */
package com.lanrodor.shipowner.imagepackutils;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lanrodor.shipowner.R;

import java.util.List;

/**
 * A list of choices at the bottom of the screen with 取消 below it. Tapping a choice closes the
 * dialog and hands the tap to the listener (position = index in names).
 */
public class SelectDialog extends Dialog {
    private SelectDialogListener listener;
    /**
     * Stored as given and read only when onCreate builds the adapter, so it has to be filled
     * before the dialog is first shown.
     */
    private List<String> names;

    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    public SelectDialog(Activity activity, int themeResId, SelectDialogListener listener, List<String> names) {
        super(activity, themeResId);
        this.listener = listener;
        this.names = names;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);

        ListView listView = findViewById(R.id.select_list);
        listView.setAdapter(new ArrayAdapter<String>(getContext(), R.layout.item_select_dialog, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismiss();
                // listener is called without a null check, so the constructor needs a non-null
                // one.
                listener.onItemClick(parent, view, position, id);
            }
        });
        findViewById(R.id.select_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
