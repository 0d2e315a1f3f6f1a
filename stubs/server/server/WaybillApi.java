package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static server.Db.num;
import static server.Db.str;

/**
 * The waybill paths of the server stand-in.
 * <p>
 * A waybill (table "waybills"; every value a string, absent = ""), as GoodsApi's accept creates it:
 * <ul>
 * <li>code "W..." (the app's "bar"), orderCode (shown as 运输单号, "YD" + month + sequence), shippingNoteNumber
 * ("TY" + the same), mainOrderCode (the goods order's code), mainOrderNumber (the goods order), gmtCreated (accept
 * time);</li>
 * <li>partyCode: the user who accepted (a fleet owner, or an individual driver); driverCode: the user code of
 * the driver who drives it (the accepting driver himself, "" for a fleet owner until it dispatches it to a
 * vehicle); licenseNumber; assignmentStatus "0" dispatched to a team
 * driver who has not accepted yet, else "1";</li>
 * <li>status "1" 待装货, "2" 运输中, "3" 待结算, "4" 待打款, "5" 已完成; isCancel "0" none, "1" cancel applied,
 * "2" agreed (cancelled), "3" refused; cancelType, driverApplyRemark, shipperDealRemark;
 * isLoadingConfirm, isDriverComment, isShipmentComment: "0"/"1";</li>
 * <li>from the order: shipperCode, shipperName, shipperPhone, companyName, shipperHeadImg, shipperGrade,
 * consigneeName, consigneePhone, shipperDetailAddress, consigneeDetailAddress, shipperSubdivisionCode,
 * consigneeSubdivisionCode, coalTypeName, coalUnit, coalUnitName, isTrunkName (unit of the price, e.g.
 * "元/吨"), price, weight, infoFee, distance, lastLoadingTime, lastUnloadingTime, remark, isInsured,
 * transportType, branchCode;</li>
 * <li>set later: loadWeight, loadTime, loadImg, unloadWeight, unloadTime, unloadImg, prepayCash, prepayOil,
 * payCash, payOil, exceptionFee, settleTime, payTime, urgeTime.</li>
 * </ul>
 * A user sees the waybills it accepted (partyCode) or drives (driverCode): a fleet owner its fleet's, a team
 * driver those dispatched to it.
 */
