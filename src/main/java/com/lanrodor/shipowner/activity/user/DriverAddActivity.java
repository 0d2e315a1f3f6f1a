/*
 * Collects a new driver's details on FormActivity. It registers text fields, the sex and long-term
 * check boxes, four date rows, one choice, an area row and six photo rows under their request
 * keys. Submit always posts every key to driver_add with no extra pairs, and nothing is ever
 * loaded. After a successful save, saved takes the new driver's code from the reply and opens
 * BusAdminActivity with that code and the typed name.
 */
package com.lanrodor.shipowner.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.utils.ErrorBean;
import com.lanrodor.shipowner.utils.HttpPath;

/**
 * Adds a driver to the user's fleet, then opens BusAdminActivity to bind the new driver to a vehicle.
 */
public class DriverAddActivity extends FormActivity {
    EditText sijiName, sijiIdcard, sijiTel, zige, jiashiStyle, jiashiNum, etPwd, surePwd,
            txtJiashizhengFazhengjiguan, etAddress, etGongzuodanwei;
    TextView zigeTime, jiashiTime, tvJiashi, tvZheng, tvFan, tvSiji, tvCongye, logoZhunjia, txtZhunjia,
            logoJiashizhengFazhengjiguan, logoJiaStartTime, tvJiaStartTime, txtXingshizhengImg,
            tvAnquanzerenxian, address, nameLogo, identificationNumberLogo, countyCodeLogo, homeAddressLogo,
            workCompanyLogo, workLicenseLogo, driverLicenseLogo, passwordLogo, passwordsureLogo,
            driverLicenseDueDateLogo, phoneLogo, workLicenseDueDateLogo, identificationImgLogo,
            identificationBackImgLogo, driverImgLogo, driverLicenseImgLogo, workLicenseImgLogo,
            safeDutyInsureImgLogo, idCardDueDateLogo, txtIdCardDueDate, txtIdCardDueDateTishi, logoXingbie;
    LinearLayout layZhunjia, layJiashizhengFazhengjiguan, llJiaStartTime, llJiashi, llZheng, llFan,
            llZhengzhao, layXingshizhengImg, llSiji, llCongye, llYingcang, llAnquanzerenxian, llXuanze,
            llXingbie;
    Button btnSubmit;
    CheckBox checkIdcardTime, checkJishiTime, checkXingbie, checkXingbieNo;
    View viewXingbie;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_add);
        ButterKnife.bind(this);
        setTitle("添加司机");
        texts("name", sijiName, "identificationNumber", sijiIdcard, "phone", sijiTel, "password", etPwd,
                "passwordsure", surePwd, "homeAddress", etAddress, "workCompany", etGongzuodanwei, "driverLicense", jiashiNum,
                "driverLicenseType", jiashiStyle, "driverLicenseOrgan", txtJiashizhengFazhengjiguan, "workLicense", zige);
        // Sex uses two exclusive boxes, so it is sent as "1" or "0" only when one of them is
        // ticked; the two lone long-term boxes below are always sent.
        check("sex", checkXingbie, checkXingbieNo, null);
        check("idCardLongTerm", checkIdcardTime, null, null);
        check("driverLicenseLongTerm", checkJishiTime, null, null);
        date(R.id.txt_idCardDueDate, "idCardDueDate", txtIdCardDueDate);
        date(R.id.ll_jia_start_time, "driverLicenseStartDate", tvJiaStartTime);
        date(R.id.ll_jiashi, "driverLicenseDueDate", jiashiTime);
        date(R.id.ll_zige, "workLicenseDueDate", zigeTime);
        choice(R.id.lay_zhunjia, "quasiDrivingType", txtZhunjia, R.array.fleet_driving_types);
        // The picked area's name is sent under address from the text view, while its code is kept
        // aside and sent under countyCode.
        area(R.id.ll_xuanze, "countyCode", "address", address);
        photo(R.id.ll_zheng, "identificationImg", identificationImgLogo);
        photo(R.id.ll_fan, "identificationBackImg", identificationBackImgLogo);
        photo(R.id.ll_siji, "driverImg", driverImgLogo);
        photo(R.id.ll_zhengzhao, "driverLicenseImg", driverLicenseImgLogo);
        photo(R.id.ll_congye, "workLicenseImg", workLicenseImgLogo);
        photo(R.id.ll_anquanzerenxian, "safeDutyInsureImg", safeDutyInsureImgLogo);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.btn_submit) {
            submit(HttpPath.driver_add, false);
        } else {
            click(view);
        }
    }

    @Override
    protected void saved(ErrorBean bean) {
        Intent intent = new Intent(this, BusAdminActivity.class);
        // The reply's data must be a JSON object holding code: getAsJsonObject throws if data is
        // not an object, and a missing code makes get return null so the chained getAsString
        // fails.
        intent.putExtra("partyCode", bean.data.getAsJsonObject().get("code").getAsString());
        // The name comes from the form field, not from the reply.
        intent.putExtra("name", sijiName.getText().toString());
        startActivity(intent);
    }
}
