package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static server.Db.num;
import static server.Db.str;

/**
 * The goods paths of the server stand-in: the order hall and an order, accepting an order (it makes a
 * waybill), the area tree, the often routes, the home page's banners and notices, and binding a scanned
 * vehicle to the user's fleet.
 * <p>
 * An order is open while its "status" is "1". It is in the hall of a user when it is open and its
 * pushTarget (指派单) is empty or names the user's code. Accepting with perWeight above 0 takes that much
 * of lastWeight; an order whose lastWeight reaches 0 closes (status "2").
 */
class GoodsApi {
    static void register(Server s) {
        s.get("/order", req -> {
            JsonObject me = req.user;
            String from = req.param("shipperSubdivisionCode");
            String to = req.param("consigneeSubdivisionCode");
            String text = req.param("searchInfo");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : s.db.table("orders")) {
                if (inHall(o, me) && at(o, "shipper", from) && at(o, "consignee", to) && has(o, text)) {
                    rows.add(o);
                }
            }
            sort(rows, req.param("sortField"), req.param("sortType"));
            return s.db.page(rows, req);
        });

        s.get("/order_detail", req -> {
            req.user();
            return s.db.get("orders", req.need("code"));
        });

        s.post("/order_jiedan", req -> Server.reply("接单成功", accept(s, req, req.need("code"))));

        s.post("/du", req -> Server.reply("接单成功", accept(s, req, req.need("mainOrderCode"))));

        s.get("/AreaProvince", req -> Db.records(s.db.table("areas")));

