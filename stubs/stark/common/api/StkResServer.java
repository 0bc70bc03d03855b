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
import java.io.OutputStream;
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

    /** Starts on 127.0.0.1 at port (0 takes a free one). */
    public static HttpServer start(int port) throws IOException {
        JsonObject data;
        try (InputStream in = StkResServer.class.getResourceAsStream("/stkres/data.json")) {
            data = sGson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange, data);
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange, JsonObject data) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String host = "http://" + exchange.getRequestHeaders().getFirst("Host");
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String tag = path.substring(path.lastIndexOf('/') + 1);
        if (path.equals("/thumb.png")) {
            try (InputStream in = StkResServer.class.getResourceAsStream("/stkres/thumb.png")) {
                send(exchange, 200, "image/png", in.readAllBytes());
            }
        } else if (path.startsWith("/movie/")) {
            JsonObject movie = findMovie(data, tag);
            String html = "<html><body><h1>" + (movie == null ? "?" : movie.get("name").getAsString())
                    + "</h1></body></html>";
            send(exchange, movie == null ? 404 : 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/api/tag/getChildTagList/")) {
            JsonObject tagObj = data.getAsJsonObject("tags").getAsJsonObject(tag);
            if (tagObj == null || !tagObj.has("children")) {
                answer(exchange, 1, "没有这个标签：" + tag, null);
                return;
            }
            JsonArray children = new JsonArray();
            for (JsonElement child : tagObj.getAsJsonArray("children")) {
                JsonObject bean = new JsonObject();
                bean.addProperty("hashid", child.getAsString());
                bean.addProperty("name", data.getAsJsonObject("tags").getAsJsonObject(child.getAsString()).get("name").getAsString());
                children.add(bean);
            }
            answer(exchange, 0, "ok", children);
        } else if (path.startsWith("/api/tag/getTagResourceList/")) {
            JsonObject tagObj = data.getAsJsonObject("tags").getAsJsonObject(tag);
            if (tagObj == null) {
                answer(exchange, 1, "没有这个标签：" + tag, null);
                return;
            }
            String keyword = query.getOrDefault("keyword", "");
            JsonArray found = new JsonArray();
            for (JsonElement element : data.getAsJsonArray("movies")) {
                JsonObject movie = element.getAsJsonObject();
                if (inTag(data, tag, movie) && (movie.get("name").getAsString().contains(keyword)
                        || movie.get("desc").getAsString().contains(keyword))) {
                    found.add(toBean(movie, host));
                }
            }
            JsonArray page = found;
            if (query.containsKey("page") && query.containsKey("pageSize")) {
                int size = Integer.parseInt(query.get("pageSize"));
                int from = Integer.parseInt(query.get("page")) * size;
                page = new JsonArray();
                for (int i = from; i < Math.min(found.size(), from + size); i++) {
                    page.add(found.get(i));
                }
            }
            answer(exchange, 0, "ok", page);
        } else {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A movie is in a tag that it names, or in a parent of such a tag. */
    private static boolean inTag(JsonObject data, String tag, JsonObject movie) {
        for (JsonElement movieTag : movie.getAsJsonArray("tags")) {
            if (movieTag.getAsString().equals(tag)) {
                return true;
            }
        }
        JsonObject tagObj = data.getAsJsonObject("tags").getAsJsonObject(tag);
        if (tagObj.has("children")) {
            for (JsonElement child : tagObj.getAsJsonArray("children")) {
                if (inTag(data, child.getAsString(), movie)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static JsonObject findMovie(JsonObject data, String id) {
        for (JsonElement element : data.getAsJsonArray("movies")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject toBean(JsonObject movie, String host) {
        JsonObject bean = new JsonObject();
        bean.addProperty("name", movie.get("name").getAsString());
        bean.addProperty("desc", movie.get("desc").getAsString());
        bean.addProperty("url", host + "/movie/" + movie.get("id").getAsString());
        bean.addProperty("thumbUrl", host + "/thumb.png");
        bean.addProperty("score_total", movie.get("score_total").getAsInt());
        bean.addProperty("score_count", movie.get("score_count").getAsInt());
        return bean;
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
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
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
