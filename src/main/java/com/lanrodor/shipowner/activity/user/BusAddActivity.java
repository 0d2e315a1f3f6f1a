/*
 * Builds the vehicle form on FormActivity. onCreate registers every text field, choice row, date
 * row, photo row and check box under the request key the server uses. The CODE extra decides
 * between adding and editing. With CODE present, the record is fetched from bus_detail and poured
 * into the registered fields. Submit sends the same keys to bus_save: by PUT with the code when
 * editing, and by POST without it when adding. Registration has to happen before load, because
 * fill only reaches fields that are already in FormActivity's tables.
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
 * Adds a vehicle, or with extra CODE loads that vehicle and updates it.
 */
public class BusAddActivity extends FormActivity {
    EditText chepai, yunshu, tvWight, tvZaizhong, etChepai, jiashiStyle, tvAllZhong, txtSuoyouren,
            txtShiyongxingzhi, txtCarVin, txtFazhengjiguan, txtCarLength, txtCarWidth, txtCarHeight,
            xingshiCode, etGuacgeDaoluCode, etTrailerTotalWeight, etTrailerLoadWeight, yunshuyunshujingying,
            edtRealOwner, edtRealOwnerPhone, txtCarBrand, tvChezhou;
    TextView tvStyle, jiashiTime, daoluTime, tvXingshi, tvDaolu, tvChetou, tvGuache, tvYingyun,
            tvChepaiColor, tvEnergyYpe, logoSuoyouren, logoShiyongxingzhi, logoCarVin, logoFazhengjiguan,
            logoZhuceTime, tvZhuceTime, logoFazhengTime, tvFazhengTime, tvNewGua, tvChakan45, tvGuakao,
            logoChakGuakao, logoRealOwner, logoRealOwnerPhone, stateImgLogo, vehicleLicenseDeputyPageImgLogo,
            tvVehicleLicenseDeputyPageImg, trailerTotalWeightLogo, trailerLoadWeightLogo,
            trailerVehicleLicenseDeputyPageImgLogo, tvTrailerVehicleLicenseDeputyPageImg, tvDao,
            licenseNumberLogo, vehicleLicenseColorLogo, classificationCodeLogo,
            roadTransportCertificateNumberLogo, totalWeightLogo, loadWeightLogo, vehicleEnergyTypeLogo,
            vehicleLicenseLogo, vehicleLicenseDueDateLogo, roadPermitNumberLogo, trailerNumLogo,
            trailerRoadTransportLogo, lengthWidthHeightLogo, roadTransportCertificateDateLogo,
            selfRespectLogo, vehicleLicenseImgLogo, vehicleImgLogo, roadTransportCertificateImgLogo,
            roadPermitNumberImgLogo, depenDealImgLogo, trailerVehicleImgLogo, trailerVehicleLicenseImgLogo,
            trailerRoadTransportCertificateImgLogo, tvChezhushengming, carBrandLogo, txtTotalWeightName,
            txtLoadWeightName, logoChezhou, trailerVehicleLicenseColorLogo, txtTrailerCarColor,
            trailerClassificationLogo, tvTrailerClassification;
    LinearLayout llYincang, llChepaiColor, busStyle, llAllZhong, busZaizhong, llEnergyYpe, laySuoyouren,
            layShiyongxingzhi, layCarVin, layFazhengjiguan, layZhuceTime, layFazhengTime, layBig, llJiashi,
            busWeight, llDaolu, layNewGua, guachePhoto, yingyunPhoto, llXingshi, llPhoto, chetouPhoto,
            llYingcang, layCarLength, llChakan45, llGuakao, layChakGuakao, llVehicleLicenseDeputyPageImg,
            layTrailerVehicleLicenseDeputyPageImg, layChezhushengming, layIsTax, layCarBrand, llChezhou;
    Button btnSubmit;
    CheckBox checkGuache, checkGuakaoYes, checkGuakaoNo;
    ImageView imgChakan45;
    View viewChezhushengming, viewGuakaoImage, viewCarBrand, viewChezhou;
    /**
     * Record code from the CODE extra, where null means a new vehicle; it picks the title, whether
     * a record is loaded, and whether submit uses PUT and sends code.
     */
    String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_add);
        ButterKnife.bind(this);
        code = getIntent().getStringExtra("CODE");
        setTitle(code == null ? "添加车辆" : "编辑车辆");
        // Keys and widgets alternate, key first; FormActivity keeps them in this order, and a
        // repeated key keeps only the last widget.
        texts("licenseNumber", chepai, "roadTransportCertificateNumber", yunshu, "roadPermitNumber", yunshuyunshujingying,
                "totalWeight", tvAllZhong, "loadWeight", tvZaizhong, "selfRespect", tvWight, "vehicleLength", txtCarLength,
                "vehicleWidth", txtCarWidth, "vehicleHeight", txtCarHeight, "axleNumber", tvChezhou, "vehicleBrand", txtCarBrand,
                "vehicleLicense", xingshiCode, "drivingType", jiashiStyle, "owner", txtSuoyouren, "useCharacter", txtShiyongxingzhi,
                "vin", txtCarVin, "issuingOrganizations", txtFazhengjiguan, "trailerNum", etChepai,
                "trailerRoadTransport", etGuacgeDaoluCode, "trailerTotalWeight", etTrailerTotalWeight,
                "trailerLoadWeight", etTrailerLoadWeight, "realOwner", edtRealOwner, "realOwnerPhone", edtRealOwnerPhone);
        // A choice row shows the picked item's text, and that text itself is what submit sends
        // under the key.
        choice(R.id.ll_chepai_color, "vehicleLicenseColor", tvChepaiColor, R.array.fleet_plate_colors);
        choice(R.id.bus_style, "classificationCode", tvStyle, R.array.fleet_vehicle_types);
        choice(R.id.ll_energy_ype, "vehicleEnergyType", tvEnergyYpe, R.array.fleet_energy_types);
        choice(R.id.lay_trailer_car_color, "trailerVehicleLicenseColor", txtTrailerCarColor, R.array.fleet_plate_colors);
        choice(R.id.ll_trailerClassification, "trailerClassificationCode", tvTrailerClassification, R.array.fleet_trailer_types);
        date(R.id.ll_daolu, "roadTransportCertificateDate", daoluTime);
        date(R.id.ll_jiashi, "vehicleLicenseDueDate", jiashiTime);
        date(R.id.lay_zhuce_time, "registerDate", tvZhuceTime);
        date(R.id.lay_fazheng_time, "issueDate", tvFazhengTime);
        // Photo rows are numbered in call order: the first here gets request code 300 and the
        // twelfth gets 311. onActivityResult maps each code back to its key.
        photo(R.id.ll_xingshi, "vehicleLicenseImg", vehicleLicenseImgLogo);
        photo(R.id.ll_vehicleLicenseDeputyPageImg, "vehicleLicenseDeputyPageImg", vehicleLicenseDeputyPageImgLogo);
        photo(R.id.chetou_photo, "vehicleImg", vehicleImgLogo);
        photo(R.id.ll_photo, "roadTransportCertificateImg", roadTransportCertificateImgLogo);
        photo(R.id.ll_daolujingying, "roadPermitNumberImg", roadPermitNumberImgLogo);
        photo(R.id.ll_chakan45, "vehicle45Img", tvChakan45);
        photo(R.id.lay_chezhushengming, "stateImg", stateImgLogo);
        photo(R.id.ll_guakao, "depenDealImg", depenDealImgLogo);
        photo(R.id.guache_photo, "trailerVehicleImg", trailerVehicleImgLogo);
        photo(R.id.lay_new_gua, "trailerVehicleLicenseImg", trailerVehicleLicenseImgLogo);
        photo(R.id.lay_trailerVehicleLicenseDeputyPageImg, "trailerVehicleLicenseDeputyPageImg", trailerVehicleLicenseDeputyPageImgLogo);
        photo(R.id.yingyun_photo, "trailerRoadTransportCertificateImg", trailerRoadTransportCertificateImgLogo);
        // With two boxes, ticking one clears the other, and layChakGuakao shows only while the yes
        // box is ticked; if neither is ticked, submit leaves isDepend out.
        check("isDepend", checkGuakaoYes, checkGuakaoNo, layChakGuakao);
        // A lone box is always sent, "1" when ticked and "0" otherwise, and llYincang shows while
        // it is ticked.
        check("isTrailer", checkGuache, null, llYincang);
        // Only an edit loads a record; the fetched photo URLs are kept too, so an unchanged photo
        // is sent again on save.
        if (code != null) {
            load(HttpPath.bus_detail, "code", code);
        }
    }

    public void onClick(View view) {
        if (view.getId() == R.id.btn_submit) {
            // Adding passes a null code, which pairs drops, so a new vehicle is posted with no
            // code key; editing sends PUT with code added last.
            submit(HttpPath.bus_save, code != null, "code", code);
        } else {
            // Every other click is looked up among the rows registered above; ids without an
            // action do nothing.
            click(view);
        }
    }
}
