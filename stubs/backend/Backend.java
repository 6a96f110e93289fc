/*
 * Serves form posts on 127.0.0.1. start seeds in-memory tables from data.tsv. Each request path is
 * then matched against CALLS and its listed fields are checked for non-empty values. answer then
 * does one of three things: it appends the form as a row, it sets PWD on a matching member row, or
 * it returns the filtered rows paged by page and size.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the insurer's backend, which can't be had here: a small HTTP server on 127.0.0.1
 * that answers the app's AppApi calls. Records live in memory, seeded from data.tsv beside this
 * file (a table name, then NAME=value fields, tab-separated). Each call is a form post to /NAME
 * and gets {"code":"0","data":...}, or another code with a message.
 * Start it: java stubs/backend/Backend.java [port], from the project's folder.
 */
public class Backend {

    /** Each call: its action, its table, then the fields it needs and filters by. */
    private static final String[] CALLS = {
            "queryUserFund list fund YFZF_MEME_CARD_NO",
            "getFieldConfig list fieldConfig CONFIG_TYPE",
            "getAccountConfigListNew list account USER_ID",
            "addAccount add account USER_ID",
            "queryMember list insured USER_ID MEME_NAME",
            "submitReport add report USER_ID",
            "register register member USER_ID PWD",
            "getReportList list report USER_ID",
            "getReportListNew list report USER_ID",
            "getClaimInfoNew list claim REPT_NO",
            "getClivInfo list cliv REPT_NO",
            "getClivInfoNew list cliv REPT_NO",
            "getImgInfo list image REPT_NO",
            "getImgInfoNew list image REPT_NO",
            "getDutyInfo list duty CLAIM_NO",
            "getDutyInfoNew list duty CLAIM_NO",
            "getDutyDescInfo list dutyDesc DUTY_CODE",
    };

    private final Map<String, List<Map<String, String>>> tables = new HashMap<>();
    private int reportCount;

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("backend stand-in listening on 127.0.0.1");
    }

    public static HttpServer start(int port) throws IOException {
        final Backend backend = new Backend();
        for (String line : Files.readAllLines(Paths.get("stubs/backend/data.tsv"), StandardCharsets.UTF_8)) {
            if (!line.trim().isEmpty()) {
                String[] fields = line.split("\t");
                backend.table(fields[0]).add(fields(fields, 1, false));
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath().substring(1);
                byte[] answer;
                try (InputStream in = exchange.getRequestBody()) {
                    String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    answer = backend.answer(path, fields(body.isEmpty() ? new String[0] : body.split("&"), 0, true))
                            .getBytes(StandardCharsets.UTF_8);
                }
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, answer.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(answer);
                }
            }
        });
        server.start();
        return server;
    }

    /** NAME=value pairs from index first on; a form's values are URL-encoded. */
    private static Map<String, String> fields(String[] pairs, int first, boolean encoded) throws IOException {
        Map<String, String> fields = new LinkedHashMap<>();
        for (int i = first; i < pairs.length; i++) {
            int equals = pairs[i].indexOf('=');
            String value = pairs[i].substring(equals + 1);
            fields.put(pairs[i].substring(0, equals), encoded ? URLDecoder.decode(value, "UTF-8") : value);
        }
        return fields;
    }

    private List<Map<String, String>> table(String name) {
        if (!tables.containsKey(name)) {
            tables.put(name, new ArrayList<Map<String, String>>());
        }
        return tables.get(name);
    }

    synchronized String answer(String path, Map<String, String> form) {
        for (String call : CALLS) {
            String[] parts = call.split(" ");
            if (parts[0].equals(path)) {
                for (int i = 3; i < parts.length; i++) {
                    if (form.get(parts[i]) == null || form.get(parts[i]).isEmpty()) {
                        return failure(parts[i] + "不能为空");
                    }
                }
                return answer(parts, form);
            }
        }
        return failure("没有这个接口: " + path);
    }

    private String answer(String[] call, Map<String, String> form) {
        List<Map<String, String>> table = table(call[2]);
        if (call[1].equals("add")) {
            if (call[2].equals("report")) {
                form.put("REPT_NO", "R" + (900001 + reportCount++));
            }
            table.add(form);
            return success(json(form));
        }
        if (call[1].equals("register")) {
            for (Map<String, String> member : table) {
                if (member.get("USER_ID").equals(form.get("USER_ID"))) {
                    if (member.containsKey("PWD")) {
                        return failure("该用户已注册");
                    }
                    member.put("PWD", form.get("PWD"));
                    Map<String, String> user = new LinkedHashMap<>(member);
                    user.remove("PWD");
                    return success(json(user));
                }
            }
            return failure("该用户不是本公司客户");
        }
        List<String> found = new ArrayList<>();
        for (Map<String, String> row : table) {
            boolean matches = true;
            for (int i = 3; i < call.length; i++) {
                matches &= form.get(call[i]).equals(row.get(call[i]));
            }
            if (matches) {
                found.add(json(row));
            }
        }
        int size = form.containsKey("size") ? Integer.parseInt(form.get("size")) : Math.max(found.size(), 1);
        int from = form.containsKey("page") ? (Integer.parseInt(form.get("page")) - 1) * size : 0;
        List<String> page = found.subList(Math.min(from, found.size()), Math.min(from + size, found.size()));
        return success("[" + String.join(",", page) + "]");
    }

    private static String json(Map<String, String> row) {
        List<String> fields = new ArrayList<>();
        for (Map.Entry<String, String> field : row.entrySet()) {
            fields.add(text(field.getKey()) + ":" + text(field.getValue()));
        }
        return "{" + String.join(",", fields) + "}";
    }

    private static String text(String value) {
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static String success(String data) {
        return "{\"code\":\"0\",\"message\":\"成功\",\"data\":" + data + "}";
    }

    private static String failure(String message) {
        return "{\"code\":\"1\",\"message\":" + text(message) + "}";
    }
}
