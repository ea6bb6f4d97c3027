// Stand-in for the event back end (RestAPI) and the usage-stat back end (UsageStatService), which can't be had here: one local HTTP server that answers from a data file of events (events.json).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Event API under /api/ (default environment) and /reserve/api/ (reserve environment), usage-stat
 * API under /stat/ and /reserve/stat/. Each prefix sees only the events of its environment ("env"
 * in the data file), so a token sent to the wrong environment is unknown there (404).
 * <p>
 * In the data file, "tokens" maps each login token to null (accepted) or to the message it is
 * refused with (403); the role comes from the token's prefix. "mobileDisallow" refuses every
 * token with 405. "deactivated" holds the message a usage ping is refused with (410).
 */
public final class BackendStandIn implements Closeable {

    private static final Pattern USAGE = Pattern.compile("/stat/sessionusage/([^/]+)/(ping|close)/");

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final JsonArray events;
    private final HttpServer server;
    private final List<JsonObject> bookings = new ArrayList<>();
    private final Map<String, Usage> usages = new LinkedHashMap<>();
    private int counter;

    /** A usage session handed out by POST sessionusage/. */
    public static final class Usage {
        public final String token, loginToken, uid, client;
        public final int eventId, sessionId;
        public volatile int pings;
        public volatile boolean closed;

        Usage(String token, String loginToken, String uid, String client, int eventId, int sessionId) {
            this.token = token;
            this.loginToken = loginToken;
            this.uid = uid;
            this.client = client;
            this.eventId = eventId;
            this.sessionId = sessionId;
        }
    }

    private record Answer(int status, Object body) {
    }

    private BackendStandIn(int port, String dataFile) throws IOException {
        events = JsonParser.parseString(Files.readString(Paths.get(dataFile))).getAsJsonObject().getAsJsonArray("events");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static BackendStandIn start(int port, String dataFile) throws IOException {
        return new BackendStandIn(port, dataFile);
    }

    /** Arguments: [port [dataFile]], else system properties backend.port and backend.data. */
    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("backend.port", "8089"));
        String dataFile = args.length > 1 ? args[1] : System.getProperty("backend.data", "stubs/backend/events.json");
        start(port, dataFile);
        String base = "http://127.0.0.1:" + port;
        System.out.println("Back-end stand-in serving " + dataFile + ": event API " + base + "/api/ (reserve " + base
                + "/reserve/api/), usage-stat API " + base + "/stat/ (reserve " + base + "/reserve/stat/)");
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public synchronized List<JsonObject> bookings() {
        return new ArrayList<>(bookings);
    }

