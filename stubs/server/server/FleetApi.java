/*
 * Registers the fleet routes, which limit rows to those whose partyCode is the user's code, or the
 * fleet code from fleet for vehicles and drivers, so a team driver sees its fleet's rows. own
 * looks a code up only among those rows, so edits, deletes, binding, freezing and signing another
 * party's record fail with 记录不存在. form copies request parameters into rows but skips the FIXED
 * keys, so a request cannot set codes, owners, freeze or auth status. A contract can be signed
 * only once, either directly or after an SMS code sent to the contract's driver phone.
 */
package server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static server.Db.num;
import static server.Db.str;

/**
 * The fleet paths of the server stand-in: vehicle sources, vehicles and their drivers, adding drivers,
 * the fleet's certification, contracts and their signing, the oil card.
 */
class FleetApi {
    /** fields a form may not set */
    private static final Set<String> FIXED = new HashSet<>(Arrays.asList(
            "code", "partyCode", "isFreeze", "driverCode", "gmtCreated", "authStatus", "authStatusName"));

    static void register(Server s) {
        // vehicle sources (车源)
        s.get("/search_busyuan", req -> {
            JsonObject me = req.user();
            String q = req.opt("searchInfo");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : mine(s, "vehicleSources", me)) {
                if (matches(r, q, "departure", "via", "destination", "content")) {
                    JsonObject row = r.deepCopy();
                    row.addProperty("headImg", str(me, "headImg"));
                    rows.add(row);
                }
            }
            return s.db.page(rows, req);
        });
        s.del("/search_busyuan", req -> {
            JsonObject me = req.user();
            List<JsonObject> gone = new ArrayList<>();
            for (String code : req.need("codes").split(",")) {
                gone.add(own(s, "vehicleSources", code.trim(), me));
            }
            s.db.table("vehicleSources").removeAll(gone);
            return Server.reply("删除成功", null);
        });
        s.post("/busyuan", req -> {
            JsonObject me = req.user();
            JsonObject r = new JsonObject();
            r.addProperty("code", s.db.newCode("C"));
            r.addProperty("partyCode", str(me, "code"));
            r.addProperty("gmtCreated", s.db.now());
            source(r, req);
            s.db.table("vehicleSources").add(r);
            return Server.reply("发布成功", r);
        });
        s.put("/busyuan", req -> {
            JsonObject r = own(s, "vehicleSources", req.need("code"), req.user());
            source(r, req);
            return Server.reply("修改成功", r);
        });

