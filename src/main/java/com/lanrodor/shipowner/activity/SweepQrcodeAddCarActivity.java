/*
 * Binds a vehicle to the user by the code entered in R.id.et_qrcode. Tapping R.id.tv_sure posts it
 * as vehicleCode to saoma_bus.
 */
package com.lanrodor.shipowner.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.base.BaseActivity;
import com.lanrodor.shipowner.utils.HttpPath;
import com.lanrodor.shipowner.utils.OkgoUtils;

import java.util.HashMap;

/**
 * 扫码添加车辆. The camera is a device, so this stand-in takes the scanned text from a field: the
 * vehicle code the QR code carries. 确定 binds that vehicle to the user's fleet and finishes with the
 * server's msg; an error msg is shown and the screen stays.
 */
public class SweepQrcodeAddCarActivity extends BaseActivity {
    private EditText etQrcode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sweep_qrcode);
        setTitle("扫码添加车辆");
        etQrcode = findViewById(R.id.et_qrcode);
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bind();
            }
        });
    }

    private void bind() {
        HashMap<String, String> map = new HashMap<>();
        // Trimmed, so spaces around the scanned text are dropped. An empty field is still sent,
        // since nothing here checks it.
        map.put("vehicleCode", etQrcode.getText().toString().trim());
        // The loading state is shown before the request. closeOnSuccess supplies the callback that
        // ends the screen with RESULT_OK when the request succeeds.
        loading(true);
        OkgoUtils.post(HttpPath.saoma_bus, map, closeOnSuccess(RESULT_OK));
    }
}
