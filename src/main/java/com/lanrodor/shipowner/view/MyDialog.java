/*
 * Builds a two-button confirmation from the title, message and listener given at construction. The
 * fields are read only in onCreate, so they fix what the dialog shows.
 */
package com.lanrodor.shipowner.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lanrodor.shipowner.R;

/**
 * A confirmation dialog: a title, an optional message, 取消 and 确定. 取消 closes it; 确定 runs the
 * caller's listener, which closes it when it is done.
 */
public class MyDialog extends Dialog {
    private String title;
    private String message;
    private View.OnClickListener onConfirm;

    public MyDialog(Context context, int themeResId, String title, String message, View.OnClickListener onConfirm) {
        super(context, themeResId);
        this.title = title;
        this.message = message;
        this.onConfirm = onConfirm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_my);
        TextView tvTitle = findViewById(R.id.dialog_title);
        TextView tvMessage = findViewById(R.id.dialog_message);
        tvTitle.setText(title);
        // An empty message leaves only the title, as in "确定生成电子签章吗？".
        if (TextUtils.isEmpty(message)) {
            // TextUtils.isEmpty counts null as empty, so a null message hides the view as well.
            tvMessage.setVisibility(View.GONE);
        } else {
            tvMessage.setText(message);
        }
        findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The listener receives the 确定 view itself and has to dismiss the dialog. Until it does,
        // each further press runs the listener again.
        findViewById(R.id.dialog_confirm).setOnClickListener(onConfirm);
    }
}
