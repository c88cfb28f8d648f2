// Stand-in for the game's levels server (the REST API of app.network.api.ApiService): settings and
// levels with their difference coordinates come from levels.json beside this file, the level
// pictures from images/; the date and time come from the clock; each player's coins, version,
// levels and coordinates are kept in memory under the GpgToken header (auth_user: the body's token).
// Start it with LevelsServer.start() (a free loopback port) and point the app at baseUrl(), e.g.
// through the system property levels.api.url; main() runs it from a shell and prints the base URL.
package levelsserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One handler picks each route by path and method, sends any other /api/fin/v1/ path on to the
 * GpgToken calls, and answers 404 otherwise. A player record is made on first use of its token
 * with the settings' start_coin_count coins; save_levels clears and refills both maps, while the
 * update calls overwrite entries by level_uuid or coordinate_uuid, all under the lock on the
 * players map. JSON replies wrap the result in an envelope with code and message, and any
 * RuntimeException while routing, such as a missing body field, comes back as a 400 with its
 * message.
 */
public final class LevelsServer {

    /** One player's progress, as the update calls left it. */
    static final class Player {
        int coins;
        long version;
        final Map<String, JsonObject> levels = new LinkedHashMap<>();
        final Map<String, JsonObject> coordinates = new LinkedHashMap<>();
    }

    private static final Gson GSON = new Gson();

    private final HttpServer http;
    private final Path dir;
    private final JsonObject data;
    private final Map<String, Player> players = new HashMap<>();

