/*
 * Registers the login, upload, file and profile routes. Login stores a fresh token of 32 hex
 * characters on the user row. Uploads are kept only in a map local to register, named by an F code
 * plus ".jpg", and /files/ serves them with a content type guessed from their bytes.
 */
package server;

import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** The core paths of the server stand-in: login, uploads and the stored files, the profile. */
class CoreApi {
    /** profile fields partyupdateMe may not change */
    private static final Set<String> FIXED = new HashSet<>(Arrays.asList(
            "code", "token", "password", "phone", "type", "balance"));

    static void register(Server s) {
        Map<String, byte[]> uploads = new HashMap<>();

        s.post("/login", req -> {
            JsonObject u = s.db.find("users", "phone", req.need("phone").trim());
            if (u == null) {
                throw new Fail("该手机号未注册");
            }
            if (!req.need("password").equals(u.get("password").getAsString())) {
                throw new Fail("密码错误");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            u.addProperty("token", token);
            JsonObject data = new JsonObject();
            data.addProperty("token", token);
            for (String k : new String[]{"code", "type"}) {
                data.add(k, u.get(k));
            }
            return Server.reply("登录成功", data);
        });

        s.post("/update", req -> {
            byte[] file = req.files.get("file");
            if (file == null || file.length == 0) {
                throw new Fail("file不能为空");
            }
            String name = s.db.newCode("F") + ".jpg";
            uploads.put(name, file);
            return Server.reply("上传成功", s.url() + "/files/" + name);
        });

        s.get("/files/*", req -> {
            byte[] file = uploads.get(req.tail);
            if (file == null) {
                throw new Fail(404, "文件不存在");
            }
            return Server.raw(type(file), file);
        });

        s.get("/me_center", req -> {
            JsonObject me = req.user().deepCopy();
            me.remove("password");
            me.remove("token");
            return me;
        });

        s.post("/partyupdateMe", req -> {
            JsonObject me = req.user();
            if (req.params.isEmpty()) {
                throw new Fail("没有要修改的内容");
            }
            for (Map.Entry<String, String> p : req.params.entrySet()) {
                if (FIXED.contains(p.getKey())) {
                    throw new Fail(p.getKey() + "不可修改");
                }
                me.addProperty(p.getKey(), p.getValue());
            }
            return Server.reply("修改成功", null);
        });
    }

    private static String type(byte[] file) throws IOException {
        String t = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(file));
        return t == null ? "application/octet-stream" : t;
    }
}
