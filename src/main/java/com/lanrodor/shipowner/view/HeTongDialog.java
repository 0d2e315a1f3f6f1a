/*
 * Collects the SMS code for signing one contract. The contract's code is the only parameter of the
 * SMS request; the order numbers and phone are only displayed. The typed code comes back through
 * onConfirm. Cancel dismisses here, while confirm leaves closing to the caller.
 */
package com.lanrodor.shipowner.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.utils.ErrorBean;
import com.lanrodor.shipowner.utils.HttpPath;
import com.lanrodor.shipowner.utils.MyStringTestback;
import com.lanrodor.shipowner.utils.OkgoUtils;

import java.util.HashMap;

/**
 * Signing a contract with an SMS code: shows the contract's numbers and the driver's phone;
 * 获取验证码 has the server send a code to that phone; 确定 hands the typed code to the caller as
 * the clicked view's tag.
 */
public class HeTongDialog extends Dialog {
    private final String code;
    private final String info;
    private final View.OnClickListener onConfirm;

    public HeTongDialog(Context context, int themeResId, String code, String mainOrderNumber, String orderCode,
                        String driverPhone, View.OnClickListener onConfirm) {
        super(context, themeResId);
        this.code = code;
        // Built once in the constructor, so the text keeps the values the dialog was made with.
        // For example, mainOrderNumber M1, orderCode O1 and driverPhone 13800000001 give three
        // lines: 货源单号：M1, 订单号：O1, 验证码将发送至：13800000001.
        this.info = "货源单号：" + mainOrderNumber + "\n订单号：" + orderCode + "\n验证码将发送至：" + driverPhone;
        this.onConfirm = onConfirm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hetong);
        ((TextView) findViewById(R.id.hetong_info)).setText(info);
        final EditText et = findViewById(R.id.hetong_code);
        findViewById(R.id.hetong_get).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> map = new HashMap<>();
                map.put("code", code);
                // Each press sends another request, since the button stays enabled. Success and
                // failure both just toast the server's msg.
                OkgoUtils.post(HttpPath.EecSignSms, map, new MyStringTestback() {
                    @Override
                    public void onTransformSuccess(ErrorBean bean) {
                        Toast.makeText(getContext(), bean.msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onTransformError(ErrorBean bean) {
                        Toast.makeText(getContext(), bean.msg, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog itself, without calling the caller's listener.
                dismiss();
            }
        });
        findViewById(R.id.dialog_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed before it is handed over. An empty field still calls onConfirm with an
                // empty tag, so the caller has to check it.
                v.setTag(et.getText().toString().trim());
                onConfirm.onClick(v);
            }
        });
    }
}