    private LevelsServer(Path dir, int port) throws IOException {
        this.dir = dir;
        try (Reader reader = new InputStreamReader(Files.newInputStream(dir.resolve("levels.json")), StandardCharsets.UTF_8)) {
            this.data = GSON.fromJson(reader, JsonObject.class);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static LevelsServer start() throws IOException {
        return start(Paths.get("stubs", "server", "levelsserver"), 0);
    }

    public static LevelsServer start(Path dir, int port) throws IOException {
        return new LevelsServer(dir, port);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        LevelsServer server = start(Paths.get(args.length > 0 ? args[0] : "stubs/server/levelsserver"),
                args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println(server.baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            boolean update = method.equals("PATCH") || method.equals("PUT");
            if (path.startsWith("/images/") && method.equals("GET")) {
                image(exchange, path.substring("/images/".length()));
            } else if (path.equals("/api/fin/v2/settings") && method.equals("GET")) {
                ok(exchange, data.get("settings"));
            } else if (path.equals("/api/fin/v1/datetime") && method.equals("GET")) {
                ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
                JsonObject result = new JsonObject();
                result.addProperty("date", now.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")));
                result.addProperty("time", now.format(DateTimeFormatter.ofPattern("HH:mm:ss")));
                ok(exchange, result);
            } else if (path.equals("/api/fin/v1/levels") && method.equals("GET")) {
                levels(exchange);
            } else if (path.equals("/api/fin/v1/level") && method.equals("GET")) {
                level(exchange, query(exchange).get("id"));
            } else if (path.equals("/api/fin/v1/auth_user") && method.equals("POST")) {
                JsonObject body = body(exchange);
                String token = body.has("token") && !body.get("token").isJsonNull() ? body.get("token").getAsString() : "";
                if (token.isEmpty()) {
                    error(exchange, 401, "No token");
                    return;
                }
                Player player = player(token);
                JsonObject result = new JsonObject();
                result.addProperty("coins", player.coins);
                result.addProperty("version", player.version);
                ok(exchange, result);
            } else if (path.startsWith("/api/fin/v1/")) {
                playerCall(exchange, path.substring("/api/fin/v1/".length()), method, update);
            } else {
                error(exchange, 404, "No such path");
            }
        } catch (RuntimeException e) {
            error(exchange, 400, String.valueOf(e.getMessage()));
        }
    }

    /** The calls that read or write one player's progress, chosen by the GpgToken header. */
    private void playerCall(HttpExchange exchange, String call, String method, boolean update) throws IOException {
        String token = exchange.getRequestHeaders().getFirst("GpgToken");
        boolean known = call.equals("get_levels") || call.equals("save_levels") || call.equals("update_user")
                || call.equals("update_level") || call.equals("update_coordinate") || call.equals("update_coordinates");
        if (!known) {
            error(exchange, 404, "No such path");
            return;
        }
        if (token == null || token.isEmpty()) {
            error(exchange, 401, "No GpgToken");
            return;
        }
        synchronized (players) {
            if (call.equals("get_levels") && method.equals("GET")) {
                Player player = players.get(token);
                JsonObject result = new JsonObject();
                result.add("levels", array(player == null ? null : player.levels));
                result.add("coordinates", array(player == null ? null : player.coordinates));
                ok(exchange, result);
                return;
            }
            if (!(call.equals("save_levels") ? method.equals("POST") : update)) {
                error(exchange, 405, "Method not allowed");
                return;
            }
            JsonObject body = body(exchange);
            Player player = player(token);
            switch (call) {
                case "save_levels":
                    player.levels.clear();
                    player.coordinates.clear();
                    putAll(player.levels, body.getAsJsonArray("levels"), "level_uuid");
                    putAll(player.coordinates, body.getAsJsonArray("coordinates"), "coordinate_uuid");
                    break;
                case "update_user":
                    player.coins = body.get("coins").getAsInt();
                    player.version = body.get("version").getAsLong();
                    break;
                case "update_level":
                    player.levels.put(body.get("level_uuid").getAsString(), body);
                    break;
                case "update_coordinate":
                    player.coordinates.put(body.get("coordinate_uuid").getAsString(), body);
                    break;
                default:
                    putAll(player.coordinates, body.getAsJsonArray("coordinates"), "coordinate_uuid");
            }
            ok(exchange, null);
        }
    }

    private Player player(String token) {
        synchronized (players) {
            Player player = players.get(token);
            if (player == null) {
                player = new Player();
                player.coins = data.getAsJsonObject("settings").get("start_coin_count").getAsInt();
                players.put(token, player);
            }
            return player;
        }
    }

    private static void putAll(Map<String, JsonObject> into, JsonArray items, String key) {
        for (JsonElement item : items) {
            into.put(item.getAsJsonObject().get(key).getAsString(), item.getAsJsonObject());
        }
    }

    private static JsonArray array(Map<String, JsonObject> items) {
        JsonArray array = new JsonArray();
        if (items != null) {
            items.values().forEach(array::add);
        }
        return array;
    }

    private void levels(HttpExchange exchange) throws IOException {
        JsonArray levels = new JsonArray();
        JsonArray coordinates = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("levels")) {
            JsonObject level = element.getAsJsonObject();
            levels.add(levelJson(level));
            for (JsonElement coordinate : level.getAsJsonArray("coordinates")) {
                coordinates.add(coordinateJson(coordinate.getAsJsonObject(), level, "level_id"));
            }
        }
        JsonObject result = new JsonObject();
        result.add("levels", levels);
        result.add("coordinates", coordinates);
        ok(exchange, result);
    }

    private void level(HttpExchange exchange, String id) throws IOException {
        for (JsonElement element : data.getAsJsonArray("levels")) {
            JsonObject level = element.getAsJsonObject();
            if (level.get("id").getAsString().equals(id)) {
                JsonArray coordinates = new JsonArray();
                for (JsonElement coordinate : level.getAsJsonArray("coordinates")) {
                    coordinates.add(coordinateJson(coordinate.getAsJsonObject(), level, "difference_id"));
                }
                JsonObject result = new JsonObject();
                result.add("level", levelJson(level));
                result.add("coordinates", coordinates);
                ok(exchange, result);
                return;
            }
        }
        error(exchange, 404, "No level " + id);
    }

    private JsonObject levelJson(JsonObject level) {
        JsonObject json = new JsonObject();
        json.addProperty("id", level.get("id").getAsString());
        json.addProperty("original_image_url", baseUrl() + "images/" + level.get("original").getAsString());
        json.addProperty("changed_image_url", baseUrl() + "images/" + level.get("changed").getAsString());
        json.addProperty("icon_url", baseUrl() + "images/" + level.get("original").getAsString());
        json.addProperty("name", level.get("name").getAsString());
        json.addProperty("height", level.get("height").getAsInt());
        json.addProperty("width", level.get("width").getAsInt());
        json.addProperty("opened", level.get("opened").getAsBoolean());
        return json;
    }

    private static JsonObject coordinateJson(JsonObject coordinate, JsonObject level, String levelKey) {
        JsonObject json = coordinate.deepCopy();
        json.addProperty(levelKey, level.get("id").getAsString());
        return json;
    }

    private void image(HttpExchange exchange, String name) throws IOException {
        Path file = dir.resolve("images").resolve(name).normalize();
        if (!file.startsWith(dir.resolve("images")) || !Files.isRegularFile(file)) {
            error(exchange, 404, "No image " + name);
            return;
        }
        send(exchange, 200, "image/png", Files.readAllBytes(file));
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int at = pair.indexOf('=');
                if (at > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, at), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(at + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static JsonObject body(HttpExchange exchange) throws IOException {
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonObject body = GSON.fromJson(reader, JsonObject.class);
            if (body == null) {
                throw new IllegalArgumentException("Empty body");
            }
            return body;
        }
    }

    private static void ok(HttpExchange exchange, JsonElement result) throws IOException {
        JsonObject envelope = new JsonObject();
        envelope.add("result", result);
        envelope.addProperty("code", 200);
        envelope.addProperty("message", "");
        send(exchange, 200, "application/json", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static void error(HttpExchange exchange, int code, String message) throws IOException {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("message", message);
        send(exchange, code, "application/json", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
