/*
 * Builds every server endpoint as a full URL string when the class loads; request helpers such as
 * OkgoUtils and PagedList take these strings as they are. The base is fixed at that moment, so
 * everything here depends on the server address chosen when HttpPath is first touched.
 */
package com.lanrodor.shipowner.utils;

/**
 * Server paths. Each is the configured base URL (Constant.getHttpUrl()) plus "/" and the
 * constant's own name, which is the path the server answers.
 */
public class HttpPath {
    /**
     * Evaluated once, when HttpPath is first used, so App.context must already be set and a later
     * change to the shipowner.url property is not seen. With a base B, the login field becomes
     * B/login, and every other field follows the same pattern.
     */
    private static final String URL = Constant.getHttpUrl() + "/";

    // start and account
    public static String login = URL + "login";
    /**
     * Like every field here, this is a non-final static, so code that assigns one changes that URL
     * for every later caller in the process.
     */
    public static String me_center = URL + "me_center";
    /**
     * PhotoUpload posts a multipart file parameter here with the token header, and reads the
     * stored file's URL from the reply's data string.
     */
    public static String update = URL + "update";
    public static String partyupdateMe = URL + "partyupdateMe";
    public static String xiaoyan = URL + "xiaoyan";
    public static String resigt = URL + "resigt";
    public static String getMobileResetSms = URL + "getMobileResetSms";
    public static String mod_pwd = URL + "mod_pwd";
    public static String codeImage = URL + "codeImage";
    public static String mod_phone = URL + "mod_phone";
    public static String cancellation = URL + "cancellation";
    public static String bankCard = URL + "bankCard";
    public static String withdraw = URL + "withdraw";
    public static String withdrawList = URL + "withdrawList";
    public static String balanceChange = URL + "balanceChange";
    // end account

    // goods
    public static String order = URL + "order";
    public static String du = URL + "du";
    /**
     * The raw reply from this path is what Constant keeps through setAllAddressBean, so the area
     * tree need not be requested again while the process lives.
     */
    public static String AreaProvince = URL + "AreaProvince";
    public static String often = URL + "often";
    public static String order_detail = URL + "order_detail";
    public static String order_jiedan = URL + "order_jiedan";
    public static String banners = URL + "banners";
    public static String notices = URL + "notices";
    public static String saoma_bus = URL + "saoma_bus";
    // end goods

    // waybills
    public static String yundan = URL + "yundan";
    public static String yundan_quxiao = URL + "yundan_quxiao";
    public static String yundan_cui = URL + "yundan_cui";
    public static String teamDriverReceiveOrderDetail = URL + "teamDriverReceiveOrderDetail";
    public static String JpushMessageUnreadTotal = URL + "JpushMessageUnreadTotal";
    public static String search_money = URL + "search_money";
    public static String yundan_detail = URL + "yundan_detail";
    public static String yundan_zhuangxie = URL + "yundan_zhuangxie";
    public static String yundan_yichang = URL + "yundan_yichang";
    public static String yundan_tousu = URL + "yundan_tousu";
    public static String yundan_tousu_list = URL + "yundan_tousu_list";
    public static String yundan_pingjia = URL + "yundan_pingjia";
    public static String yundan_pingjia_list = URL + "yundan_pingjia_list";
    public static String yundan_paidan = URL + "yundan_paidan";
    public static String yundan_diaodan = URL + "yundan_diaodan";
    public static String JpushMessageList = URL + "JpushMessageList";
    public static String JpushMessageRead = URL + "JpushMessageRead";
    // end waybills

    // fleet
    public static String search_busyuan = URL + "search_busyuan";
    public static String mine_siji = URL + "mine_siji";
    public static String driver_jiedong = URL + "driver_jiedong";
    public static String bus_dlt = URL + "bus_dlt";
    public static String bus_dongjie = URL + "bus_dongjie";
    public static String bus_bang = URL + "bus_bang";
    public static String EecSignESign = URL + "EecSignESign";
    public static String EecSign = URL + "EecSign";
    public static String OrderDetailContract = URL + "OrderDetailContract";
    public static String busyuan = URL + "busyuan";
    public static String bus_save = URL + "bus_save";
    public static String bus_detail = URL + "bus_detail";
    public static String driver_add = URL + "driver_add";
    public static String team_auther = URL + "team_auther";
    public static String EecSignSms = URL + "EecSignSms";
    public static String oil_card = URL + "oil_card";
    public static String oil_records = URL + "oil_records";
    // end fleet
}
