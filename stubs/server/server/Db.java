package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** The data in memory: named tables of JSON objects, loaded from seed.json. */
public class Db {
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private long counter = 1000;

    Db() {
        reset();
    }

    /** the table, created empty when absent */
    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** first row whose field equals value (string compare), or null */
    public JsonObject find(String table, String field, String value) {
        if (value == null) {
            return null;
        }
        for (JsonObject row : table(table)) {
            JsonElement v = row.get(field);
            if (v != null && !v.isJsonNull() && value.equals(v.isJsonPrimitive() ? v.getAsString() : v.toString())) {
                return row;
            }
        }
        return null;
    }

    /** the row with this "code"; Fail("记录不存在") when none */
    public JsonObject get(String table, String code) {
        JsonObject row = find(table, "code", code);
        if (row == null) {
            throw new Fail("记录不存在");
        }
        return row;
    }

    /** a new unique code, prefix + number */
    public synchronized String newCode(String prefix) {
        while (true) {
            String code = prefix + (++counter);
            boolean used = false;
            for (List<JsonObject> rows : tables.values()) {
                for (JsonObject row : rows) {
                    JsonElement c = row.get("code");
                    used |= c != null && c.isJsonPrimitive() && code.equals(c.getAsString());
                }
            }
            if (!used) {
                return code;
            }
        }
    }

    /** the rows of the table that match, newest (gmtCreated) first */
    public List<JsonObject> rows(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : table(table)) {
            if (p.test(r)) {
                out.add(r);
            }
        }
        out.sort((a, b) -> str(b, "gmtCreated").compareTo(str(a, "gmtCreated")));
        return out;
    }

    /** the rows of the table whose partyCode is party, newest first */
    public List<JsonObject> mine(String table, String party) {
        return rows(table, r -> party.equals(str(r, "partyCode")));
    }

    /** {"records":[rows]} */
    public static JsonObject records(List<JsonObject> rows) {
        JsonArray records = new JsonArray();
        rows.forEach(records::add);
        JsonObject o = new JsonObject();
        o.add("records", records);
        return o;
    }

    /** the page of rows asked by pageNum/pageSize (1-based, default 1/10):
     *  {"records":[...],"total":n} */
    public JsonObject page(List<JsonObject> rows, Req req) {
        int pageNum = number(req.param("pageNum"), 1);
        int pageSize = number(req.param("pageSize"), 10);
        int n = rows.size();
        JsonObject page = records(rows.subList(Math.min(n, (pageNum - 1) * pageSize), Math.min(n, pageNum * pageSize)));
        page.addProperty("total", n);
        return page;
    }

    private static int number(String s, int def) {
        int n = (int) num(s);
        return n > 0 ? n : def;
    }

    /** the field as a string, "" when absent or null */
    public static String str(JsonObject o, String k) {
        JsonElement v = o.get(k);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    /** the number in v, 0 when absent or not a number */
    public static double num(String v) {
        try {
            return Double.parseDouble(v.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** now as "yyyy-MM-dd HH:mm:ss" */
    public String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** reloads every table from seed.json (tests call it before each test) */
    public synchronized void reset() {
        JsonObject seed;
        try (Reader in = seed()) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed.json: " + e, e);
        }
        tables.clear();
        for (Map.Entry<String, JsonElement> t : seed.entrySet()) {
            List<JsonObject> rows = table(t.getKey());
            for (JsonElement row : t.getValue().getAsJsonArray()) {
                rows.add(row.getAsJsonObject());
            }
        }
    }

    private static Reader seed() throws IOException {
        InputStream in = Db.class.getResourceAsStream("/seed.json");
        if (in == null) {
            in = Files.newInputStream(new File("stubs/server/seed.json").toPath());
        }
        return new InputStreamReader(in, StandardCharsets.UTF_8);
    }
}
