/*
 * Registers the account routes on the server as lambdas that either return a reply or throw Fail.
 * Picture and SMS codes live in imageCodes and smsCodes, where remember replaces any earlier row
 * for the phone. The flow runs from /codeImage to /getMobileResetSms, which consumes the picture
 * answer and issues an SMS code, and then to /resigt or /mod_phone, where checkSms consumes that
 * code. The picture question joins two digits from 1 to 9, subtracting only when the result cannot
 * be negative. /withdraw rounds the amount to two decimals, deducts it and records a withdrawal
 * and a negative balance change.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Random;
import javax.imageio.ImageIO;

import static server.Db.str;

/**
 * The account paths: phone check, picture and SMS codes (tables "imageCodes" and "smsCodes", one row
 * per phone), registration, password and phone change, cancellation, the agreement page, bank cards,
 * withdrawals and balance changes.
 */
class AccountApi {
    private static final Random RANDOM = new Random();

    static void register(Server s) {
        s.get("/xiaoyan", req -> {
            if (s.db.find("users", "phone", phone(req)) != null) {
                throw new Fail("该手机号已注册");
            }
            return Server.reply("手机号可用", null);
        });

        s.get("/codeImage", req -> {
            int a = 1 + RANDOM.nextInt(9);
            int b = 1 + RANDOM.nextInt(9);
            boolean plus = RANDOM.nextBoolean() || a < b;
            remember(s, "imageCodes", phone(req), String.valueOf(plus ? a + b : a - b));
            return Base64.getEncoder().encodeToString(png(a + (plus ? "+" : "-") + b + "=?"));
        });

        s.post("/getMobileResetSms", req -> {
            String phone = phone(req);
            String answer = req.need("imageCode");
            JsonObject image = s.db.find("imageCodes", "phone", phone);
            if (image == null || !answer.equals(image.get("code").getAsString())) {
                throw new Fail("计算结果错误");
            }
            s.db.table("imageCodes").remove(image);
            sendSms(s, phone);
            return Server.reply("验证码已发送", null);
        });

        s.post("/resigt", req -> {
            String phone = phone(req);
            if (s.db.find("users", "phone", phone) != null) {
                throw new Fail("该手机号已注册");
            }
            String password = req.need("upass");
            checkSms(s, phone, req.param("verifyCode"));
            JsonObject u = newUser(s, phone, password, req.param("name"), req.need("partyType"));
            u.addProperty("isTax", "0");
            u.addProperty("elecSignType", "0");
            u.addProperty("branchCode", req.param("branchCode"));
            return Server.reply("注册成功", null);
        });

        s.post("/mod_pwd", req -> {
            JsonObject me = req.user();
            String newPwd = req.need("newPwd");
            if (!req.need("oldPwd").equals(me.get("password").getAsString())) {
                throw new Fail("原密码错误");
            }
            me.addProperty("password", newPwd);
            return Server.reply("密码修改成功", null);
        });

        s.get("/agreement/userServiceAgreement.html", req -> {
            String html = "<html><head><meta charset=\"utf-8\"><title>服务协议</title></head><body>"
                    + "<h3>" + req.param("groupName") + "用户服务协议</h3>"
                    + "<p>用户注册即表示同意按平台规则承接、运输货物，如实填写车辆与司机信息，按运单约定结算运费。</p>"
                    + "</body></html>";
            return Server.raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });

        s.post("/mod_phone", req -> {
            JsonObject me = req.user();
            String phone = phone(req);
            if (s.db.find("users", "phone", phone) != null) {
                throw new Fail("该手机号已注册");
            }
            checkSms(s, phone, req.param("verifyCode"));
            me.addProperty("phone", phone);
            return Server.reply("手机号修改成功", null);
        });

        s.post("/cancellation", req -> {
            s.db.table("users").remove(req.user());
            return Server.reply("账号已注销", null);
        });

        s.get("/bankCard", req -> Db.records(s.db.mine("bankCards", str(req.user(), "code"))));

        s.post("/withdraw", req -> {
            JsonObject me = req.user();
            BigDecimal amount = new BigDecimal(req.need("amount")).setScale(2, RoundingMode.HALF_UP);
            JsonObject card = null;
            for (JsonObject c : s.db.mine("bankCards", str(me, "code"))) {
                if (c.get("account").getAsString().equals(req.param("account"))) {
                    card = c;
                }
            }
            if (card == null) {
                throw new Fail("请选择银行卡");
            }
            BigDecimal balance = new BigDecimal(me.get("balance").getAsString());
            if (amount.compareTo(balance) > 0) {
                throw new Fail("提现金额超过可提现余额");
            }
            me.addProperty("balance", balance.subtract(amount).toPlainString());
            String now = s.db.now();
            JsonObject review = new JsonObject();
            review.addProperty("applyRoleName", "财务");
            review.addProperty("applyStatus", 0);
            review.addProperty("gmtCreated", now);
            JsonArray reviews = new JsonArray();
            reviews.add(review);
            JsonObject w = new JsonObject();
            w.addProperty("partyCode", me.get("code").getAsString());
            w.addProperty("amount", amount.toPlainString());
            w.addProperty("bankName", card.get("bankName").getAsString());
            w.addProperty("account", card.get("account").getAsString());
            w.addProperty("gmtCreated", now);
            w.add("reviewRecords", reviews);
            s.db.table("withdrawals").add(w);
            JsonObject change = new JsonObject();
            change.addProperty("partyCode", me.get("code").getAsString());
            change.addProperty("type", "提现");
            change.addProperty("amount", "-" + amount.toPlainString());
            change.addProperty("gmtCreated", now);
            s.db.table("balanceChanges").add(change);
            return Server.reply("提现申请已提交，等待审核", null);
        });

        s.get("/withdrawList", req -> s.db.page(s.db.mine("withdrawals", str(req.user(), "code")), req));

        s.get("/balanceChange", req -> s.db.page(s.db.mine("balanceChanges", str(req.user(), "code")), req));
    }

