/*
 * Fetches the picture code for one phone when the dialog is created, and passes the typed answer
 * back through the clicked view. The caller checks the answer and decides whether to close.
 * Nothing here verifies it. The image is requested once per onCreate, and a failed request leaves
 * the image blank beside a toast.
 */
package com.lanrodor.shipowner.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.utils.ErrorBean;
import com.lanrodor.shipowner.utils.HttpPath;
import com.lanrodor.shipowner.utils.MyStringCallback;
import com.lanrodor.shipowner.utils.OkgoUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * The picture code: shows the arithmetic question the server draws for the phone (a base64 PNG in
 * the reply's data) and an answer field. Confirm sets the typed answer as the clicked view's tag
 * before calling onConfirm; close calls onClose. The callers dismiss the dialog.
 */
public class GetVerificationCodeImageDialog extends Dialog {
    private final String phone;
    private final View.OnClickListener onClose;
    private final View.OnClickListener onConfirm;
    /**
     * Package-private and assigned in onCreate, so both are null until the dialog is first shown.
     */
    ImageView imgCode;
    EditText etCode;

    public GetVerificationCodeImageDialog(Context context, int themeResId, String phone,
                                          View.OnClickListener onClose, View.OnClickListener onConfirm) {
        super(context, themeResId);
        this.phone = phone;
        this.onClose = onClose;
        this.onConfirm = onConfirm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_code_image);
        imgCode = findViewById(R.id.img_code);
        etCode = findViewById(R.id.et_code);
        // onClose is the caller's listener as given, so the dialog stays up unless that listener
        // dismisses it.
        findViewById(R.id.tv_close).setOnClickListener(onClose);
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so an answer typed with surrounding spaces still counts. An empty field
                // reaches onConfirm as an empty string, not null.
                v.setTag(etCode.getText().toString().trim());
                onConfirm.onClick(v);
            }
        });
        // Runs after the views are bound, because the callback writes into imgCode.
        loadImage();
    }

    private void loadImage() {
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        OkgoUtils.get(HttpPath.codeImage, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                try {
                    // getString throws JSONException when data is absent. decodeByteArray returns
                    // null for bytes that are not an image, which leaves the view blank.
                    byte[] png = Base64.decode(new JSONObject(json).getString("data"), Base64.DEFAULT);
                    imgCode.setImageBitmap(BitmapFactory.decodeByteArray(png, 0, png.length));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean error) {
                Toast.makeText(getContext(), error.msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