    public synchronized List<Usage> usages() {
        return new ArrayList<>(usages.values());
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String env = path.startsWith("/reserve/") ? "reserve" : "default";
        String route = env.equals("reserve") ? path.substring("/reserve".length()) : path;
        JsonElement body;
        try {
            body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        } catch (JsonParseException e) {
            body = JsonNull.INSTANCE;
        }
        JsonObject request = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        Matcher usage = USAGE.matcher(route);

        Answer answer;
        if (route.equals("/api/rtcsessions/")) {
            answer = room(env, request);
        } else if (route.equals("/api/networktestsessions/")) {
            // The session id is plain local text, "nettest-" plus the shared counter, not an id
            // created by OpenTok, which issues its own session ids.
            String sessionId = "nettest-" + (++counter);
            answer = new Answer(201, Map.of("sessionId", sessionId, "sessionToken", openTokToken(sessionId, "nettest")));
        } else if (route.equals("/api/bookingemails/")) {
            answer = book(request);
        } else if (route.equals("/stat/sessionusage/")) {
            answer = startUsage(env, request);
        } else if (usage.matches()) {
            answer = pingOrClose(usage.group(1), usage.group(2));
        } else {
            answer = new Answer(404, Map.of("detail", "Not found."));
        }

        System.out.println(exchange.getRequestMethod() + " " + path + " -> " + answer.status());
        if (answer.body() == null) {
            exchange.sendResponseHeaders(answer.status(), -1);
        } else {
            byte[] bytes = gson.toJson(answer.body()).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(answer.status(), bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    /** POST rtcsessions/ {"loginToken", "userName"}: the room for the token, or why it is refused. */
    private Answer room(String env, JsonObject request) {
        String loginToken = string(request, "loginToken");
        JsonObject event = eventOf(env, loginToken);
        if (event == null) {
            return new Answer(404, Map.of("detail", "Not found."));
        }
        String refusal = string(event.getAsJsonObject("tokens"), loginToken);
        if (refusal != null) {
            return new Answer(403, Map.of("loginToken", List.of(refusal)));
        }
        if (event.get("mobileDisallow").getAsBoolean()) {
            return new Answer(405, Map.of("detail", "Mobile users are not allowed at " + string(event, "displayName")));
        }

        JsonObject type = new JsonObject();
        type.addProperty("type", loginToken.startsWith("I-") ? "interpreter" : loginToken.startsWith("S-") ? "floor"
                : loginToken.startsWith("M-") ? "moderator" : "participant");
        JsonObject netEvent = new JsonObject();
        for (String key : List.of("id", "displayName", "name", "logo", "mobileDisallow", "mobileAudienceDisallow")) {
            netEvent.add(key, event.get(key));
        }
        JsonArray sessions = new JsonArray();
        for (JsonElement element : event.getAsJsonArray("sessions")) {
            JsonObject session = element.getAsJsonObject().deepCopy();
            JsonObject tokbox = session.getAsJsonObject("tokbox");
            tokbox.addProperty("sessionToken", openTokToken(string(tokbox, "sessionId"), loginToken));
            sessions.add(session);
        }
        JsonObject room = new JsonObject();
        room.add("loginToken", type);
        room.add("event", netEvent);
        room.add("sessions", sessions);
        return new Answer(201, room);
    }

    /** POST bookingemails/: keeps a booking that has an event and a contact. */
    private Answer book(JsonObject request) {
        if (!(request.get("event") instanceof JsonObject) || !(request.get("contact") instanceof JsonObject)) {
            return new Answer(400, Map.of("detail", "A booking needs an event and a contact."));
        }
        bookings.add(request);
        return new Answer(204, null);
    }

    /** POST sessionusage/ {"sessionId", "loginToken", "uid", "client"}: a usage token for that session. */
    private Answer startUsage(String env, JsonObject request) {
        String loginToken = string(request, "loginToken");
        JsonObject event = eventOf(env, loginToken);
        if (event == null) {
            return error(404, "not_found", "loginToken", "Unknown login token " + loginToken);
        }
        for (JsonElement session : event.getAsJsonArray("sessions")) {
            if (session.getAsJsonObject().get("id").equals(request.get("sessionId"))) {
                String token = UUID.randomUUID().toString();
                usages.put(token, new Usage(token, loginToken, string(request, "uid"), string(request, "client"),
                        event.get("id").getAsInt(), request.get("sessionId").getAsInt()));
                return new Answer(201, Map.of("token", token));
            }
        }
        return error(400, "bad_parameters", "sessionId", "Session " + request.get("sessionId") + " is not in this event");
    }

    /** POST sessionusage/{token}/ping/ or /close/. */
    private Answer pingOrClose(String token, String action) {
        Usage usage = usages.get(token);
        if (usage == null || usage.closed) {
            return error(404, "not_found", "usageToken", "No open usage session " + token);
        }
        String blocked = string(event(usage.eventId), "deactivated");
        if (action.equals("ping") && blocked != null) {
            return error(410, "access_blocked", "sessionId", blocked);
        }
        if (action.equals("ping")) {
            usage.pings++;
        } else {
            usage.closed = true;
        }
        JsonObject success = new JsonObject();
        success.addProperty("code", "success");
        success.add("data", JsonNull.INSTANCE);
        return new Answer(200, success);
    }

    /**
     * Unlike a token from the OpenTok server SDK, which is signed with the project's secret, this
     * one is readable text built from the shared counter, the session id and the login token, so
     * it is unique per call but carries no signature.
     */
    private String openTokToken(String sessionId, String loginToken) {
        return "T1-" + (++counter) + "-" + sessionId + "-" + loginToken;
    }

    private JsonObject eventOf(String env, String loginToken) {
        for (JsonElement element : events) {
            JsonObject event = element.getAsJsonObject();
            if (env.equals(string(event, "env")) && loginToken != null && event.getAsJsonObject("tokens").has(loginToken)) {
                return event;
            }
        }
        return null;
    }

    private JsonObject event(int id) {
        for (JsonElement element : events) {
            if (element.getAsJsonObject().get("id").getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("No event " + id);
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** A usage-stat error body: {"code", "errors": [{"field", "code", "message"}], "message"}. */
    private static Answer error(int status, String code, String field, String message) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("code", code);
        error.put("errors", List.of(Map.of("field", field, "code", code, "message", message)));
        error.put("message", message);
        return new Answer(status, error);
    }
}