    private static String phone(Req req) {
        return req.need("phone").replace(" ", "");
    }

    /** keeps one code per phone in the table */
    private static void remember(Server s, String table, String phone, String code) {
        s.db.table(table).remove(s.db.find(table, "phone", phone));
        JsonObject row = new JsonObject();
        row.addProperty("phone", phone);
        row.addProperty("code", code);
        s.db.table(table).add(row);
    }

    /** a new SMS code for the phone, printed as sent and kept until checked */
    static void sendSms(Server s, String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        remember(s, "smsCodes", phone, code);
        System.out.println("SMS to " + phone + ": " + code);
    }

    /** the SMS code sent to the phone must match; it is used up */
    static void checkSms(Server s, String phone, String code) {
        JsonObject sms = s.db.find("smsCodes", "phone", phone);
        if (sms == null || code == null || !code.trim().equals(sms.get("code").getAsString())) {
            throw new Fail("验证码错误");
        }
        s.db.table("smsCodes").remove(sms);
    }

    /** a new user of the type with no balance, added to "users" */
    static JsonObject newUser(Server s, String phone, String password, String name, String type) {
        JsonObject u = new JsonObject();
        u.addProperty("code", s.db.newCode("U"));
        u.addProperty("phone", phone);
        u.addProperty("password", password);
        u.addProperty("name", name);
        u.addProperty("type", type);
        u.addProperty("token", "");
        u.addProperty("headImg", "");
        u.addProperty("balance", "0.00");
        s.db.table("users").add(u);
        return u;
    }

    /** the question drawn as a PNG */
    private static byte[] png(String text) throws Exception {
        System.setProperty("java.awt.headless", "true");
        BufferedImage img = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 40);
        g.setColor(Color.LIGHT_GRAY);
        for (int i = 0; i < 6; i++) {
            g.drawLine(RANDOM.nextInt(120), RANDOM.nextInt(40), RANDOM.nextInt(120), RANDOM.nextInt(40));
        }
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 24));
        g.drawString(text, 12, 29);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