        s.get("/often", req -> {
            JsonObject me = req.user();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : s.db.mine("oftenRoutes", str(me, "code"))) {
                int n = 0;
                for (JsonObject o : s.db.table("orders")) {
                    if (inHall(o, me) && at(o, "shipper", str(r, "consignorCountyCode"))
                            && at(o, "consignee", str(r, "consigneeCountyCode"))) {
                        n++;
                    }
                }
                JsonObject row = r.deepCopy();
                row.addProperty("orderCount", n);
                rows.add(row);
            }
            sort(rows, req.param("sortField"), req.param("sortType"));
            return s.db.page(rows, req);
        });

        s.post("/often", req -> {
            JsonObject me = req.user();
            String from = req.need("consignorCountyCode", "请选择出发地");
            String to = req.need("consigneeCountyCode", "请选择目的地");
            for (JsonObject r : s.db.mine("oftenRoutes", str(me, "code"))) {
                if (from.equals(str(r, "consignorCountyCode")) && to.equals(str(r, "consigneeCountyCode"))) {
                    throw new Fail("该线路已添加");
                }
            }
            JsonObject r = new JsonObject();
            r.addProperty("code", s.db.newCode("R"));
            r.addProperty("partyCode", str(me, "code"));
            r.addProperty("consignorCountyCode", from);
            r.addProperty("consignorAddress", req.param("consignorAddress"));
            r.addProperty("consigneeCountyCode", to);
            r.addProperty("consigneeAddress", req.param("consigneeAddress"));
            r.addProperty("gmtCreated", s.db.now());
            s.db.table("oftenRoutes").add(r);
            return Server.reply("添加成功", r);
        });

        s.get("/banners", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject b : s.db.table("banners")) {
                JsonObject row = b.deepCopy();
                row.addProperty("imageUrl", s.url() + "/bannerImage/" + str(b, "code"));
                list.add(row);
            }
            return list;
        });

        s.get("/bannerImage/*", req -> {
            JsonObject b = s.db.get("banners", req.tail);
            BufferedImage img = new BufferedImage(750, 300, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.decode(str(b, "color")));
            g.fillRect(0, 0, 750, 300);
            g.setColor(Color.WHITE);
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 48));
            g.drawString(str(b, "title"), 40, 170);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return Server.raw("image/png", out.toByteArray());
        });

        s.get("/notices", req -> {
            List<JsonObject> rows = new ArrayList<>(s.db.table("notices"));
            sort(rows, "gmt_created", "desc");
            JsonArray list = new JsonArray();
            rows.forEach(list::add);
            return list;
        });

        s.post("/saoma_bus", req -> {
            String fleet = FleetApi.fleet(req.user());
            JsonObject v = s.db.find("vehicles", "code", req.need("vehicleCode"));
            if (v == null) {
                throw new Fail("二维码无效，未找到该车辆");
            }
            if (fleet.equals(str(v, "partyCode"))) {
                throw new Fail("该车辆已在您的车队中");
            }
            v.addProperty("partyCode", fleet);
            return Server.reply("车辆" + str(v, "licenseNumber") + "已绑定到车队", null);
        });
    }

    /**
     * The accept of order code by the user: checks the order, lowers its lastWeight by perWeight and
     * records a waybill (appStatus "1", 待装货) for the user; returns the waybill.
     */
    private static JsonObject accept(Server s, Req req, String code) {
        JsonObject me = req.user();
        JsonObject o = s.db.get("orders", code);
        if (!"1".equals(str(o, "status"))) {
            throw new Fail("该货源已被抢完");
        }
        if (!inHall(o, me)) {
            throw new Fail("该货源为指派单，您不能承接");
        }
        for (JsonObject w : s.db.table("waybills")) {
            if (code.equals(str(w, "mainOrderCode")) && str(me, "code").equals(str(w, "partyCode"))) {
                throw new Fail("您已承接该货源");
            }
        }
        double last = num(str(o, "lastWeight"));
        double per = num(req.param("perWeight"));
        if (!"0".equals(str(o, "coalNumber")) && per <= 0) {
            throw new Fail("请输入接单量");
        }
        if (per > last) {
            throw new Fail("接单量不能超过剩余量" + str(o, "lastWeight") + str(o, "coalUnitName"));
        }
        String price = str(o, "price");
        if (o.get("isQuote").getAsInt() == 1) {
            price = req.param("price");
            if (num(price) <= 0) {
                throw new Fail("请输入报价");
            }
        }
        if (per > 0) {
            double left = last - per;
            o.addProperty("lastWeight", plain(left));
            if (left <= 0) {
                o.addProperty("status", "2");
            }
        }
        JsonObject w = new JsonObject();
        w.addProperty("code", s.db.newCode("W"));
        w.addProperty("partyCode", str(me, "code"));
        w.addProperty("mainOrderCode", code);
        String number = nextNumber(s);
        w.addProperty("orderCode", "YD" + number);
        w.addProperty("shippingNoteNumber", "TY" + number);
        w.addProperty("branchCode", str(me, "branchCode"));
        w.addProperty("driverCode", "1".equals(str(me, "type")) ? "" : str(me, "code"));
        for (String f : new String[]{"mainOrderNumber", "coalTypeName", "coalUnit", "coalUnitName", "isTrunkName",
                "companyName", "shipperName", "shipperPhone", "shipperDetailAddress", "shipperSubdivisionCode",
                "consigneeDetailAddress", "consigneeSubdivisionCode", "distance", "transportType",
                "lastLoadingTime", "lastUnloadingTime", "remark"}) {
            w.add(f, o.get(f));
        }
        w.addProperty("price", plain(num(price)));
        String weight = per > 0 ? plain(per) : str(o, "lastWeight");
        w.addProperty("weight", weight);
        w.addProperty("loadWeight", weight);
        w.addProperty("vehicleCount", req.param("vehicleCount"));
        w.addProperty("loadingTime", req.param("loadingTime"));
        w.addProperty("longitude", req.param("longitude"));
        w.addProperty("latitude", req.param("latitude"));
        w.addProperty("status", "1");
        w.addProperty("appStatus", "1");
        w.addProperty("isCancel", "0");
        w.addProperty("cancelType", "");
        w.addProperty("driverApplyRemark", "");
        w.addProperty("isLoadingConfirm", "0");
        w.addProperty("isDriverComment", "0");
        w.addProperty("isShipmentComment", "0");
        w.addProperty("gmtCreated", s.db.now());
        s.db.table("waybills").add(w);
        return w;
    }

    /** the next waybill's number as the seed's are (YD202612001, TY202612001): the month, then 001, 002... */
    private static String nextNumber(Server s) {
        String month = s.db.now().substring(0, 7).replace("-", "");
        for (int n = 1; ; n++) {
            String number = month + String.format("%03d", n);
            if (s.db.find("waybills", "orderCode", "YD" + number) == null) {
                return number;
            }
        }
    }

    private static boolean inHall(JsonObject o, JsonObject me) {
        String target = str(o, "pushTarget");
        return "1".equals(str(o, "status"))
                && (target.isEmpty() || me != null && target.equals(str(me, "code")));
    }

    /** side's province, city or county code is code (no filter when code is empty) */
    private static boolean at(JsonObject o, String side, String code) {
        return empty(code) || code.equals(str(o, side + "ProvinceCode")) || code.equals(str(o, side + "CityCode"))
                || code.equals(str(o, side + "SubdivisionCode"));
    }

    private static boolean has(JsonObject o, String text) {
        if (empty(text)) {
            return true;
        }
        for (String f : new String[]{"mainOrderNumber", "coalTypeName", "shipperName", "companyName",
                "shipperAddress", "shipperDetailAddress", "consigneeAddress", "consigneeDetailAddress"}) {
            if (str(o, f).contains(text.trim())) {
                return true;
            }
        }
        return false;
    }

    /** sorts by the field sortField names (snake or camel case), "desc" for newest first */
    private static void sort(List<JsonObject> rows, String field, String type) {
        if (empty(field)) {
            return;
        }
        StringBuilder camel = new StringBuilder();
        for (String part : field.split("_")) {
            camel.append(camel.length() == 0 ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
        }
        Comparator<JsonObject> c = Comparator.comparing(r -> str(r, camel.toString()));
        rows.sort("desc".equalsIgnoreCase(type) ? c.reversed() : c);
    }

    private static boolean empty(String v) {
        return v == null || v.trim().isEmpty();
    }

    private static String plain(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }
}
