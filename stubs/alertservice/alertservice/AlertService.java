// Stands in for the alert service's HTTP API (the /api/ endpoints the SDK calls) for tests and the example:
// a small in-memory server on 127.0.0.1, seeded from stubs/alertservice/seed.json at each start.
package alertservice;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AlertService {
    private static final Path SEED = Path.of("stubs/alertservice/seed.json");
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final JsonObject partner;
    private final JsonArray communities;
    private final JsonArray languages;
    private final List<JsonObject> alerts = new ArrayList<>();
    private final Set<Integer> delivered = new LinkedHashSet<>();
    private final Set<Integer> opened = new LinkedHashSet<>();
    private final Set<Integer> deleted = new LinkedHashSet<>();
    private final Set<Integer> subscribed = new LinkedHashSet<>();
    private long lastUpdatedOn;
    private String pushToken;
    private JsonObject device;

    /** A reply: HTTP status and JSON body. */
    private record Reply(int status, JsonObject body) {}

    private AlertService(JsonObject seed) throws IOException {
        partner = seed.getAsJsonObject("partner");
        communities = seed.getAsJsonArray("communities");
        languages = seed.getAsJsonArray("languages");
        lastUpdatedOn = seed.get("lastUpdatedOn").getAsLong();
        seed.getAsJsonArray("alerts").forEach(a -> alerts.add(a.getAsJsonObject()));
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "alertservice-stub");
            t.setDaemon(true);
            return t;
        });
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Loads a fresh copy of the seed and serves it on a free port of 127.0.0.1. */
    public static AlertService start() {
        try {
            return new AlertService(JsonParser.parseString(Files.readString(SEED)).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/"; }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    // ---- test controls and read-only views --------------------------------------------------

    public synchronized void setPartnerStatus(String status) { partner.addProperty("status", status); }

    public synchronized void setTranslationEnabled(boolean enabled) {
        partner.addProperty("notificationTranslationEnabled", enabled);
    }

    public synchronized Set<Integer> delivered() { return Set.copyOf(delivered); }
    public synchronized Set<Integer> opened() { return Set.copyOf(opened); }
    public synchronized Set<Integer> deleted() { return Set.copyOf(deleted); }
    public synchronized Set<Integer> subscribed() { return Set.copyOf(subscribed); }
    public synchronized String pushToken() { return pushToken; }
    public synchronized JsonObject device() { return device == null ? null : device.deepCopy(); }

    public synchronized List<JsonObject> alerts() {
        List<JsonObject> copy = new ArrayList<>();
        alerts.forEach(a -> copy.add(a.deepCopy()));
        return copy;
    }

    /** Drops a community from the list (and from the subscriptions) and bumps lastUpdatedOn. */
    public synchronized void removeCommunity(int id) {
        communities.remove(community(id).orElseThrow(() -> new IllegalArgumentException("no community " + id)));
        subscribed.remove(id);
        lastUpdatedOn = nextStamp();
    }

    /** Renames a community, bumping its "updated" and the list's lastUpdatedOn. */
    public synchronized void updateCommunity(int id, String name) {
        JsonObject c = community(id).orElseThrow(() -> new IllegalArgumentException("no community " + id));
        lastUpdatedOn = nextStamp();
        c.addProperty("name", name);
        c.addProperty("updated", lastUpdatedOn);
    }

    // ---- HTTP plumbing -------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            synchronized (this) {
                reply = route(ex, body);
            }
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException e) {
            reply = fail(400, "Invalid request body");
        } catch (RuntimeException e) {
            reply = fail(500, String.valueOf(e));
        }
        byte[] out = GSON.toJson(reply.body()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(reply.status(), out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private Reply route(HttpExchange ex, byte[] body) {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath().replaceAll("/+$", "");
        if (!path.startsWith("/api/")) return fail(404, "Not found");
        String[] p = path.substring("/api/".length()).split("/");
        String route = p.length >= 2 ? p[0] + "/" + p[1] : p[0];
        String want = switch (route) { // the method a known path takes, null for unknown paths
            case "auth/registerDevice", "subscribers/registerPush", "subscribers/openedAlert",
                 "subscribers/deliveredAlert", "subscribers/deletedAlert", "buildings/send_building_alert",
                 "buildings/subscriptions" -> p.length == 2 ? "POST" : null;
            case "subscribers/listLanguages", "buildings/listCommunities" -> p.length == 2 ? "GET" : null;
            case "alerts/getNotification" -> p.length == 3 ? "GET" : null;
            case "buildings/translate-alert" -> p.length == 4 ? "GET" : null;
            case "partnerStatus" -> p.length == 1 ? "GET" : null;
            default -> null;
        };
        if (want == null) return fail(404, "Not found");
        if (!want.equals(method)) return fail(405, "Method not allowed");
        return switch (route) {
            case "auth/registerDevice" -> registerDevice(json(body));
            case "alerts/getNotification" -> getNotification(p[2]);
            case "subscribers/registerPush" -> registerPush(json(body));
            case "subscribers/openedAlert" -> report(json(body), opened, false);
            case "subscribers/deliveredAlert" -> report(json(body), delivered, true);
            case "subscribers/deletedAlert" -> report(json(body), deleted, false);
            case "buildings/translate-alert" -> translate(p[2], p[3]);
            case "subscribers/listLanguages" -> listLanguages();
            case "buildings/send_building_alert" -> sendAlert(ex.getRequestHeaders().getFirst("Content-Type"), body);
            case "buildings/listCommunities" -> listCommunities();
            case "buildings/subscriptions" -> subscriptions(json(body));
            default -> partnerStatus(query(ex.getRequestURI().getRawQuery()).get("PartnerToken"));
        };
    }

    // ---- endpoints -----------------------------------------------------------------------------

    private Reply registerDevice(JsonObject req) {
        for (String field : new String[] {"deviceId", "partnerToken"}) {
            if (text(req, field).isEmpty()) return fail(400, field + " is required");
        }
        if (!text(req, "partnerToken").equals(text(partner, "token"))) return fail(400, "Invalid App token");
        device = req;
        if (!text(req, "pushTokenNormal").isEmpty()) pushToken = text(req, "pushTokenNormal");
        return ok();
    }

    private Reply getNotification(String rawId) {
        Integer id = parseInt(rawId);
        if (id == null) return fail(400, "Invalid notification id");
        JsonObject alert = alert(id);
        if (alert == null) return fail(404, "Notification not found");
        JsonObject shown = alert.deepCopy();
        shown.remove("translations");
        shown.add("subscriber", obj("opened", opened.contains(id) ? "1" : "0"));
        return new Reply(200, obj("success", true, "Notification", shown));
    }

    private Reply registerPush(JsonObject req) {
        String token = text(req, "pushTokenNormal");
        if (token.isEmpty()) return fail(400, "pushTokenNormal is required");
        pushToken = token;
        return ok();
    }

    /** openedAlert / deliveredAlert / deletedAlert: record the id in {@code into}. */
    private Reply report(JsonObject req, Set<Integer> into, boolean delivery) {
        if (delivery && "inactive".equals(text(partner, "status"))) return fail(403, "Inactive partner app");
        Integer id = parseInt(text(req, "notificationId"));
        if (id == null || id == 0) return fail(400, "notificationId is required");
        if (!delivery && alert(id) == null) return fail(404, "Notification not found");
        into.add(id);
        return ok();
    }

    private Reply translate(String rawId, String lang) {
        if (!partner.get("notificationTranslationEnabled").getAsBoolean()) {
            return fail(400, "Notification translation is disabled");
        }
        Integer id = parseInt(rawId);
        if (id == null) return fail(400, "Invalid notification id");
        JsonObject alert = alert(id);
        if (alert == null) return fail(404, "Notification not found");
        JsonElement all = alert.get("translations");
        JsonElement tr = all != null && all.isJsonObject() ? all.getAsJsonObject().get(lang) : null;
        if (tr == null || !tr.isJsonObject()) return fail(404, "Translation not available");
        JsonObject t = tr.getAsJsonObject();
        return new Reply(200, obj("success", true, "title", t.get("title"), "description", t.get("description")));
    }

    private Reply listLanguages() {
        JsonArray list = new JsonArray();
        for (int i = 0; i < languages.size(); i++) {
            JsonObject l = languages.get(i).getAsJsonObject();
            list.add(obj("id", i + 1, "name", l.get("name"), "language", l.get("language")));
        }
        return new Reply(200, obj("id", 1, "success", true, "languages", list));
    }

    private Reply sendAlert(String contentType, byte[] body) {
        Map<String, String> form = new HashMap<>();
        JsonArray attachments = new JsonArray();
        if (contentType != null && contentType.toLowerCase().startsWith("multipart/form-data")) {
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
            if (!b.find()) return fail(400, "Missing multipart boundary");
            parseMultipart(body, b.group(1), form, attachments);
        } else {
            json(body).entrySet().forEach(e -> {
                if (e.getValue().isJsonPrimitive()) form.put(e.getKey(), e.getValue().getAsString());
            });
        }
        for (String field : new String[] {"buildingId", "title", "body", "type"}) {
            if (form.getOrDefault(field, "").isEmpty()) return fail(400, field + " is required");
        }
        Integer buildingId = parseInt(form.get("buildingId"));
        JsonObject community = buildingId == null ? null : community(buildingId).orElse(null);
        if (community == null) return fail(404, "Community not found");
        int id = alerts.stream().mapToInt(a -> a.get("id").getAsInt()).max().orElse(0) + 1;
        alerts.add(obj("id", id, "buildingId", buildingId, "date", System.currentTimeMillis(),
                "title", form.get("title"), "description", form.get("body"), "language", "en", "type", form.get("type"),
                "building", obj("name", community.get("name"), "imageUrl", community.get("imageUrl")),
                "attachments", attachments, "subscriber", obj("opened", "0")));
        return ok();
    }

    /** Splits a multipart/form-data body: text parts go to {@code form}, file parts to {@code files}. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> form, JsonArray files) {
        String raw = new String(body, StandardCharsets.ISO_8859_1); // byte-preserving
        String[] parts = raw.split(Pattern.quote("--" + boundary), -1);
        for (int i = 1; i < parts.length; i++) {
            String part = parts[i];
            if (part.startsWith("--")) break; // closing delimiter
            part = part.startsWith("\r\n") ? part.substring(2) : part;
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String disposition = "", type = "application/octet-stream";
            for (String line : part.substring(0, split).split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon < 0) continue;
                String header = line.substring(0, colon).trim(), value = line.substring(colon + 1).trim();
                if (header.equalsIgnoreCase("Content-Disposition")) disposition = value;
                if (header.equalsIgnoreCase("Content-Type")) type = value;
            }
            Matcher name = Pattern.compile("(?:^|[;\\s])name=\"([^\"]*)\"").matcher(disposition);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(disposition);
            if (file.find()) {
                String filename = new String(file.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                files.add(obj("url", "/files/" + filename, "type", type, "filename", filename));
            } else if (name.find()) {
                form.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private Reply listCommunities() {
        return new Reply(200, obj("success", true, "communities", communities.deepCopy(), "lastUpdatedOn", lastUpdatedOn));
    }

    private Reply subscriptions(JsonObject req) {
        if ("inactive".equals(text(partner, "status"))) return fail(403, "Inactive partner app");
        JsonArray accepted = new JsonArray(), errors = new JsonArray();
        for (JsonElement e : list(req, "subscribed")) {
            Integer id = parseInt(e.isJsonObject() ? text(e.getAsJsonObject(), "id") : e.getAsString());
            if (id != null && community(id).isPresent()) {
                subscribed.add(id);
                accepted.add(id);
            } else {
                errors.add(notFound(id));
            }
        }
        for (JsonElement e : list(req, "unsubscribed")) {
            Integer id = parseInt(e.isJsonObject() ? text(e.getAsJsonObject(), "id") : e.getAsString());
            if (id != null && community(id).isPresent()) subscribed.remove(id);
            else errors.add(notFound(id));
        }
        return new Reply(200, obj("success", true, "subscribed", accepted, "errors", errors));
    }

    private Reply partnerStatus(String token) {
        if (token == null || token.isEmpty()) return fail(400, "PartnerToken is required");
        if (!token.equals(text(partner, "token"))) return fail(400, "Invalid App token");
        String status = text(partner, "status");
        if (!status.equals("active") && !status.equals("inactive")) return fail(200, "Partner app is " + status);
        return new Reply(200, obj("success", true, "status", status, "communityType", partner.get("communityType"),
                "autosubscriptionEnabled", partner.get("autosubscriptionEnabled"),
                "notificationTranslationEnabled", partner.get("notificationTranslationEnabled")));
    }

    // ---- helpers -------------------------------------------------------------------------------

    /** Builds a JSON object from key, value, key, value...; values go through Gson (null stays null). */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static Reply ok() { return new Reply(200, obj("success", true)); }

    private static Reply fail(int status, String error) { return new Reply(status, obj("success", false, "error", error)); }

    private static JsonObject notFound(Integer id) {
        return obj("id", id, "errorCode", "NOT_FOUND", "message", "Community not found");
    }

    /** Parses a JSON object body; an empty body counts as {}. */
    private static JsonObject json(byte[] body) {
        JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        return e.isJsonNull() ? new JsonObject() : e.getAsJsonObject();
    }

    /** A field as a string; "" when missing or null. */
    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonArray list(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static Integer parseInt(String s) {
        try {
            return Integer.valueOf(s.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private Optional<JsonObject> community(int id) {
        for (JsonElement c : communities) {
            if (c.getAsJsonObject().get("id").getAsInt() == id) return Optional.of(c.getAsJsonObject());
        }
        return Optional.empty();
    }

    private JsonObject alert(int id) {
        return alerts.stream().filter(a -> a.get("id").getAsInt() == id).findFirst().orElse(null);
    }

    private long nextStamp() { return Math.max(System.currentTimeMillis(), lastUpdatedOn + 1); }
}