class WaybillApi {
    static void register(Server s) {
        Db db = s.db;

        s.get("/yundan", req -> {
            String me = me(req);
            List<JsonObject> mine = db.rows("waybills", w -> sees(w, me));
            String app = req.param("appStatus");
            Set<String> states = app == null || app.trim().isEmpty() ? null : new HashSet<>(Arrays.asList(app.split(",")));
            boolean all = "all".equals(req.param("assignmentStatus"));
            List<JsonObject> shown = new ArrayList<>();
            int[] counts = new int[7];
            for (JsonObject w : mine) {
                boolean waiting = "0".equals(str(w, "assignmentStatus"));
                if ((states == null || states.contains(str(w, "status"))) && (all || !waiting)) {
                    shown.add(w);
                }
                if (!waiting) {
                    int st = (int) num(str(w, "status"));
                    counts[st == 1 && str(w, "driverCode").isEmpty() ? 0 : st < 6 ? st : 6]++;
                }
            }
            JsonObject sum = new JsonObject();
            sum.addProperty("waitCar", "" + counts[0]);
            sum.addProperty("waitTrans", "" + counts[1]);
            sum.addProperty("onTrans", "" + counts[2]);
            sum.addProperty("waitSettle", "" + counts[3]);
            sum.addProperty("waitPay", "" + counts[4]);
            sum.addProperty("finishedTrans", "" + counts[5]);
            sum.addProperty("allTrans", "" + mine.size());
            JsonObject data = db.page(shown, req);
            data.add("sumObject", sum);
            return data;
        });

        s.get("/yundan_detail", req -> {
            JsonObject w = bill(req, db, req.need("code")).deepCopy();
            double other = 0;
            for (JsonObject f : db.rows("fees", f -> str(f, "orderCode").equals(str(w, "code")))) {
                double a = f.get("extraFeeAmount").getAsDouble();
                other += num(str(f, "extraPayType")) == 0 ? a : -a;
            }
            w.addProperty("otherMoney", Math.round(other * 100) / 100.0);
            return w;
        });

        s.put("/yundan_quxiao", req -> {
            JsonObject w = bill(req, db, req.need("code"));
            String to = req.need("isCancel");
            if ("1".equals(to)) {
                if (!"1".equals(str(w, "status"))) {
                    throw new Fail("只有待装货的运单可以取消");
                }
                if (!"0".equals(str(w, "isCancel"))) {
                    throw new Fail("该运单已申请过取消");
                }
                w.addProperty("driverApplyRemark", req.need("driverApplyRemark", "请输入取消原因"));
                w.addProperty("isCancel", "1");
                w.addProperty("cancelType", "1");
                return Server.reply("已提交取消申请", null);
            }
            if (!"1".equals(str(w, "isCancel"))) {
                throw new Fail("该运单没有待处理的取消申请");
            }
            w.addProperty("shipperDealRemark", req.need("shipperDealRemark", "请输入处理描述"));
            w.addProperty("isCancel", to);
            return Server.reply("2".equals(to) ? "已同意取消" : "已拒绝取消", null);
        });

        s.post("/yundan_cui", req -> {
            JsonObject w = bill(req, db, req.need("orderDetailCode"));
            String st = str(w, "status");
            if (!"3".equals(st) && !"4".equals(st)) {
                throw new Fail("运单未到结算阶段，不能催款");
            }
            String last = str(w, "urgeTime");
            if (!last.isEmpty() && time(db.now()) - time(last) < 24L * 3600 * 1000) {
                throw new Fail("24小时内只能催款一次");
            }
            w.addProperty("urgeTime", db.now());
            return Server.reply("催款成功", null);
        });

        s.put("/teamDriverReceiveOrderDetail", req -> {
            JsonObject w = bill(req, db, req.need("code"));
            if (!me(req).equals(str(w, "driverCode"))) {
                throw new Fail("该运单未派给您");
            }
            if (!"0".equals(str(w, "assignmentStatus"))) {
                throw new Fail("该运单已接单");
            }
            w.addProperty("assignmentStatus", "1");
            return Server.reply("接单成功", null);
        });

        s.put("/yundan_zhuangxie", req -> {
            JsonObject w = bill(req, db, req.need("code"));
            boolean unload = "1".equals(req.param("type"));
            if (!me(req).equals(str(w, "driverCode"))) {
                throw new Fail("只有承运司机可以装卸货");
            }
            String weight = req.need("weight", "请输入重量");
            String cancel = str(w, "isCancel");
            boolean ok = unload ? "2".equals(str(w, "status")) && "1".equals(str(w, "isLoadingConfirm"))
                    : "1".equals(str(w, "status")) && !"0".equals(str(w, "assignmentStatus"));
            if (!ok || "1".equals(cancel) || "2".equals(cancel)) {
                throw new Fail(unload ? "运单当前不能卸货" : "运单当前不能装货");
            }
            String p = unload ? "unload" : "load";
            w.addProperty(p + "Weight", weight);
            w.addProperty(p + "Img", req.opt("imageUrl"));
            w.addProperty(p + "Time", db.now());
            w.addProperty("status", unload ? "3" : "2");
            if (!unload) {
                w.addProperty("isLoadingConfirm", "1");
            }
            return Server.reply(unload ? "卸货成功" : "装货成功", null);
        });

        s.post("/yundan_yichang", req -> {
            JsonObject w = bill(req, db, req.need("code"));
            JsonObject e = row(db, "E", w, req);
            e.addProperty("content", req.need("content", "请描述异常情况"));
            e.addProperty("imageUrl", req.opt("imageUrl"));
            db.table("exceptions").add(0, e);
            return Server.reply("上报成功", null);
        });

        s.post("/yundan_tousu", req -> {
            JsonObject w = bill(req, db, req.need("code"));
            JsonObject c = row(db, "C", w, req);
            c.addProperty("content", req.need("content", "请输入投诉内容"));
            c.addProperty("targetCode", str(w, "shipperCode"));
            c.addProperty("status", "0");
            db.table("complaints").add(0, c);
            return Server.reply("投诉成功", null);
        });

        s.get("/yundan_tousu_list", req -> {
            String me = me(req);
            String field = "1".equals(req.param("type")) ? "targetCode" : "partyCode";
            String waybillCode = req.param("orderDetailCode");
            JsonArray out = new JsonArray();
            JsonObject page = db.page(db.rows("complaints", c -> me.equals(str(c, field))
                    && (waybillCode == null || waybillCode.isEmpty() || waybillCode.equals(str(c, "orderDetailCode")))), req);
            for (JsonElement e : page.getAsJsonArray("records")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                c.addProperty("statusName", "1".equals(str(c, "status")) ? "已处理" : "处理中");
                out.add(c);
            }
            page.add("records", out);
            return page;
        });

        s.post("/yundan_pingjia", req -> {
            JsonObject w = bill(req, db, req.need("code"));
            if (num(str(w, "status")) < 3) {
                throw new Fail("运单未完成，不能评价");
            }
            int grade = (int) num(req.param("grade"));
            if (grade < 1) {
                throw new Fail("请选择评分");
            }
            JsonObject r = row(db, "R", w, req);
            r.addProperty("orderDetailNumber", str(w, "orderCode"));
            r.addProperty("avgBasicGrade", grade);
            r.addProperty("avgShipBasicGrade", grade);
            r.addProperty("commentContent", req.opt("content"));
            r.add("imageUrlList", new JsonArray());
            r.addProperty("shipperName", str(w, "companyName"));
            r.addProperty("shipperHeadImg", str(w, "shipperHeadImg"));
            db.table("ratings").add(0, r);
            w.addProperty("isDriverComment", "1");
            return Server.reply("评价成功", null);
        });

        s.get("/yundan_pingjia_list", req -> {
            JsonObject w = bill(req, db, req.need("orderDetailCode"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : db.rows("ratings", r -> str(w, "code").equals(str(r, "orderDetailCode")))) {
                // a seed picture is a path of this server's
                JsonObject row = r.deepCopy();
                JsonArray urls = new JsonArray();
                for (JsonElement u : r.getAsJsonArray("imageUrlList")) {
                    urls.add(u.getAsString().startsWith("/") ? s.url() + u.getAsString() : u.getAsString());
                }
                row.add("imageUrlList", urls);
                rows.add(row);
            }
            return db.page(rows, req);
        });

        s.put("/yundan_paidan", req -> dispatch(db, req, false));
        s.put("/yundan_diaodan", req -> dispatch(db, req, true));

        s.get("/search_money", req -> {
            JsonObject w = bill(req, db, req.need("orderCode"));
            return db.page(db.rows("fees", f -> str(w, "code").equals(str(f, "orderCode"))), req);
        });

        s.get("/JpushMessageUnreadTotal", req -> {
            String me = me(req);
            return "" + db.rows("messages", m -> me.equals(str(m, "partyCode")) && "0".equals(str(m, "havaRead"))).size();
        });

        s.get("/JpushMessageList", req -> {
            String me = me(req);
            return db.page(db.mine("messages", me), req);
        });

        s.put("/JpushMessageRead", req -> {
            JsonObject m = db.get("messages", req.need("code"));
            if (!me(req).equals(str(m, "partyCode"))) {
                throw new Fail("记录不存在");
            }
            m.addProperty("havaRead", "1");
            return Server.reply("已读", null);
        });
    }

    /** 派单 (again = false, the waybill has no driver yet) / 调单 (again = true) to a vehicle of the user's fleet. */
    private static Object dispatch(Db db, Req req, boolean again) {
        JsonObject w = bill(req, db, req.need("code"));
        String me = me(req);
        if (!me.equals(str(w, "partyCode"))) {
            throw new Fail("只有承运方可以派单");
        }
        String cancel = str(w, "isCancel");
        if (!"1".equals(str(w, "status")) || "1".equals(cancel) || "2".equals(cancel)) {
            throw new Fail("运单当前不能派单");
        }
        if (again == str(w, "driverCode").isEmpty()) {
            throw new Fail(again ? "该运单尚未派单" : "该运单已派单");
        }
        JsonObject v = db.get("vehicles", req.need("vehicleCode"));
        if (!me.equals(str(v, "partyCode"))) {
            throw new Fail("车辆不存在");
        }
        JsonObject driver = db.find("drivers", "code", str(v, "driverCode"));
        if (driver == null) {
            throw new Fail("该车辆未绑定司机");
        }
        // the driver's app user (a team driver accepts the dispatch), else the driver record itself
        String user = str(driver, "userCode");
        w.addProperty("licenseNumber", str(v, "licenseNumber"));
        w.addProperty("driverCode", user.isEmpty() ? str(driver, "code") : user);
        w.addProperty("assignmentStatus", user.isEmpty() || user.equals(me) ? "1" : "0");
        return Server.reply(again ? "调单成功" : "派单成功", null);
    }

    /** the user's waybill; Fail when absent or not the user's */
    private static JsonObject bill(Req req, Db db, String code) {
        JsonObject w = db.get("waybills", code);
        if (!sees(w, me(req))) {
            throw new Fail("无权查看此运单");
        }
        return w;
    }

    private static boolean sees(JsonObject w, String me) {
        return me.equals(str(w, "partyCode")) || me.equals(str(w, "driverCode"));
    }

    /** a new row of a waybill's record table: code, orderDetailCode, partyCode, gmtCreated */
    private static JsonObject row(Db db, String prefix, JsonObject w, Req req) {
        JsonObject r = new JsonObject();
        r.addProperty("code", db.newCode(prefix));
        r.addProperty("orderDetailCode", str(w, "code"));
        r.addProperty("partyCode", me(req));
        r.addProperty("gmtCreated", db.now());
        return r;
    }

    private static String me(Req req) {
        return str(req.user(), "code");
    }

    private static long time(String t) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(t).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
