/*
 * Sets up the fleet certification form entirely through FormActivity helpers. Each helper pairs
 * one or more keys of the certification record with the view or row that shows or edits them. Then
 * it loads the current record from team_auther and posts the form back to the same path. Clicks
 * other than back and submit go to FormActivity.click, which handles the date, area and photo rows
 * registered here.
 */
package com.lanrodor.shipowner.activity.user;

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
import com.lanrodor.shipowner.utils.HttpPath;

/**
 * The fleet's certification: shows its state and the data last sent, and sends it for review.
 */
public class TeamAutherActivity extends FormActivity {
    /**
     * No binding annotations are shown on these fields; the helper calls below receive them as
     * they are after ButterKnife.bind.
     */
    TextView tv_syatus, tv_zheng, tv_ying, tv_dao, tvAnquanzerenxian, tvFan, linkManLogo, nameLogo,
            phoneLogo, countyCodeLogo, homeAddressLogo, businessLicenseNumberLogo, legalPersonLogo,
            identificationNumberLogo, workCompanyLogo, identificationImgLogo, identificationBackImgLogo,
            businessLicenseImgLogo, safeDutyInsureImgLogo, idCardDueDateLogo, txtIdCardDueDate,
            txtIdCardDueDateTishi, address, logoYunshujingying, logoDaoluyunshujingying;
    EditText nick, idcard_num, tel, et_lianxi, zhizhao, faren, yunshu, beizhu, et_address, txtGongzuodanwei,
            edtQingfenbilv;
    LinearLayout llAnquanzerenxian, llZaizhong, layQongfenbilv;
    CheckBox checkQingfen, checkIdcardTime;
    Button but;
    View viewQongfenbilv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_auther);
        ButterKnife.bind(this);
        // The arguments alternate between a record key and its view, e.g. "linkMan" goes with
        // et_lianxi, so the list must keep this even pairing.
        texts("authStatusName", tv_syatus, "name", nick, "linkMan", et_lianxi, "phone", tel, "identificationNumber", idcard_num,
                "homeAddress", et_address, "workCompany", txtGongzuodanwei, "businessLicenseNumber", zhizhao,
                "legalPerson", faren, "roadPermitNumber", yunshu, "clearingRatio", edtQingfenbilv, "remark", beizhu);
        // isClearing is tied to checkQingfen, and layQongfenbilv, the clearing-ratio row, is
        // passed as the fourth argument.
        check("isClearing", checkQingfen, null, layQongfenbilv);
        check("idCardLongTerm", checkIdcardTime, null, null);
        date(R.id.txt_idCardDueDate, "idCardDueDate", txtIdCardDueDate);
        // One picker row fills two keys, countyCode and address, and shows the result in address.
        area(R.id.ll_xuanze, "countyCode", "address", address);
        // Each photo row is registered by its layout id, the record key for the image, and the
        // view that marks it.
        photo(R.id.ll_zheng, "identificationImg", identificationImgLogo);
        photo(R.id.ll_shou, "identificationBackImg", identificationBackImgLogo);
        photo(R.id.ll_yingye, "businessLicenseImg", businessLicenseImgLogo);
        photo(R.id.ll_daolu, "roadPermitImg", logoDaoluyunshujingying);
        photo(R.id.ll_anquanzerenxian, "safeDutyInsureImg", safeDutyInsureImgLogo);
        // Load is called last, after every key has been registered.
        load(HttpPath.team_auther);
    }

    /**
     * Nothing shown here attaches this method to the views, so it only handles clicks that are
     * routed to it from elsewhere.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.but:
                // The same path serves both load and submit; the second argument is passed as
                // false.
                submit(HttpPath.team_auther, false);
                break;
            default:
                // Every other id, such as the photo, date and area rows registered above, is
                // passed to FormActivity.
                click(view);
        }
    }
}
