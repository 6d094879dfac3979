// Stand-in for the app's news server (not available here): a small HTTP server on this machine that
// answers the paths the app's ApiService calls from the JSON records of a data folder. It filters
// the records by the ids and columns a request names, pages them by offset and count, finds one by
// its id and matches related news by title; an unknown path or id gets 404.
package com.pelmeto.issue.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class NewsServer {

    /** How a path answers. */
    private enum Kind { COLUMN, LIST, FIND, RELATED, PAGE }

    private static final class Route {
        final String file;
        final Kind kind;
        /** Request parameters that must equal the record field of the same name (or, for FIND, the id). */
        final String[] keys;

        Route(String file, Kind kind, String... keys) {
            this.file = file;
            this.kind = kind;
            this.keys = keys;
        }
    }

    private static final Map<String, Route> ROUTES = new HashMap<>();

    static {
        ROUTES.put("/dafb/news.php", new Route("news.json", Kind.COLUMN, "column_id"));
        ROUTES.put("/dafb/hzb_news.php", new Route("news.json", Kind.COLUMN, "column_id"));
        ROUTES.put("/dafb/yzb_news.php", new Route("news.json", Kind.COLUMN, "column_id"));
        ROUTES.put("/dafb/discover.php", new Route("discover.json", Kind.COLUMN));
        ROUTES.put("/dafb/news_detail.php", new Route("news.json", Kind.FIND, "id"));
        ROUTES.put("/dafb/related_news.php", new Route("news.json", Kind.RELATED, "title"));
        ROUTES.put("/dafb/special_detail.php", new Route("specials.json", Kind.FIND, "id"));
        ROUTES.put("/dafb/special_content.php", new Route("special_entries.json", Kind.LIST, "column_id"));
        ROUTES.put("/dafb/special_column_content.php", new Route("special_entries.json", Kind.LIST, "special_column_id"));
        ROUTES.put("/dafb/card.php", new Route("cards.json", Kind.LIST, "channel_id"));
        ROUTES.put("/dafb/channel_detail.php", new Route("channels.json", Kind.FIND, "channel_id"));
        ROUTES.put("/dafb/program.php", new Route("programs.json", Kind.LIST, "channel_id", "zone"));
        ROUTES.put("/dafb/vote.php", new Route("vote.html", Kind.PAGE));
    }

    private static final int DEFAULT_COUNT = 20;

    private final Path data;
    private final HttpServer server;

    /** Serves the records of the data folder on the port (0 takes a free one). */
    public NewsServer(Path data, int port) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The address to give the app, e.g. http://localhost:8080/. */
    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Route route = ROUTES.get(exchange.getRequestURI().getPath());
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String body = route == null ? null : answer(route, query);
        byte[] bytes = (body == null ? "{\"error\":\"not found\"}" : body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", route != null && route.kind == Kind.PAGE
                ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The response body for the request, or null when nothing answers it. */
    String answer(Route route, Map<String, String> query) throws IOException {
        Path file = data.resolve(route.file);
        if (route.kind == Kind.PAGE) {
            return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        }
        JsonArray records = new JsonParser().parse(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonArray();
        JsonArray matched = new JsonArray();
        for (JsonElement record : records) {
            if (matches(route, record.getAsJsonObject(), query)) {
                matched.add(record);
            }
        }
        switch (route.kind) {
            case FIND:
                return matched.size() == 0 ? null : matched.toString();
            case COLUMN:
                return column(matched, query).toString();
            default:
                return page(matched, query).toString();
        }
    }

    private boolean matches(Route route, JsonObject record, Map<String, String> query) {
        for (String key : route.keys) {
            String wanted = query.get(key);
            if (route.kind == Kind.RELATED) {
                if (!related(wanted, field(record, key))) {
                    return false;
                }
            } else if (route.kind == Kind.FIND || (wanted != null && !wanted.isEmpty())) {
                if (wanted == null || !wanted.equals(field(record, key))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * A title is related to another one, not itself, when the two share two characters in a row.
     */
    static boolean related(String title, String other) {
        if (title == null || other == null || title.equals(other)) {
            return false;
        }
        for (int i = 0; i + 2 <= title.length(); i++) {
            String pair = title.substring(i, i + 2);
            if (pair.trim().length() == 2 && other.contains(pair)) {
                return true;
            }
        }
        return false;
    }

    /** A column's page: its slides on the first page, and its other records paged. */
    private JsonObject column(JsonArray matched, Map<String, String> query) {
        JsonArray slides = new JsonArray();
        JsonArray list = new JsonArray();
        for (JsonElement record : matched) {
            JsonElement slide = record.getAsJsonObject().get("slide");
            (slide != null && slide.getAsBoolean() ? slides : list).add(record);
        }
        JsonObject page = new JsonObject();
        page.add("slide", number(query.get("offset"), 0) == 0 ? slides : new JsonArray());
        page.add("list", page(list, query));
        return page;
    }

    private JsonArray page(JsonArray records, Map<String, String> query) {
        int offset = number(query.get("offset"), 0);
        int count = number(query.get("count"), DEFAULT_COUNT);
        JsonArray page = new JsonArray();
        for (int i = offset; i < records.size() && i < offset + count; i++) {
            page.add(records.get(i));
        }
        return page;
    }

    private static String field(JsonObject record, String key) {
        JsonElement value = record.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static int number(String value, int otherwise) {
        try {
            return value == null || value.isEmpty() ? otherwise : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static Map<String, String> query(String raw) throws UnsupportedEncodingException {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return query;
    }

    /**
     * Runs the server alone: -Dserver.data (default stubs/server/data), -Dserver.port (default 8080).
     */
    public static void main(String[] args) throws Exception {
        NewsServer server = new NewsServer(Paths.get(System.getProperty("server.data", "stubs/server/data")),
                Integer.parseInt(System.getProperty("server.port", "8080")));
        System.out.println("News server on " + server.url() + " serving " + server.data.toAbsolutePath());
        Thread.currentThread().join();
    }
}
