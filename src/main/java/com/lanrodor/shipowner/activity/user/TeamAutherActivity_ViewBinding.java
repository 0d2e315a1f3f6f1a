/*
 * Wires TeamAutherActivity's view fields to the views in its layout and sends clicks on nine of
 * those views to the activity's single onClick method. The constructor looks up each view by id
 * under a root view. It stores the view in the matching activity field and, for clickable views,
 * attaches a debouncing listener. It also keeps its own reference to each clickable view so that
 * unbind can later detach the listeners. The binding must be built on the UI thread after the
 * layout is in place, and unbind may run at most once: a second call throws.
 */
package com.lanrodor.shipowner.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrodor.shipowner.R;

public class TeamAutherActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private TeamAutherActivity target;

    /**
     * The nine fields below hold the views that received click listeners, so unbind can detach
     * each listener even after the activity's own fields are cleared.
     */
    private View viewLlAnquanzerenxian;
    private View viewLlXuanze;
    private View viewBut;
    private View viewBack;
    private View viewLlZheng;
    private View viewLlDaolu;
    private View viewLlYingye;
    private View viewLlShou;
    private View viewTxtIdCardDueDate;

    /**
     * Uses the window's decor view as the search root, so lookups cover the whole window;
     * setContentView must already have run or every required lookup fails.
     */
    @UiThread
    public TeamAutherActivity_ViewBinding(TeamAutherActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws IllegalStateException when the id is absent under source or the view has
     * the wrong type, so a layout change that drops or retypes any of these ids fails here at bind
     * time rather than later with a null field.
     */
    @UiThread
    public TeamAutherActivity_ViewBinding(final TeamAutherActivity target, View source) {
        this.target = target;

        // The quoted description only appears in the exception message when the lookup fails; it
        // does not affect which view is found.
        target.tv_syatus = Utils.findRequiredViewAsType(source, R.id.tv_syatus, "field 'tv_syatus'", TextView.class);
        target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", EditText.class);
        target.idcard_num = Utils.findRequiredViewAsType(source, R.id.idcard_num, "field 'idcard_num'", EditText.class);
        target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", EditText.class);
        target.et_lianxi = Utils.findRequiredViewAsType(source, R.id.et_lianxi, "field 'et_lianxi'", EditText.class);
        target.zhizhao = Utils.findRequiredViewAsType(source, R.id.zhizhao, "field 'zhizhao'", EditText.class);
        target.faren = Utils.findRequiredViewAsType(source, R.id.faren, "field 'faren'", EditText.class);
        target.yunshu = Utils.findRequiredViewAsType(source, R.id.yunshu, "field 'yunshu'", EditText.class);
        target.tv_zheng = Utils.findRequiredViewAsType(source, R.id.tv_zheng, "field 'tv_zheng'", TextView.class);
        target.tv_ying = Utils.findRequiredViewAsType(source, R.id.tv_ying, "field 'tv_ying'", TextView.class);
        target.tv_dao = Utils.findRequiredViewAsType(source, R.id.tv_dao, "field 'tv_dao'", TextView.class);
        target.beizhu = Utils.findRequiredViewAsType(source, R.id.beizhu, "field 'beizhu'", EditText.class);
        target.tvAnquanzerenxian = Utils.findRequiredViewAsType(source, R.id.tv_anquanzerenxian, "field 'tvAnquanzerenxian'", TextView.class);
        // A view bound both to a field and to a click handler is looked up once as a plain View,
        // then cast for the field and kept untyped for the listener.
        View view = Utils.findRequiredView(source, R.id.ll_anquanzerenxian, "field 'llAnquanzerenxian' and method 'onClick'");
        // castView throws if the view found under ll_anquanzerenxian is not a LinearLayout.
        target.llAnquanzerenxian = Utils.castView(view, R.id.ll_anquanzerenxian, "field 'llAnquanzerenxian'", LinearLayout.class);
        viewLlAnquanzerenxian = view;
        // The anonymous listener captures target, so the view keeps the activity reachable until
        // unbind removes the listener. DebouncingOnClickListener drops a click that arrives, on
        // any debouncing listener, before the re-enable step posted by the previous accepted click
        // has run on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is passed through, so onClick must tell the nine sources apart
                // by the view or its id.
                target.onClick(clickedView);
            }
        });
        target.checkQingfen = Utils.findRequiredViewAsType(source, R.id.check_qingfen, "field 'checkQingfen'", CheckBox.class);
        target.tvFan = Utils.findRequiredViewAsType(source, R.id.tv_fan, "field 'tvFan'", TextView.class);
        // The local variable view is reused for each click-bound lookup; its value has already
        // been saved in the matching field before it is overwritten.
        view = Utils.findRequiredView(source, R.id.but, "field 'but' and method 'onClick'");
        target.but = Utils.castView(view, R.id.but, "field 'but'", Button.class);
        viewBut = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.linkManLogo = Utils.findRequiredViewAsType(source, R.id.linkMan_logo, "field 'linkManLogo'", TextView.class);
        target.nameLogo = Utils.findRequiredViewAsType(source, R.id.name_logo, "field 'nameLogo'", TextView.class);
        target.llZaizhong = Utils.findRequiredViewAsType(source, R.id.ll_zaizhong, "field 'llZaizhong'", LinearLayout.class);
        target.phoneLogo = Utils.findRequiredViewAsType(source, R.id.phone_logo, "field 'phoneLogo'", TextView.class);
        target.countyCodeLogo = Utils.findRequiredViewAsType(source, R.id.countyCode_logo, "field 'countyCodeLogo'", TextView.class);
        target.homeAddressLogo = Utils.findRequiredViewAsType(source, R.id.homeAddress_logo, "field 'homeAddressLogo'", TextView.class);
        target.businessLicenseNumberLogo = Utils.findRequiredViewAsType(source, R.id.businessLicenseNumber_logo, "field 'businessLicenseNumberLogo'", TextView.class);
        target.legalPersonLogo = Utils.findRequiredViewAsType(source, R.id.legalPerson_logo, "field 'legalPersonLogo'", TextView.class);
        target.identificationNumberLogo = Utils.findRequiredViewAsType(source, R.id.identificationNumber_logo, "field 'identificationNumberLogo'", TextView.class);
        target.workCompanyLogo = Utils.findRequiredViewAsType(source, R.id.workCompany_logo, "field 'workCompanyLogo'", TextView.class);
        target.identificationImgLogo = Utils.findRequiredViewAsType(source, R.id.identificationImg_logo, "field 'identificationImgLogo'", TextView.class);
        target.identificationBackImgLogo = Utils.findRequiredViewAsType(source, R.id.identificationBackImg_logo, "field 'identificationBackImgLogo'", TextView.class);
        target.businessLicenseImgLogo = Utils.findRequiredViewAsType(source, R.id.businessLicenseImg_logo, "field 'businessLicenseImgLogo'", TextView.class);
        target.safeDutyInsureImgLogo = Utils.findRequiredViewAsType(source, R.id.safeDutyInsureImg_logo, "field 'safeDutyInsureImgLogo'", TextView.class);
        target.idCardDueDateLogo = Utils.findRequiredViewAsType(source, R.id.idCardDueDate_logo, "field 'idCardDueDateLogo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txt_idCardDueDate, "field 'txtIdCardDueDate' and method 'onClick'");
        target.txtIdCardDueDate = Utils.castView(view, R.id.txt_idCardDueDate, "field 'txtIdCardDueDate'", TextView.class);
        viewTxtIdCardDueDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.txtIdCardDueDateTishi = Utils.findRequiredViewAsType(source, R.id.txt_idCardDueDate_tishi, "field 'txtIdCardDueDateTishi'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
        target.txtGongzuodanwei = Utils.findRequiredViewAsType(source, R.id.txt_gongzuodanwei, "field 'txtGongzuodanwei'", EditText.class);
        target.logoYunshujingying = Utils.findRequiredViewAsType(source, R.id.logo_yunshujingying, "field 'logoYunshujingying'", TextView.class);
        target.edtQingfenbilv = Utils.findRequiredViewAsType(source, R.id.edt_qingfenbilv, "field 'edtQingfenbilv'", EditText.class);
        // viewQongfenbilv is declared as a plain View, so no cast step is needed.
        target.viewQongfenbilv = Utils.findRequiredView(source, R.id.view_qongfenbilv, "field 'viewQongfenbilv'");
        target.logoDaoluyunshujingying = Utils.findRequiredViewAsType(source, R.id.logo_daoluyunshujingying, "field 'logoDaoluyunshujingying'", TextView.class);
        target.layQongfenbilv = Utils.findRequiredViewAsType(source, R.id.lay_qongfenbilv, "field 'layQongfenbilv'", LinearLayout.class);
        target.checkIdcardTime = Utils.findRequiredViewAsType(source, R.id.check_idcard_time, "field 'checkIdcardTime'", CheckBox.class);
        // back is bound only for its click: the activity gets no field for it, and only viewBack
        // holds the view.
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // ll_xuanze, ll_zheng, ll_daolu, ll_yingye and ll_shou follow the same pattern as back: a
        // click handler with no field on the activity.
        view = Utils.findRequiredView(source, R.id.ll_xuanze, "method 'onClick'");
        viewLlXuanze = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_zheng, "method 'onClick'");
        viewLlZheng = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_daolu, "method 'onClick'");
        viewLlDaolu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_yingye, "method 'onClick'");
        viewLlYingye = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_shou, "method 'onClick'");
        viewLlShou = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamAutherActivity target = this.target;
        // Clearing this.target before the work means a second call finds null and throws instead
        // of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the view tree. Code in the
        // activity that reads these fields after unbind will get null.
        target.tv_syatus = null;
        target.nick = null;
        target.idcard_num = null;
        target.tel = null;
        target.et_lianxi = null;
        target.zhizhao = null;
        target.faren = null;
        target.yunshu = null;
        target.tv_zheng = null;
        target.tv_ying = null;
        target.tv_dao = null;
        target.beizhu = null;
        target.tvAnquanzerenxian = null;
        target.llAnquanzerenxian = null;
        target.checkQingfen = null;
        target.tvFan = null;
        target.but = null;
        target.linkManLogo = null;
        target.nameLogo = null;
        target.llZaizhong = null;
        target.phoneLogo = null;
        target.countyCodeLogo = null;
        target.homeAddressLogo = null;
        target.businessLicenseNumberLogo = null;
        target.legalPersonLogo = null;
        target.identificationNumberLogo = null;
        target.workCompanyLogo = null;
        target.identificationImgLogo = null;
        target.identificationBackImgLogo = null;
        target.businessLicenseImgLogo = null;
        target.safeDutyInsureImgLogo = null;
        target.idCardDueDateLogo = null;
        target.txtIdCardDueDate = null;
        target.txtIdCardDueDateTishi = null;
        target.address = null;
        target.et_address = null;
        target.txtGongzuodanwei = null;
        target.logoYunshujingying = null;
        target.edtQingfenbilv = null;
        target.viewQongfenbilv = null;
        target.logoDaoluyunshujingying = null;
        target.layQongfenbilv = null;
        target.checkIdcardTime = null;

        // Each listener is removed before its field is cleared. If the listener stayed attached, a
        // view that outlives the activity would keep it reachable through the captured target.
        viewLlAnquanzerenxian.setOnClickListener(null);
        viewLlAnquanzerenxian = null;
        viewBut.setOnClickListener(null);
        viewBut = null;
        viewTxtIdCardDueDate.setOnClickListener(null);
        viewTxtIdCardDueDate = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewLlXuanze.setOnClickListener(null);
        viewLlXuanze = null;
        viewLlZheng.setOnClickListener(null);
        viewLlZheng = null;
        viewLlDaolu.setOnClickListener(null);
        viewLlDaolu = null;
        viewLlYingye.setOnClickListener(null);
        viewLlYingye = null;
        viewLlShou.setOnClickListener(null);
        viewLlShou = null;
    }
}