        // vehicles
        s.get("/mine_siji", req -> {
            JsonObject me = req.user();
            String q = req.opt("licenseNumber");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject v : mine(s, "vehicles", me)) {
                if (matches(v, q, "licenseNumber")) {
                    rows.add(vehicle(s, v));
                }
            }
            return s.db.page(rows, req);
        });
        s.get("/bus_detail", req -> vehicle(s, own(s, "vehicles", req.need("code"), req.user())));
        s.post("/bus_save", req -> {
            JsonObject me = req.user();
            String plate = req.need("licenseNumber", "请输入车牌号");
            if (s.db.find("vehicles", "licenseNumber", plate) != null) {
                throw new Fail("车牌号" + plate + "已存在");
            }
            JsonObject v = new JsonObject();
            v.addProperty("code", s.db.newCode("V"));
            v.addProperty("partyCode", fleet(me));
            v.addProperty("isFreeze", 0);
            v.addProperty("driverCode", "");
            v.addProperty("gmtCreated", s.db.now());
            form(v, req);
            s.db.table("vehicles").add(v);
            return Server.reply("添加成功", vehicle(s, v));
        });
        s.put("/bus_save", req -> {
            JsonObject v = own(s, "vehicles", req.need("code"), req.user());
            JsonObject same = s.db.find("vehicles", "licenseNumber", req.need("licenseNumber", "请输入车牌号"));
            if (same != null && same != v) {
                throw new Fail("车牌号" + str(same, "licenseNumber") + "已存在");
            }
            form(v, req);
            return Server.reply("修改成功", vehicle(s, v));
        });
        s.post("/bus_dongjie", req -> freeze(s, req, 1, "冻结"));
        s.post("/driver_jiedong", req -> freeze(s, req, 0, "解冻"));
        s.del("/bus_dlt", req -> {
            s.db.table("vehicles").remove(own(s, "vehicles", req.need("code"), req.user()));
            return Server.reply("删除成功", null);
        });
        s.post("/bus_bang", req -> {
            JsonObject me = req.user();
            JsonObject v = own(s, "vehicles", req.need("vehicleCode"), me);
            String party = req.need("partyCode", "请先选择要绑定的司机");
            JsonObject d = s.db.find("drivers", "code", party);
            if (d == null) {
                d = s.db.find("drivers", "userCode", party);
            }
            if (d == null || !fleet(me).equals(str(d, "partyCode"))) {
                throw new Fail("司机不存在");
            }
            if (num(str(v, "isFreeze")) != 0) {
                throw new Fail("车辆" + str(v, "licenseNumber") + "已冻结，不能绑定");
            }
            v.addProperty("driverCode", str(d, "code"));
            return Server.reply("绑定成功", vehicle(s, v));
        });

        // drivers and the fleet's certification
        s.post("/driver_add", req -> {
            JsonObject me = req.user();
            req.need("name", "请输入司机姓名");
            String phone = req.need("phone", "请输入手机号");
            if (!req.need("password", "请输入密码").equals(req.param("passwordsure"))) {
                throw new Fail("两次输入的密码不一致");
            }
            for (JsonObject d : mine(s, "drivers", me)) {
                if (phone.equals(str(d, "phone"))) {
                    throw new Fail("该司机已添加");
                }
            }
            JsonObject u = s.db.find("users", "phone", phone);
            if (u == null) {
                u = AccountApi.newUser(s, phone, req.param("password"), req.param("name"), "2");
                u.addProperty("fleetCode", fleet(me));
            }
            JsonObject d = new JsonObject();
            d.addProperty("code", s.db.newCode("D"));
            d.addProperty("partyCode", fleet(me));
            d.addProperty("userCode", str(u, "code"));
            d.addProperty("gmtCreated", s.db.now());
            form(d, req);
            d.remove("password");
            d.remove("passwordsure");
            s.db.table("drivers").add(d);
            return Server.reply("添加成功", d);
        });
        s.get("/team_auther", req -> {
            JsonObject a = s.db.find("teamAuths", "partyCode", str(req.user(), "code"));
            if (a != null) {
                return a;
            }
            a = new JsonObject();
            a.addProperty("authStatusName", "未认证");
            return a;
        });
        s.post("/team_auther", req -> {
            JsonObject me = req.user();
            req.need("name", "请输入车队名称");
            JsonObject a = s.db.find("teamAuths", "partyCode", str(me, "code"));
            if (a == null) {
                a = new JsonObject();
                a.addProperty("partyCode", str(me, "code"));
                s.db.table("teamAuths").add(a);
            }
            form(a, req);
            a.addProperty("authStatus", 0);
            a.addProperty("authStatusName", "审核中");
            a.addProperty("gmtCreated", s.db.now());
            return Server.reply("提交成功，等待审核", a);
        });

        // contracts
        s.get("/OrderDetailContract", req -> {
            JsonObject me = req.user();
            String type = req.opt("contractType");
            String q = req.opt("searchInfo");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : mine(s, "contracts", me)) {
                if ((type.isEmpty() || type.equals(str(c, "contractType")))
                        && matches(c, q, "mainOrderNumber", "orderDetailNumber", "policyNo", "driverName",
                        "vehicleLicense", "orderCreatedByName")) {
                    JsonObject row = c.deepCopy();
                    row.remove("fileName");
                    row.addProperty("contractPath", str(c, "fileName").isEmpty() ? ""
                            : s.url() + "/contract_file/" + str(c, "code"));
                    rows.add(row);
                }
            }
            return s.db.page(rows, req);
        });
        s.get("/contract_file/*", req -> {
            JsonObject c = s.db.find("contracts", "code", req.tail);
            if (c == null || str(c, "fileName").isEmpty()) {
                throw new Fail(404, "文件不存在");
            }
            String text = str(c, "productName") + "\n合同编号：" + str(c, "policyNo") + "\n货源单号："
                    + str(c, "mainOrderNumber") + "\n运输单号：" + str(c, "orderDetailNumber") + "\n货主："
                    + str(c, "orderCreatedByName") + "\n承运司机：" + str(c, "driverName") + "（" + str(c, "driverPhone")
                    + "）\n车牌号：" + str(c, "vehicleLicense") + "\n签章状态：" + (signed(c) ? "已签章 " + str(c, "signTime") : "未签章") + "\n";
            return Server.raw("text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        });
        s.get("/EecSign/*", req -> {
            sign(s, own(s, "contracts", req.tail, req.user()));
            return Server.reply("电子签章已生成", null);
        });
        s.post("/EecSignSms", req -> {
            String phone = str(own(s, "contracts", req.need("code"), req.user()), "driverPhone");
            AccountApi.sendSms(s, phone);
            return Server.reply("验证码已发送至" + phone, null);
        });
        s.put("/EecSignESign", req -> {
            JsonObject c = own(s, "contracts", req.need("code"), req.user());
            AccountApi.checkSms(s, str(c, "driverPhone"), req.need("smsCode"));
            sign(s, c);
            return Server.reply("签章成功", null);
        });

        // the oil card
        s.get("/oil_card", req -> s.db.find("oilCards", "partyCode", str(req.user(), "code")));
        s.get("/oil_records", req -> s.db.page(mine(s, "oilRecords", req.user()), req));
    }

    /** the fleet a user's vehicles and drivers belong to: a team driver's fleet, else the user */
    static String fleet(JsonObject me) {
        String f = str(me, "fleetCode");
        return f.isEmpty() ? str(me, "code") : f;
    }

    /** the rows of the table that belong to the user (its fleet for vehicles and drivers), newest first */
    private static List<JsonObject> mine(Server s, String table, JsonObject me) {
        return s.db.mine(table, table.equals("vehicles") || table.equals("drivers") ? fleet(me) : str(me, "code"));
    }

    /** the row with this code among the user's; Fail("记录不存在") otherwise */
    private static JsonObject own(Server s, String table, String code, JsonObject me) {
        for (JsonObject r : mine(s, table, me)) {
            if (code.equals(str(r, "code"))) {
                return r;
            }
        }
        throw new Fail("记录不存在");
    }

    private static boolean matches(JsonObject r, String q, String... fields) {
        if (q.isEmpty()) {
            return true;
        }
        for (String f : fields) {
            if (str(r, f).contains(q)) {
                return true;
            }
        }
        return false;
    }

    private static void source(JsonObject r, Req req) {
        r.addProperty("departure", req.need("departure", "请选择出发地"));
        r.addProperty("destination", req.need("destination", "请选择目的地"));
        for (String k : new String[]{"via", "content"}) {
            r.addProperty(k, req.opt(k));
        }
    }

    /** copies the request's fields into the row, except the fixed ones */
    private static void form(JsonObject r, Req req) {
        for (Map.Entry<String, String> p : req.params.entrySet()) {
            if (!FIXED.contains(p.getKey())) {
                r.addProperty(p.getKey(), p.getValue());
            }
        }
    }

    /** a vehicle row as BusBean reads it: with its bound driver's name and phone */
    private static JsonObject vehicle(Server s, JsonObject v) {
        JsonObject row = v.deepCopy();
        JsonObject d = s.db.find("drivers", "code", str(v, "driverCode"));
        row.addProperty("bindStatusName", d == null ? "未绑定司机" : "已绑定司机");
        row.addProperty("driverName", d == null ? "" : str(d, "name"));
        row.addProperty("driverPhone", d == null ? "" : str(d, "phone"));
        return row;
    }

    private static Object freeze(Server s, Req req, int state, String what) {
        JsonObject v = own(s, "vehicles", req.need("code"), req.user());
        if (num(str(v, "isFreeze")) == state) {
            throw new Fail("车辆" + str(v, "licenseNumber") + (state == 1 ? "已冻结" : "未冻结"));
        }
        v.addProperty("isFreeze", state);
        return Server.reply(what + "成功", null);
    }

    private static boolean signed(JsonObject c) {
        return num(str(c, "signStatus")) == 1;
    }

    private static void sign(Server s, JsonObject c) {
        if (signed(c)) {
            throw new Fail("合同已签章");
        }
        c.addProperty("signStatus", 1);
        c.addProperty("signTime", s.db.now());
    }
}
