// Stand-in for the maker's resource server: a small HTTP server (JDK HttpServer) that serves the
// tag and movie lists of stkres/data.json, paged by page/pageSize, filtered by keyword, with a
// page and a thumbnail for each movie. Run: StkResServer [port] (8765 by default).
package stark.common.api;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class StkResServer {
    private static final Gson sGson = new Gson();

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("resource server on http://127.0.0.1:" + server.getAddress().getPort());
    }

    public static HttpServer start(int port) throws IOException {
        JsonObject data;
        try (InputStream in = StkResServer.class.getResourceAsStream("/stkres/data.json")) {
            data = sGson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try (exchange) {
                handle(exchange, data);
            }
        });
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange, JsonObject data) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String host = "http://" + exchange.getRequestHeaders().getFirst("Host");
        String last = path.substring(path.lastIndexOf('/') + 1);
        JsonObject tags = data.getAsJsonObject("tags");
        JsonObject tag = tags.getAsJsonObject(last);
        if (path.equals("/thumb.png")) {
            try (InputStream in = StkResServer.class.getResourceAsStream("/stkres/thumb.png")) {
                send(exchange, 200, "image/png", in.readAllBytes());
            }
        } else if (path.startsWith("/movie/")) {
            for (JsonElement movie : data.getAsJsonArray("movies")) {
                if (movie.getAsJsonObject().get("id").getAsString().equals(last)) {
                    String html = "<html><body><h1>" + movie.getAsJsonObject().get("name").getAsString() + "</h1></body></html>";
                    send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                    return;
                }
            }
            send(exchange, 404, "text/plain", new byte[0]);
        } else if (tag == null || !path.startsWith("/api/tag/")) {
            answer(exchange, 1, "没有这个标签：" + last, null);
        } else if (path.startsWith("/api/tag/getChildTagList/")) {
            JsonArray children = new JsonArray();
            for (JsonElement child : tag.has("children") ? tag.getAsJsonArray("children") : new JsonArray()) {
                JsonObject bean = new JsonObject();
                bean.addProperty("hashid", child.getAsString());
                bean.add("name", tags.getAsJsonObject(child.getAsString()).get("name"));
                children.add(bean);
            }
            answer(exchange, 0, "ok", children);
        } else {
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String keyword = query.getOrDefault("keyword", "");
            JsonArray found = new JsonArray();
            for (JsonElement element : data.getAsJsonArray("movies")) {
                JsonObject movie = element.getAsJsonObject();
                if (inTag(tags, last, movie) && (movie.get("name").getAsString().contains(keyword)
                        || movie.get("desc").getAsString().contains(keyword))) {
                    JsonObject bean = movie.deepCopy();
                    bean.addProperty("url", host + "/movie/" + movie.get("id").getAsString());
                    bean.addProperty("thumbUrl", host + "/thumb.png");
                    found.add(bean);
                }
            }
            int size = Integer.parseInt(query.getOrDefault("pageSize", String.valueOf(Math.max(1, found.size()))));
            int from = Integer.parseInt(query.getOrDefault("page", "0")) * size;
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(found.size(), from + size); i++) {
                page.add(found.get(i));
            }
            answer(exchange, 0, "ok", page);
        }
    }

    private static boolean inTag(JsonObject tags, String tag, JsonObject movie) {
        if (movie.getAsJsonArray("tags").contains(new com.google.gson.JsonPrimitive(tag))) {
            return true;
        }
        JsonObject tagObj = tags.getAsJsonObject(tag);
        for (JsonElement child : tagObj.has("children") ? tagObj.getAsJsonArray("children") : new JsonArray()) {
            if (inTag(tags, child.getAsString(), movie)) {
                return true;
            }
        }
        return false;
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2) {
                query.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8), URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static void answer(HttpExchange exchange, int code, String msg, JsonElement data) throws IOException {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        answer.add("data", data);
        send(exchange, 200, "application/json; charset=utf-8", sGson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
    }
}
