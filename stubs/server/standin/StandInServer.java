/*
 * Serves the app's HTTP API on the loopback interface from one parsed JSON data set and from
 * in-memory maps of users, sessions, codes, favourites, watch lists, histories, views and reports
 * that live as long as the instance. Each request goes through handle: it strips leading slashes
 * and merges the query and the form, JSON or multipart body into one parameter map. It maps a
 * trailing path segment onto an "{id}" route, then answers with a stored picture, a playlist, the
 * segment, an HTML page or the registered route function's result, written by Gson. The
 * constructor fills routes through the register methods before start binds nothing new and begins
 * serving. Version A routes answer in answer's envelope and find the caller through userOf.
 * Version B routes answer through answerB or bare objects and take numbers through msisdnOf.
 */
package standin;

/*
 * Stand-in for the app's server, for runs and tests on this machine: plain JDK HTTP server plus Gson. It serves the
 * app's API (the README's table) from the data file beside it (data.json: channels, programs, episodes, packages,
 * search keywords, config) and keeps users, sessions and codes in memory. Sign-in by OTP is a sign-in service: the
 * stand-in issues a 4-digit code per number, prints it on its console and checks it. Carrier billing is a billing
 * service: every subscribe answers unpaid. Stream URLs point at a small HLS playlist that it serves itself; each of
 * its segments is segment.ts beside this file (4 s of a blue frame with a 440 Hz tone, H.264 + AAC, made once with
 * Debian's ffmpeg, as the README says).
 * Start: java standin.StandInServer [port], or StandInServer.start(port) in-process.
 */

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

/**
 * Every field below belongs to the instance, so two servers started in one JVM on different ports
 * keep separate users, codes and histories; port 0 asks the system for a free port, which port()
 * then reports.
 */
public class StandInServer {
    /** One request: its path, its query and form parameters, and the caller's address. */
    public static class Request {
        /**
         * The path with its leading slashes removed, such as "api/home" or "user-profile/1001";
         * for an "{id}" route it still holds the full path, not the route key.
         */
        public final String path;
        /**
         * One map for every field: the query's pairs first, then the body's fields, which
         * overwrite a query field of the same name; handle also puts the path's last segment here
         * as "id" for an "{id}" route.
         */
        public final Map<String, String> params;
        public final String remoteAddress;
        /** Uploaded files by field name. */
        public final Map<String, byte[]> files = new HashMap<>();

        Request(String path, Map<String, String> params, String remoteAddress) {
            this.path = path;
            this.params = params;
            this.remoteAddress = remoteAddress;
        }

        /**
         * Never returns null: a field that was not sent reads as "", which is why routes test
         * isEmpty() or matches() rather than null, and why userOf can look up sessions.get("") for
         * a request without a token.
         */
        public String get(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }
    }

    private final HttpServer server;
    /**
     * Writes every route result that is not a String; api/search/before also uses it to turn a
     * list of keywords into a JsonArray.
     */
    private final Gson gson = new Gson();
    /**
     * Parsed once from data.json and never reloaded. Rows and answers embed its items by
     * reference, so routes that add fields to an item (channel-page, personalize, bundle) take a
     * deepCopy first and the shared items keep their values between requests.
     */
    final JsonObject data;
    /** The one media segment every playlist lists. */
    private final byte[] segment;
    /**
     * Keys are paths without a leading slash, some ending in "/{id}"; a function returns a
     * JsonElement, which Gson writes, or a String, which is sent as it is. It is filled only in
     * the constructor and only read afterwards, so a plain HashMap serves.
     */
    final Map<String, Function<Request, Object>> routes = new HashMap<>();
    /** Users by MSISDN ("92" and 10 digits). */
    final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    /** Session tokens to MSISDN. */
    final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** Uploaded profile pictures by path. */
    final Map<String, byte[]> pictures = new ConcurrentHashMap<>();
    /** The code last issued to each MSISDN. */
    final Map<String, String> codes = new ConcurrentHashMap<>();
    /**
     * The first user gets uid 1001, since incrementAndGet runs before each read; uids are never
     * reused, even after an account is deleted.
     */
    private final AtomicInteger nextUid = new AtomicInteger(1000);
    /**
     * The source of both the four-digit codes and the session tokens.
     */
    private final SecureRandom random = new SecureRandom();

    /**
     * Both resources must sit beside this class on the class path: if either is missing,
     * getResourceAsStream gives null and construction fails before any port is bound.
     */
    private StandInServer(int port) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        try (InputStream in = StandInServer.class.getResourceAsStream("segment.ts")) {
            // The whole segment is held in memory and written for every ".ts" path.
            segment = in.readAllBytes();
        }
        // A backlog of 0 lets the JDK use its default queue length.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // One context for every path: handle does all the routing itself.
        server.createContext("/", this::handle);
        // Each register method only adds to routes, and no two of them use the same key, so their
        // order makes no difference.
        registerStartAndLogin();
        registerHome();
        registerDetails();
        registerSearch();
        registerMore();
        registerVersionB();
    }

    /**
     * The only way to get an instance, as the constructor is private: it builds the server, which
     * binds the port, then starts serving; code in the same process keeps the returned object to
     * read codeFor and the state maps.
     */
    public static StandInServer start(int port) throws IOException {
        StandInServer standIn = new StandInServer(port);
        standIn.server.start();
        return standIn;
    }

    public static void main(String[] args) throws IOException {
        // The port comes from the first argument, 8095 when there is none; an argument that is not
        // a number throws NumberFormatException before anything is bound.
        StandInServer standIn = start(args.length > 0 ? Integer.parseInt(args[0]) : 8095);
        // The process keeps running after main returns, since the HttpServer's dispatcher thread
        // is not a daemon thread.
        System.out.println("stand-in server on " + standIn.url());
    }

    public int port() {
        // Reads the port back from the bound socket, so it gives the real port even when start was
        // given 0.
        return server.getAddress().getPort();
    }

    public String url() {
        // Every address the server hands out (streams, pages, pictures, posters, avatars) is built
        // on this, so each one points back at this server.
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The code last issued to a number, as the console shows it. */
    public String codeFor(String msisdn) {
        // null when no code is pending for the number: none was issued, or the last one was
        // already verified and removed.
        return codes.get(msisdn);
    }

    public void stop() {
        // A delay of 0 stops at once without waiting for exchanges still running; the state maps
        // stay on the object.
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        // Every leading slash goes, so "/api/home" and "//api/home" both become "api/home"; the
        // query is taken raw so that parse decodes each key and value itself.
        String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        // The body is read in full on every method, GET included, before the content type decides
        // how it is parsed.
        byte[] body = exchange.getRequestBody().readAllBytes();
        // String.valueOf turns a missing header into the text "null", which matches neither prefix
        // below, so such a body is parsed as a form.
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Map<String, byte[]> files = new HashMap<>();
        // The boundary is whatever follows "boundary=", so "multipart/form-data; boundary=abc"
        // gives "abc".
        if (contentType.startsWith("multipart/form-data")) parseMultipart(body, contentType.replaceAll(".*boundary=", ""), params, files);
        else if (contentType.startsWith("application/json")) {
            // A JSON body must be one object whose values are strings, numbers or booleans;
            // getAsString throws on a nested object, array or JSON null.
            JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()
                    .forEach(field -> params.put(field.getKey(), field.getValue().getAsString()));
        } else params.putAll(parse(new String(body, StandardCharsets.UTF_8)));
        // A path such as "user-profile/1001" is served by the route "user-profile/{id}", with the id as a parameter.
        String route = routes.containsKey(path) || path.indexOf('/') < 0 ? path : path.substring(0, path.lastIndexOf('/')) + "/{id}";
        // The id is the path's last segment, so "user-profile/1001" sets id to "1001" and replaces
        // any id field sent in the query or body.
        if (!route.equals(path)) params.put("id", path.substring(path.lastIndexOf('/') + 1));
        Request request = new Request(path, params, exchange.getRemoteAddress().getAddress().getHostAddress());
        // Files are copied in after construction, into the map that Request creates empty.
        request.files.putAll(files);
        byte[] answer;
        String type = "application/json";
        int status = 200;
        // Uploaded pictures are checked first, so a stored path such as "uploads/1001" is served
        // as an image although no route names it.
        if (pictures.containsKey(path)) {
            answer = pictures.get(path);
            type = "image/jpeg";
        } else if (path.endsWith(".m3u8")) {
            // A path under live/ or app/ gets the open playlist; any other ".m3u8", such as
            // "vod/ep-1/index.m3u8" or a catchup path, gets the ended one.
            answer = playlist(!path.startsWith("live/") && !path.startsWith("app/")).getBytes(StandardCharsets.UTF_8);
            type = "application/vnd.apple.mpegurl";
        } else if (path.endsWith(".ts")) {
            // Any ".ts" path, such as "live/news/segment1.ts", gets the same bytes; the playlist
            // names its segments relatively, so a player asks for them beside the playlist's own
            // path.
            answer = segment;
            type = "video/mp2t";
        } else if (path.startsWith("pages/")) {
            // The title is the rest of the path after "pages/": "pages/terms" gives a page headed
            // "terms", and "pages/" alone gives an empty title.
            String title = path.substring(6);
            answer = ("<html><body><h1>" + title + "</h1><p>The " + title + " page.</p></body></html>").getBytes(StandardCharsets.UTF_8);
            type = "text/html";
        } else if (routes.containsKey(route)) {
            // A failed answer keeps HTTP 200 and shows its failure in the body (code 400); only a
            // body whose code is 404, which api/favourites alone sets, changes the status.
            Object result = routes.get(route).apply(request);
            // A String result is written as it is; any other result, null included, goes through
            // Gson, which writes null as the text "null".
            answer = (result instanceof String ? (String) result : gson.toJson(result)).getBytes(StandardCharsets.UTF_8);
            // A list with nothing in it is answered "not found", as the app's empty-list prompts expect.
            if (result instanceof JsonObject && ((JsonObject) result).has("code") && ((JsonObject) result).get("code").getAsInt() == 404) status = 404;
        } else {
            // No fixed answer and no route: HTTP 404 with a body in version A's shape.
            status = 404;
            answer = "{\"status\":false,\"message\":\"Not found\"}".getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        // Giving the byte count sends a Content-Length header; a zero-length answer, such as an
        // empty uploaded picture, makes the JDK use chunked encoding instead.
        exchange.sendResponseHeaders(status, answer.length);
        // Closing the body stream completes the exchange.
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** A multipart body: text parts join the parameters, file parts are kept by their field name. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params, Map<String, byte[]> files) {
        // ISO-8859-1 maps each byte to one char and back, so a file part keeps its exact bytes
        // when its text is turned back into bytes.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        // Pattern.quote makes the boundary literal. The piece before the first boundary and the
        // closing "--\r\n" after the last are dropped below, as neither holds both a blank line
        // and a name.
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            // The first blank line ends the part's headers, and its content starts four chars
            // after it.
            int split = part.indexOf("\r\n\r\n");
            // find() takes the first name="..." in the part, which is the field's name when name=
            // precedes filename= in the header.
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (split < 0 || !name.find()) continue;
            // Drops the "\r\n" that comes before the next boundary; Math.max keeps the end from
            // falling before the start when the content is empty, so "...\r\n\r\n" gives "".
            String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            // A filename= in the headers marks a file, whose bytes go to files as they came. Any
            // other part is decoded again as UTF-8, which undoes the ISO-8859-1 read, so a
            // character sent as two UTF-8 bytes comes back as one char.
            if (part.substring(0, split).contains("filename=")) files.put(name.group(1), value.getBytes(StandardCharsets.ISO_8859_1));
            else params.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    private static Map<String, String> parse(String encoded) {
        Map<String, String> params = new HashMap<>();
        // No query (null) or an empty body gives an empty mutable map, which handle then adds to.
        if (encoded == null || encoded.isEmpty()) return params;
        // Each "&"-separated pair splits at its first "=", so "a=b=c" gives a → "b=c" and a bare
        // "a" gives a → ""; "channels[]=3&channels[]=7" gives "channels[]" → "3,7".
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            // URLDecoder also turns "+" into a space, as form encoding requires.
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            // A list field ("name[]") comes once per item; its items are kept comma-separated.
            if (key.endsWith("[]")) params.merge(key, value, (items, item) -> items + "," + item);
            else params.put(key, value);
        }
        return params;
    }

    /**
     * A live stream: two segments and no end. A recorded video (an episode, a catch-up): six segments, 24 s, that end;
     * each is the same file, so each starts its clock anew.
     */
    private String playlist(boolean ends) {
        // The target duration matches the one segment's 4 s; the media sequence stays 0 and the
        // live list never grows, so each reload of it lists the same two segments.
        StringBuilder playlist = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:4\n#EXT-X-MEDIA-SEQUENCE:0\n");
        // The segments are named segment0.ts, segment1.ts and so on, with a discontinuity tag
        // before every one but the first: two entries (8 s) for a live stream, six (24 s) for a
        // recorded one.
        for (int i = 0; i < (ends ? 6 : 2); i++) playlist.append(i > 0 ? "#EXT-X-DISCONTINUITY\n" : "").append("#EXTINF:4.0,\nsegment").append(i).append(".ts\n");
        // Only a recorded video's list is ended, so a player treats the live list as still open
        // and keeps reloading it.
        return playlist.append(ends ? "#EXT-X-ENDLIST\n" : "").toString();
    }

    /**
     * Version A's envelope: status true gives code 200 and false gives 400; routes add "data" or
     * other fields to it afterwards.
     */
    static JsonObject answer(boolean status, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("code", status ? 200 : 400);
        answer.addProperty("message", message);
        return answer;
    }

    /** The user of a session token, a user id, a number or the device signed in last; null for a guest. */
    JsonObject userOf(Request request) {
        // A session token wins. With no token sessions.get("") finds nothing, and the msisdn field
        // is tried, but only when it names a known user.
        String msisdn = sessions.get(request.get("token"));
        if (msisdn == null && users.containsKey(request.get("msisdn"))) msisdn = request.get("msisdn");
        // The device's last signed-in number is used only when the request names no user_id, so an
        // explicit user_id is never overridden by the device.
        if (msisdn == null && request.get("user_id").isEmpty()) msisdn = devices.get(request.get("device_id"));
        // A number found by token or device whose account was deleted gives null, since users no
        // longer holds it; with no number, the user_id is looked up, and "" matches no one.
        return msisdn != null ? users.get(msisdn) : userById(request.get("user_id"));
    }

    /** The number last signed in on each device. */
    final Map<String, String> devices = new ConcurrentHashMap<>();

    /**
     * A scan of every user comparing uid as text, so "1001" finds the user whose uid newUser
     * stored as the number 1001; null when none matches.
     */
    JsonObject userById(String uid) {
        for (JsonObject user : users.values()) {
            if (user.get("uid").getAsString().equals(uid)) return user;
        }
        return null;
    }

    /** A new session token for the number. */
    private String newSession(String msisdn) {
        // Two random longs in hex, up to 32 chars; toHexString drops leading zeros, so a token can
        // be shorter. A number may hold many tokens at once, and none expires.
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        sessions.put(token, msisdn);
        return token;
    }

    /** Version B's answer: status "success" or "failed", and a message. */
    private static JsonObject answerB(boolean success, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", success ? "success" : "failed");
        answer.addProperty("message", message);
        return answer;
    }

    /** An answer whose data holds the rows as its body. */
    private static JsonObject page(JsonArray rows, boolean hasMore) {
        // The result has the shape {status: true, code: 200, message: "", data: {body: rows,
        // hasMore}}.
        JsonObject body = new JsonObject();
        body.add("body", rows);
        body.addProperty("hasMore", hasMore);
        JsonObject answer = answer(true, "");
        answer.add("data", body);
        return answer;
    }

    /**
     * One row: its type, its heading and its items under a key that usually equals the type; the
     * favourites row keeps them under "channel" and the featured row under "banner".
     */
    private static JsonObject row(String type, String heading, String key, JsonElement items) {
        JsonObject row = new JsonObject();
        row.addProperty("type", type);
        row.addProperty("heading", heading);
        row.add(key, items);
        return row;
    }

    /** The home feed's rows, built from the data: slider, the user's favourite channels, channels, programs, the featured banner, episodes, the subscription row and the banner. */
    JsonArray homeRows(JsonObject user) {
        // homeRows always gives at least seven rows: eight when the user has a favourite channel,
        // seven for a guest or a user without one. api/home sends the first two and api/home/page
        // the rest.
        JsonArray rows = new JsonArray();
        rows.add(row("slider", "", "slider", data.get("slider")));
        // A guest (null user) gets an empty array here, so the favourites row is left out.
        JsonArray favourite = user == null ? new JsonArray() : favouritesOf(user, "channel");
        if (favourite.size() > 0) rows.add(row("favourite_channel", "My Favorites", "channel", favourite));
        rows.add(row("channel", "Live Channels", "channel", data.get("channels")));
        rows.add(row("program", "Programs", "program", data.get("programs")));
        JsonObject featured = data.getAsJsonObject("featured");
        rows.add(row("featured", featured.get("heading").getAsString(), "banner", featured.get("banner")));
        rows.add(row("episode", "Latest Episodes", "episode", data.get("episodes")));
        rows.add(row("sub", "", "sub", new JsonObject()));
        rows.add(row("banner", "", "banner", data.get("banner")));
        return rows;
    }

    private void registerHome() {
        routes.put("api/home", request -> {
            // data.home holds the player texts copied below and the page sizes that pageSize and
            // gridPageSize read.
            JsonObject home = data.getAsJsonObject("home");
            JsonObject body = new JsonObject();
            // The feed is built anew for each request, so a channel favourited a moment ago shows
            // in it at once.
            JsonArray rows = homeRows(userOf(request));
            JsonArray first = new JsonArray();
            // Only the first two rows go in this answer; as homeRows always gives at least seven,
            // get(0) and get(1) exist and hasMore is always true here.
            for (int i = 0; i < 2; i++) first.add(rows.get(i));
            body.add("body", first);
            body.addProperty("hasMore", rows.size() > 2);
            // The server's local date as ISO text, yyyy-MM-dd.
            body.addProperty("current_date", java.time.LocalDate.now().toString());
            body.addProperty("PSL_SWITCH", true);
            // data must hold psl.slug; api/stream adds PSL_URL only for the item with this slug.
            body.addProperty("PSL_SLUG", data.getAsJsonObject("psl").get("slug").getAsString());
            body.addProperty("PSL_URL", url() + "pages/psl");
            body.addProperty("free_data", "");
            body.addProperty("wifi_data", "");
            body.addProperty("no_package", "");
            body.addProperty("fup_end", "");
            // The app's own share links, which its deep links open.
            body.addProperty("share_url", "https://www.mobiletv.example");
            body.addProperty("privacy_policy", url() + "pages/privacy");
            body.addProperty("terms_condition", url() + "pages/terms");
            body.addProperty("help_feedback", url() + "pages/help");
            // The six player prompts are copied from data.home as they stand.
            for (String key : new String[]{"player_login_text", "player_login_btn_text", "player_premium_text",
                    "player_premium_btn_text", "player_regular_text", "player_regular_btn_text"}) {
                body.add(key, home.get(key));
            }
            body.add("types", data.get("channel_types"));
            JsonObject answer = answer(true, "");
            answer.add("data", body);
            return answer;
        });
        routes.put("api/home/page", request -> {
            // Pages count from 1 after the two rows api/home already sent, so page 1 starts at row
            // 2. With page_size 3 and 8 rows: page 1 is rows 2 to 4 (hasMore, as 5 < 8), page 2 is
            // rows 5 to 7 (8 < 8 is false).
            int size = pageSize();
            int page = pageNumber(request);
            JsonArray rows = homeRows(userOf(request));
            int from = 2 + (page - 1) * size;
            // A page past the end gives an empty body with hasMore false.
            return page(slice(rows, from, size), from + size < rows.size());
        });
    }

    /** Favourites ("channel:<id>", "program:<id>") and watch lists (episode ids) by user id. */
    final Map<String, java.util.Set<String>> favourites = new ConcurrentHashMap<>();
    /**
     * Episode ids by uid; a set, so adding one episode twice keeps one entry.
     */
    final Map<String, java.util.Set<String>> watchLists = new ConcurrentHashMap<>();
    /**
     * Views counted at runtime, keyed "type:slug" as api/view builds it from the request, such as
     * "channel:news"; viewsOf adds them to the data's stored count.
     */
    final Map<String, Integer> views = new ConcurrentHashMap<>();
    /** The day (yyyy-MM-dd) each user was charged for a package, by "uid:package"; billing is not rebuilt, so only the tests charge. */
    final Map<String, String> charges = new ConcurrentHashMap<>();
    /** Seconds watched, by user id and package. */
    final Map<String, String> timeSpent = new ConcurrentHashMap<>();

    java.util.Set<String> setOf(Map<String, java.util.Set<String>> sets, JsonObject user) {
        // Creates the user's set on first use, so even a read-only check such as isSelected leaves
        // an empty set behind for that uid.
        return sets.computeIfAbsent(user.get("uid").getAsString(), k -> java.util.concurrent.ConcurrentHashMap.newKeySet());
    }

    /**
     * Matches one field's text ignoring case; the first hit in data order wins, null when none
     * does. Every item of the list must have the field, or the call fails on the first one without
     * it.
     */
    JsonObject find(String list, String key, String value) {
        for (JsonElement item : data.getAsJsonArray(list)) {
            if (item.getAsJsonObject().get(key).getAsString().equalsIgnoreCase(value)) return item.getAsJsonObject();
        }
        return null;
    }

    int viewsOf(String type, String slug, String stored) {
        // stored is the data's own count as text: stored "120" plus three api/view calls for
        // "episode:ep-1" gives 123. A stored value that is not an integer throws
        // NumberFormatException.
        return Integer.parseInt(stored) + views.getOrDefault(type + ":" + slug, 0);
    }

    private void registerDetails() {
        routes.put("api/details/channel", request -> {
            // The slug matches ignoring case; an unknown slug answers status false with HTTP 200.
            JsonObject channel = channel(request.get("slug"));
            if (channel == null) return answer(false, "No such channel");
            JsonObject user = userOf(request);
            JsonObject detail = new JsonObject();
            detail.addProperty("channel_id", channel.get("channel_id").getAsString());
            detail.addProperty("channel_name", channel.get("channel_name").getAsString());
            detail.addProperty("channel_type", channel.get("channel_type").getAsString());
            // The description is built from the channel's name, and channel_cover repeats the
            // banner.
            detail.addProperty("channel_description", "Live: " + channel.get("channel_name").getAsString());
            detail.addProperty("channel_banner", channel.get("channel_banner").getAsString());
            detail.addProperty("channel_cover", channel.get("channel_banner").getAsString());
            detail.addProperty("channel_topic", channel.get("channel_topic").getAsString());
            detail.addProperty("channel_hashtags", "");
            // Runtime views are looked up under the slug as this request spells it.
            detail.addProperty("channel_views", String.valueOf(viewsOf("channel", request.get("slug"), channel.get("channel_views").getAsString())));
            detail.addProperty("is_playback", channel.get("is_playback").getAsBoolean());
            // A channel favourite is stored as "channel:<channel_id>", the form favourites/add
            // builds from type and id.
            detail.addProperty("channel_fav", user != null && setOf(favourites, user).contains("channel:" + channel.get("channel_id").getAsString()));
            JsonArray programs = new JsonArray();
            // The channel's programs matched on channel_slug ignoring case; the Programs row is
            // left out when there are none.
            for (JsonElement program : data.getAsJsonArray("programs")) {
                if (program.getAsJsonObject().get("channel_slug").getAsString().equalsIgnoreCase(request.get("slug"))) programs.add(program);
            }
            JsonArray rows = new JsonArray();
            rows.add(row("channel_detail", "", "channel_detail", detail));
            if (programs.size() > 0) rows.add(row("program", "Programs", "program", programs));
            return page(rows, false);
        });
        routes.put("api/details/episode", request -> {
            // episode() also takes a program slug and then gives that program's first episode.
            JsonObject episode = episode(request.get("slug"));
            if (episode == null) return answer(false, "No such episode");
            // program is null when the episode names a program missing from data: every program
            // field then reads as "" and episode_fav is false.
            JsonObject program = find("programs", "program_slug", episode.get("program_slug").getAsString());
            JsonObject user = userOf(request);
            JsonObject detail = new JsonObject();
            detail.addProperty("episode_id", episode.get("episode_id").getAsString());
            detail.addProperty("episode_name", episode.get("episode_name").getAsString());
            detail.addProperty("episode_date", episode.get("episode_date").getAsString());
            detail.addProperty("episode_desc", program == null ? "" : program.get("description").getAsString());
            detail.addProperty("episode_thumbnail", episode.get("episode_thumbnail").getAsString());
            detail.addProperty("episode_topic", program == null ? "" : program.get("program_topic").getAsString());
            detail.addProperty("channel_type", "");
            detail.addProperty("episode_hashtags", "");
            detail.addProperty("episode_views", String.valueOf(viewsOf("episode", request.get("slug"), episode.get("episode_views").getAsString())));
            detail.addProperty("channel_name", episode.get("channel_name").getAsString());
            detail.addProperty("pro_id", program == null ? "" : program.get("program_id").getAsString());
            detail.addProperty("pro_name", episode.get("program_name").getAsString());
            detail.addProperty("pro_thumbnail", program == null ? "" : program.get("program_thumbnail").getAsString());
            detail.addProperty("pro_slug", episode.get("program_slug").getAsString());
            detail.addProperty("program_desc", program == null ? "" : program.get("description").getAsString());
            // An episode's favourite flag is its program's, since favourites hold programs and
            // channels, not episodes.
            detail.addProperty("episode_fav", user != null && program != null && setOf(favourites, user).contains("program:" + program.get("program_id").getAsString()));
            // The watch list holds episode ids, so this checks the episode itself.
            detail.addProperty("is_watch_list", user != null && setOf(watchLists, user).contains(episode.get("episode_id").getAsString()));
            JsonArray next = new JsonArray();
            for (JsonElement other : data.getAsJsonArray("episodes")) {
                // Same program, any other episode, in data order; JsonElement equality compares
                // exact values, case included, unlike the lookups above that ignore case.
                if (other.getAsJsonObject().get("program_slug").equals(episode.get("program_slug"))
                        && !other.getAsJsonObject().get("episode_slug").equals(episode.get("episode_slug"))) next.add(other);
            }
            JsonArray rows = new JsonArray();
            rows.add(row("episode_detail", "", "episode_detail", detail));
            if (next.size() > 0) rows.add(row("episode", "Next Episodes", "episode", next));
            return page(rows, false);
        });
        routes.put("api/channels", request -> {
            JsonObject user = userOf(request);
            // The favourites row comes first when there is one, then one row per channel type in
            // data order; a type with no channels gets no row.
            JsonArray favourite = user == null ? new JsonArray() : favouritesOf(user, "channel");
            JsonArray rows = new JsonArray();
            if (favourite.size() > 0) rows.add(row("favourite_channel", "My Favorites", "channel", favourite));
            for (JsonElement type : data.getAsJsonArray("channel_types")) {
                JsonArray ofType = new JsonArray();
                for (JsonElement channel : data.getAsJsonArray("channels")) {
                    // A channel joins a type when its channel_type_id equals the type's id, both
                    // read as text.
                    if (channel.getAsJsonObject().get("channel_type_id").getAsString().equals(type.getAsJsonObject().get("id").getAsString())) {
                        ofType.add(channel);
                    }
                }
                if (ofType.size() > 0) rows.add(row("channel", type.getAsJsonObject().get("type").getAsString(), "channel", ofType));
            }
            JsonObject answer = page(rows, false);
            answer.getAsJsonObject("data").add("types", data.get("channel_types"));
            return answer;
        });
        routes.put("api/player/channels", request -> {
            JsonArray rows = new JsonArray();
            // Every channel in one row, with no favourites row and no types.
            rows.add(row("channel", "Channels", "channel", data.get("channels")));
            return page(rows, false);
        });
        routes.put("api/time-spent", request -> {
            JsonObject user = userOf(request);
            if (user == null) return answer(false, "Please sign in");
            // Stores the last value sent for this user and package, replacing any earlier one
            // rather than adding to it; api/more parses it as an integer of seconds.
            timeSpent.put(packageKey(user, request.get("package_id")), request.get("seconds"));
            return answer(true, "");
        });
        routes.put("api/viewall", request -> {
            String type = request.get("type");
            // Any type other than channel or episode falls back to the programs list.
            String list = type.equals("channel") ? "channels" : type.equals("episode") ? "episodes" : "programs";
            int size = gridPageSize();
            int page = pageNumber(request);
            JsonArray all = data.getAsJsonArray(list);
            // The items of the home row that the heading names.
            for (JsonElement row : homeRows(userOf(request))) {
                if (row.getAsJsonObject().get("heading").getAsString().equalsIgnoreCase(request.get("heading"))) {
                    all = row.getAsJsonObject().getAsJsonArray(type);
                }
            }
            JsonObject body = new JsonObject();
            // Page 1 is items 0 to size-1: 10 items with a grid size of 6 give 6 items and hasMore
            // (6 < 10) on page 1, then 4 items and no more on page 2.
            body.add(type, slice(all, (page - 1) * size, size));
            body.addProperty("hasMore", page * size < all.size());
            JsonObject answer = answer(true, "");
            answer.add("data", body);
            return answer;
        });
        routes.put("api/program", request -> {
            // An unknown slug answers status false; the program's own fields are added to the
            // page's data object below.
            JsonObject program = find("programs", "program_slug", request.get("slug"));
            if (program == null) return answer(false, "No such program");
            JsonObject user = userOf(request);
            JsonArray episodes = new JsonArray();
            for (JsonElement episode : data.getAsJsonArray("episodes")) {
                // Episodes whose program_slug matches ignoring case, in data order.
                if (episode.getAsJsonObject().get("program_slug").getAsString().equalsIgnoreCase(request.get("slug"))) episodes.add(episode);
            }
            JsonArray rows = new JsonArray();
            rows.add(row("episode", "Episodes", "episode", episodes));
            JsonObject answer = page(rows, false);
            JsonObject body = answer.getAsJsonObject("data");
            body.addProperty("id", program.get("program_id").getAsString());
            body.addProperty("name", program.get("program_name").getAsString());
            body.addProperty("slug", program.get("program_slug").getAsString());
            body.addProperty("topic", program.get("program_topic").getAsString());
            body.addProperty("thumbnail", program.get("program_thumbnail").getAsString());
            // banner repeats the thumbnail.
            body.addProperty("banner", program.get("program_thumbnail").getAsString());
            body.addProperty("program_desc", program.get("description").getAsString());
            body.addProperty("isFav", user != null && setOf(favourites, user).contains("program:" + program.get("program_id").getAsString()));
            return answer;
        });
        routes.put("api/channel-page", request -> {
            JsonObject channel = channel(request.get("slug"));
            if (channel == null) return answer(false, "No such channel");
            // A copy, so the runtime view count set below does not overwrite the shared channel's
            // channel_views.
            JsonObject detail = channel.deepCopy();
            detail.addProperty("channel_views", String.valueOf(viewsOf("channel", request.get("slug"), channel.get("channel_views").getAsString())));
            JsonArray others = new JsonArray();
            for (JsonElement other : data.getAsJsonArray("channels")) {
                // JsonElement equality compares content, so this leaves out the requested channel
                // itself.
                if (!other.equals(channel)) others.add(other);
            }
            JsonArray episodes = new JsonArray();
            for (JsonElement episode : data.getAsJsonArray("episodes")) {
                // An episode belongs to the channel through its program, from program_slug to the
                // program and then its channel_slug; an episode whose program is missing is left
                // out.
                JsonObject program = find("programs", "program_slug", episode.getAsJsonObject().get("program_slug").getAsString());
                if (program != null && program.get("channel_slug").getAsString().equalsIgnoreCase(request.get("slug"))) episodes.add(episode);
            }
            JsonArray rows = new JsonArray();
            rows.add(row("channel_detail", "", "channel_detail", detail));
            rows.add(row("channel", "More Channels", "channel", others));
            if (episodes.size() > 0) rows.add(row("episode", "Episodes", "episode", episodes));
            return page(rows, false);
        });
        routes.put("api/view", request -> {
            // Counts every call, signed in or not, and for any type, even one that names no item.
            views.merge(request.get("type") + ":" + request.get("slug"), 1, Integer::sum);
            JsonObject user = userOf(request);
            // Only channels and episodes go into history; any other type gives null and only
            // counts a view.
            JsonObject item = request.get("type").equals("channel") ? find("channels", "channel_slug", request.get("slug"))
                    : request.get("type").equals("episode") ? find("episodes", "episode_slug", request.get("slug")) : null;
            if (user != null && item != null) {
                // Removing and then inserting at 0 moves a repeat view to the front, so each item
                // is in the history once; remove matches by JsonElement equality against the
                // data's own objects.
                historyOf(user).remove(item);
                historyOf(user).add(0, item);
            }
            return answer(true, "");
        });
        routes.put("api/favourites/add", request -> {
            JsonObject user = userOf(request);
            if (user == null) return answer(false, "Please sign in");
            // The key is "type:id" with both as sent, so type=program&id=12 gives "program:12";
            // nothing checks that such an item exists.
            setOf(favourites, user).add(request.get("type") + ":" + request.get("id"));
            return answer(true, "Added to favourites");
        });
        routes.put("api/favourites/remove", request -> {
            JsonObject user = userOf(request);
            if (user == null) return answer(false, "Please sign in");
            // Removing a key that isn't there changes nothing and still answers status true.
            setOf(favourites, user).remove(request.get("type") + ":" + request.get("id"));
            return answer(true, "Removed from favourites");
        });
        routes.put("api/watchlist/add", request -> {
            JsonObject user = userOf(request);
            if (user == null) return answer(false, "Please sign in");
            // The episode id is stored as sent; api/watchlist later shows only ids that match an
            // episode in data.
            setOf(watchLists, user).add(request.get("episode_id"));
            return answer(true, "Added to My List");
        });
        routes.put("api/watchlist/remove", request -> {
            JsonObject user = userOf(request);
            if (user == null) return answer(false, "Please sign in");
            setOf(watchLists, user).remove(request.get("episode_id"));
            return answer(true, "Removed from My List");
        });
    }

    /** An episode by its slug, or the first episode of the program with that slug. */
    JsonObject episode(String slug) {
        // An exact episode slug (ignoring case) first; otherwise the first episode in data order
        // whose program_slug matches.
        JsonObject episode = find("episodes", "episode_slug", slug);
        return episode != null ? episode : find("episodes", "program_slug", slug);
    }

    /**
     * The same lookup as find over channels by channel_slug, ignoring case, null when none
     * matches.
     */
    JsonObject channel(String slug) {
        for (JsonElement channel : data.getAsJsonArray("channels")) {
            if (channel.getAsJsonObject().get("channel_slug").getAsString().equalsIgnoreCase(slug)) return channel.getAsJsonObject();
        }
        return null;
    }

    /** Each user's searched keywords by user id, the latest first. */
    final Map<String, List<String>> searches = new ConcurrentHashMap<>();

    /** The search screen: the user's latest keywords (the data's for one who searched nothing) and the most viewed episodes, then every match by name. */
    private void registerSearch() {
        routes.put("api/search/before", request -> {
            JsonObject user = userOf(request);
            // A guest, or a user who has searched nothing yet, sees the data's keywords instead.
            List<String> searched = user == null ? List.of() : searches.getOrDefault(user.get("uid").getAsString(), List.of());
            JsonArray keywords = new JsonArray();
            // Both sources give JsonElements, the data's keyword array or the user's list turned
            // into a JSON array of strings; each becomes {search_text: keyword}.
            for (JsonElement keyword : searched.isEmpty() ? data.getAsJsonArray("keywords") : gson.toJsonTree(searched).getAsJsonArray()) {
                JsonObject item = new JsonObject();
                item.add("search_text", keyword);
                keywords.add(item);
            }
            List<JsonElement> episodes = new ArrayList<>();
            data.getAsJsonArray("episodes").forEach(episodes::add);
            // Most viewed first, runtime views included; List.sort is stable and the reversed
            // comparator still treats ties as equal, so equal counts keep data order.
            episodes.sort(Comparator.comparingInt((JsonElement episode) -> viewsOf("episode",
                    episode.getAsJsonObject().get("episode_slug").getAsString(),
                    episode.getAsJsonObject().get("episode_views").getAsString())).reversed());
            JsonArray popular = new JsonArray();
            // Only the first page_size episodes of that order.
            episodes.stream().limit(pageSize()).forEach(popular::add);
            JsonArray rows = new JsonArray();
            rows.add(row("keyword", "Recent Searches", "keyword", keywords));
            rows.add(row("episode", "Popular Searches", "episode", popular));
            return page(rows, false);
        });
        routes.put("api/search", request -> {
            // The keyword is trimmed and lower-cased before it is stored or matched, so "News "
            // and "news" count as one search.
            String keyword = request.get("keyword").trim().toLowerCase();
            JsonObject user = userOf(request);
            // Only a signed-in user's non-empty searches are remembered.
            if (user != null && !keyword.isEmpty()) {
                List<String> searched = searches.computeIfAbsent(user.get("uid").getAsString(), k -> new java.util.concurrent.CopyOnWriteArrayList<>());
                searched.remove(keyword);
                // Remove then insert at 0 moves a repeated keyword to the front. The list is then
                // cut to the data's keyword count, dropping the oldest: with five data keywords, a
                // sixth distinct search drops the earliest one.
                searched.add(0, keyword);
                while (searched.size() > data.getAsJsonArray("keywords").size()) searched.remove(searched.size() - 1);
            }
            // Page 1 gets every match and any later page gets a limit of 0, so all results come on
            // page 1 and later pages are empty.
            int limit = pageNumber(request) == 1 ? Integer.MAX_VALUE : 0;
            JsonObject results = new JsonObject();
            // Names match by substring ignoring case, in data order; an empty keyword matches
            // nothing.
            results.add("channels", matching("channels", "channel_name", keyword, limit));
            results.add("programs", matching("programs", "program_name", keyword, limit));
            results.add("episodes", matching("episodes", "episode_name", keyword, limit));
            JsonObject answer = answer(true, "");
            answer.add("data", results);
            return answer;
        });
    }

    /** Up to limit items of a list whose name holds the keyword. */
    private JsonArray matching(String list, String name, String keyword, int limit) {
        JsonArray found = new JsonArray();
        // Items are checked in data order and added only while fewer than limit have been found.
        for (JsonElement item : data.getAsJsonArray(list)) {
            if (!keyword.isEmpty() && item.getAsJsonObject().get(name).getAsString().toLowerCase().contains(keyword)
                    && found.size() < limit) found.add(item);
        }
        return found;
    }

    /** Play history: the channels and episodes each user watched, newest first, as the views report them. */
    final Map<String, List<JsonObject>> histories = new ConcurrentHashMap<>();

    List<JsonObject> historyOf(JsonObject user) {
        // One synchronized list per uid, made on first use; watchedOf holds its lock while
        // iterating, as a synchronized list requires.
        return histories.computeIfAbsent(user.get("uid").getAsString(), k -> java.util.Collections.synchronizedList(new ArrayList<>()));
    }

    /** Favourites, the watch list and the play history, a page at a time. */
    private void registerMore() {
        routes.put("api/profile/update", request -> {
            JsonObject user = userOf(request);
            if (user == null) return answer(false, "Please sign in");
            // All five fields are overwritten, so any of them the request leaves out becomes "".
            for (String key : new String[]{"email", "first_name", "last_name", "dob", "gender"}) {
                user.addProperty(key, request.get(key));
            }
            // After any update the user no longer counts as new.
            user.addProperty("is_new_user", "no");
            JsonObject answer = answer(true, "Your profile is updated");
            // The answer embeds the live user object, with its changes.
            answer.add("data", user);
            return answer;
        });
        routes.put("api/profile/upload", request -> {
            JsonObject user = userOf(request);
            // Needs a signed-in user and a file part named "image"; if either is missing, one
            // combined failure message is sent.
            if (user == null || !request.files.containsKey("image")) return answer(false, "Please sign in and choose a picture");
            // One picture per uid: a new upload replaces the old bytes at the same path, which
            // handle serves as image/jpeg though it has no extension.
            String picture = "uploads/" + user.get("uid").getAsString();
            pictures.put(picture, request.files.get("image"));
            user.addProperty("picture_url", url() + picture);
            JsonObject answer = answer(true, "Your picture is updated");
            answer.add("data", user);
            return answer;
        });
        routes.put("api/personalize", request -> {
            JsonObject user = userOf(request);
            // type picks both the data list ("channels", "programs") and the id field
            // ("channel_id", "program_id"), so it must be channel or program.
            String type = request.get("type");
            JsonArray items = new JsonArray();
            for (JsonElement element : data.getAsJsonArray(type + "s")) {
                // Copied before isSelected is added, so the shared data items stay unmarked.
                JsonObject item = element.getAsJsonObject().deepCopy();
                item.addProperty("isSelected", user != null && setOf(favourites, user).contains(type + ":" + item.get(type + "_id").getAsString()));
                items.add(item);
            }
            // Without a page field every item comes in one row; with one, a grid page at a time.
            if (request.get("page").isEmpty()) {
                JsonArray rows = new JsonArray();
                rows.add(row(type, "", type, items));
                return page(rows, false);
            }
            return pageOf(request, type, "", items, gridPageSize());
        });
        routes.put("api/personalize/save", request -> {
            JsonObject user = userOf(request);
            if (user == null) return answer(false, "Please sign in");
            for (String type : new String[]{"channel", "program"}) {
                // The list sent for a type replaces that type's favourites.
                if (request.params.containsKey(type + "s[]")) setOf(favourites, user).removeIf(item -> item.startsWith(type + ":"));
                // The ids come comma-joined from parse's "[]" merging, so "3,7" adds "channel:3"
                // and "channel:7". A type whose list was not sent keeps its favourites, and
                // "channels[]=" alone clears channel favourites, as "" splits into one empty id,
                // which is skipped.
                for (String id : request.get(type + "s[]").split(",")) {
                    if (!id.isEmpty()) setOf(favourites, user).add(type + ":" + id);
                }
            }
            return answer(true, "Your favourites are saved");
        });
        routes.put("api/packages", request -> {
            // A guest holds nothing, so every package shows unheld.
            JsonObject user = userOf(request);
            JsonArray packages = new JsonArray();
            for (JsonElement element : data.getAsJsonArray("packages")) {
                JsonObject plan = element.getAsJsonObject();
                // Premium only when the type is "premium", otherwise regular; sent as "yes" or
                // "no".
                String premium = plan.get("type").getAsString().equals("premium") ? "yes" : "no";
                boolean held = holds(user, plan);
                JsonObject detail = new JsonObject();
                detail.add("id", plan.get("id"));
                detail.add("title", plan.get("title"));
                detail.add("sub_title", plan.get("validity"));
                detail.add("price", plan.get("price"));
                detail.add("duration", plan.get("validity"));
                detail.addProperty("button_text", "Subscribe");
                detail.addProperty("is_premium", premium);
                detail.addProperty("is_subscribe", held);
                // Each package carries a one-element detail list.
                JsonArray details = new JsonArray();
                details.add(detail);
                JsonObject pack = new JsonObject();
                pack.add("title", plan.get("title"));
                // Price 10 with validity "30 days" gives "Rs. 10 / 30 days".
                pack.addProperty("sub_title", "Rs. " + plan.get("price").getAsString() + " / " + plan.get("validity").getAsString());
                pack.addProperty("button_text", "Subscribe");
                pack.addProperty("is_premium", premium);
                pack.addProperty("is_bundle", flag(plan, "is_bundle"));
                // A package the user holds is not one to switch to.
                pack.addProperty("is_switch", flag(plan, "is_switch") && !held);
                pack.addProperty("is_subscribe", held);
                // True only for the bundle package when the user holds it.
                pack.addProperty("is_bundle_subscribe", flag(plan, "is_bundle") && held);
                // The held package is the one marked as the user's.
                pack.addProperty("is_popular", held);
                pack.addProperty("popular_heading", held ? "Your package" : "");
                pack.addProperty("description", "Valid for " + plan.get("validity").getAsString());
                pack.addProperty("renew_time", "");
                pack.addProperty("banner", "");
                pack.add("package_detail", details);
                packages.add(pack);
            }
            JsonObject body = new JsonObject();
            body.addProperty("header_title", "Packages");
            body.add("packages", packages);
            JsonObject answer = answer(true, "");
            answer.add("data", body);
            return answer;
        });
        // Carrier billing is a billing service: every charge answers unpaid, and the user keeps no subscription.
        routes.put("api/subscribe", request -> {
            JsonObject user = userOf(request);
            if (user == null) return answer(false, "Please sign in");
            // A signed-in user gets status false, code 400 and their profile unchanged.
            JsonObject answer = answer(false, "Payment could not be completed. You have not been charged.");
            answer.add("data", user);
            return answer;
        });
        routes.put("api/unsubscribe", request -> {
            JsonObject user = userOf(request);
            if (user == null) return answer(false, "Please sign in");
            // The request names no package: leaving ends every plan the user holds.
            boolean subscribed = held(user) != null;
            // The message depends on whether anything was held before; leave then runs either way.
            JsonObject answer = answer(subscribed, subscribed ? "You are unsubscribed" : "You have no subscription");
            leave(user);
            answer.add("data", user);
            return answer;
        });
        routes.put("api/account/delete", request -> {
            JsonObject user = userOf(request);
            if (user == null) return answer(false, "Please sign in");
            // Removes the user and every session token of the number. Favourites, watch lists,
            // history and searches stay under the old uid, which newUser never hands out again.
            users.remove(user.get("mobile").getAsString());
            sessions.values().removeIf(msisdn -> msisdn.equals(user.get("mobile").getAsString()));
            return answer(true, "Your account is deleted");
        });
        routes.put("api/more", request -> {
            JsonObject user = userOf(request);
            if (user == null) return answer(false, "Please sign in");
            JsonObject summary = new JsonObject();
            // The summary's user fields are taken from the user object as they are.
            for (String key : new String[]{"uid", "first_name", "last_name", "mobile", "picture_url"}) summary.add(key, user.get(key));
            summary.addProperty("balance_switch", false);
            summary.addProperty("premium_switch", true);
            // The title of the first held package in data order, or "Not Subscribed".
            JsonObject current = held(user);
            summary.addProperty("current_package", current == null ? "Not Subscribed" : current.get("title").getAsString());
            // Each kind's held package, with the minutes left of its time after the seconds the app reported watched.
            for (String[] kind : new String[][]{{"package_detail", "regular"}, {"package_detail_premium", "premium"}}) {
                // held(user, kind) gives the first held package of that type; a kind with none
                // held is left out of the answer.
                JsonObject plan = held(user, kind[1]);
                if (plan == null) continue;
                // Seconds from timeSpent, 0 when none were reported: total_time 3600 with 900
                // seconds spent gives (3600 - 900) / 60 = 45 minutes in sub_title, never below 0.
                int spent = Integer.parseInt(timeSpent.getOrDefault(packageKey(user, plan.get("id").getAsString()), "0"));
                JsonObject detail = new JsonObject();
                detail.add("id", plan.get("id"));
                detail.add("title", plan.get("title"));
                detail.addProperty("sub_title", Math.max(0, plan.get("total_time").getAsInt() - spent) / 60);
                summary.add(kind[0], detail);
            }
            // The favourite channels in data order and the watched episodes, newest first, from
            // the play history.
            summary.add("channel", favouritesOf(user, "channel"));
            summary.add("episode", watchedOf(user, "episode"));
            JsonObject answer = answer(true, "");
            answer.add("data", summary);
            return answer;
        });
        routes.put("api/favourites", request -> {
            JsonObject user = userOf(request);
            if (user == null) return answer(false, "Please sign in");
            // type names the list: "channel" for channels, "program" for programs.
            JsonArray items = favouritesOf(user, request.get("type"));
            // An empty list answers code 404, which handle also turns into HTTP 404.
            if (items.size() == 0) {
                JsonObject none = answer(false, "No favourites yet");
                none.addProperty("code", 404);
                return none;
            }
            // The app asks for the first page only: every favourite comes at once.
            return page(rowOf(request.get("type"), "My Favorites", items), false);
        });
        routes.put("api/watchlist", request -> {
            JsonObject user = userOf(request);
            if (user == null) return answer(false, "Please sign in");
            JsonArray episodes = new JsonArray();
            // Episodes in data order, not in the order they were added; an id with no episode in
            // data is left out.
            for (JsonElement episode : data.getAsJsonArray("episodes")) {
                if (setOf(watchLists, user).contains(episode.getAsJsonObject().get("episode_id").getAsString())) episodes.add(episode);
            }
            return pageOf(request, "episode", "My List", episodes, gridPageSize());
        });
        routes.put("api/watchlist/clear", request -> {
            JsonObject user = userOf(request);
            if (user == null) return answer(false, "Please sign in");
            setOf(watchLists, user).clear();
            return answer(true, "Your list is cleared");
        });
        routes.put("api/history", request -> {
            JsonObject user = userOf(request);
            if (user == null) return answer(false, "Please sign in");
            // type is channel or episode; the history holds both, told apart by which "_id" field
            // an item has.
            JsonArray watched = watchedOf(user, request.get("type"));
            // Channels are asked for once, without paging: all of them come at once.
            if (request.get("type").equals("channel")) return page(rowOf("channel", "Recently Watched", watched), false);
            // Episodes page by page_size.
            return pageOf(request, request.get("type"), "Recently Watched", watched);
        });
        routes.put("api/history/remove", request -> {
            JsonObject user = userOf(request);
            if (user == null) return answer(false, "Please sign in");
            String type = request.get("type");
            // Only items of the type (those with a "<type>_id" field) are checked, and the id sent
            // may be either the item's id or its slug.
            historyOf(user).removeIf(item -> item.has(type + "_id") && (item.get(type + "_id").getAsString().equals(request.get("id"))
                    || item.get(type + "_slug").getAsString().equals(request.get("id"))));
            return answer(true, "Removed from history");
        });
        routes.put("api/history/clear", request -> {
            JsonObject user = userOf(request);
            if (user == null) return answer(false, "Please sign in");
            historyOf(user).clear();
            return answer(true, "History cleared");
        });
    }

    /** The user's favourite channels or programs, in the data's order. */
    private JsonArray favouritesOf(JsonObject user, String type) {
        JsonArray items = new JsonArray();
        // Data order, not the order they were favourited; a favourite whose id is not in data is
        // left out.
        for (JsonElement item : data.getAsJsonArray(type + "s")) {
            if (setOf(favourites, user).contains(type + ":" + item.getAsJsonObject().get(type + "_id").getAsString())) items.add(item);
        }
        return items;
    }

    /** The channels or episodes the user watched, newest first. */
    private JsonArray watchedOf(JsonObject user, String type) {
        JsonArray items = new JsonArray();
        // Holds the list's lock while iterating, as a synchronized list requires; historyOf
        // returns the same list object on both calls.
        synchronized (historyOf(user)) {
            for (JsonObject item : historyOf(user)) if (item.has(type + "_id")) items.add(item);
        }
        return items;
    }

    /** One row of the requested page of items, and whether more pages follow. */
    private JsonObject pageOf(Request request, String type, String heading, JsonArray items) {
        // page_size here; My List and personalize pass the grid size instead.
        return pageOf(request, type, heading, items, pageSize());
    }

    private JsonObject pageOf(Request request, String type, String heading, JsonArray items, int size) {
        int page = pageNumber(request);
        // 13 items with size 6: page 3 gives item 12 alone, and hasMore is false since 18 < 13
        // fails.
        return page(rowOf(type, heading, slice(items, (page - 1) * size, size)), page * size < items.size());
    }

    private static JsonArray rowOf(String type, String heading, JsonArray items) {
        JsonArray rows = new JsonArray();
        rows.add(row(type, heading, type, items));
        return rows;
    }

    /** Whether the user holds the package: the bundle when they hold the bundle, another when their subscription of its kind names its id. */
    private static boolean holds(JsonObject user, JsonObject plan) {
        // A guest holds nothing.
        if (user == null) return false;
        // The bundle is held by the user-level flag alone.
        if (flag(plan, "is_bundle")) return user.get("is_bundle_Subscribed").getAsBoolean();
        // Any other package looks at the subscription of its kind: premium_subscription for a
        // premium package, subscription otherwise.
        JsonObject subscription = user.getAsJsonObject(plan.get("type").getAsString().equals("premium") ? "premium_subscription" : "subscription");
        // Held when that subscription is marked subscribed and its packageDetails.id equals the
        // package's id as text; no route here sets subscribed or packageDetails, so a package
        // reads as held only after the user object is changed directly.
        return subscription.get("subscribed").getAsBoolean() && subscription.has("packageDetails")
                && subscription.getAsJsonObject("packageDetails").get("id").getAsString().equals(plan.get("id").getAsString());
    }

    /** Ends every plan the user holds: both subscriptions and the bundle. A subscription keeps naming its last package. */
    private static void leave(JsonObject user) {
        // Only the flags change; since holds needs subscribed true, every package reads as unheld
        // afterwards.
        for (String kind : new String[]{"subscription", "premium_subscription"}) user.getAsJsonObject(kind).addProperty("subscribed", false);
        user.addProperty("is_bundle_Subscribed", false);
    }

    /** The key of a user's package in timeSpent and charges: "uid:package". */
    static String packageKey(JsonObject user, String packageId) {
        // uid 1001 and package "3" give "1001:3".
        return user.get("uid").getAsString() + ":" + packageId;
    }

    /** The first package the user holds, or null. */
    JsonObject held(JsonObject user) {
        return held(user, null);
    }

    /** The first package of the type ("regular", "premium"; any when null) that the user holds, or null. */
    private JsonObject held(JsonObject user, String type) {
        for (JsonElement element : data.getAsJsonArray("packages")) {
            JsonObject plan = element.getAsJsonObject();
            // The first match in data order; with type null every package counts, the bundle
            // included.
            if ((type == null || plan.get("type").getAsString().equals(type)) && holds(user, plan)) return plan;
        }
        return null;
    }

    /** A true/false entry of the data; false where the item has none. */
    private static boolean flag(JsonObject item, String key) {
        // A string "true" also reads as true; any other string, such as "yes", reads as false.
        return item.has(key) && item.get(key).getAsBoolean();
    }

    int pageSize() {
        // data.home.page_size, read on each call: it sizes the home feed pages, the popular
        // searches and history pages.
        return data.getAsJsonObject("home").get("page_size").getAsInt();
    }

    /** The page of the view-all grids, the shows picker and My List: as many as a phone's screen shows, so that one who can't scroll still sees every item. */
    int gridPageSize() {
        return data.getAsJsonObject("home").get("grid_page_size").getAsInt();
    }

    /** The page a request asks for, 1 when it names none. */
    static int pageNumber(Request request) {
        // Only digits count: "2" gives 2, "0" gives 1 through max, and "-1", "x" or no page give
        // 1. A digit string too large for an int throws NumberFormatException.
        return request.get("page").matches("\\d+") ? Math.max(1, Integer.parseInt(request.get("page"))) : 1;
    }

    /** Up to size items from index from on. */
    static JsonArray slice(JsonArray items, int from, int size) {
        JsonArray slice = new JsonArray();
        // A start past the end gives an empty array; callers never pass a negative start, as their
        // pages start at 1.
        for (int i = from; i < Math.min(items.size(), from + size); i++) slice.add(items.get(i));
        return slice;
    }

    private static boolean validMsisdn(String msisdn) {
        // Exactly "92" followed by ten digits, twelve in all; a leading 0 or + is rejected here,
        // which is why version B's calls go through msisdnOf first.
        return msisdn.matches("92\\d{10}");
    }

    private String issueCode(String msisdn) {
        // A uniform value from 0 to 9999 padded to four digits, so 7 becomes "0007"; it replaces
        // any earlier code for the number.
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(msisdn, code);
        System.out.println("stand-in: OTP for " + msisdn + " is " + code);
        return code;
    }

    private JsonObject newUser(String msisdn) {
        JsonObject user = new JsonObject();
        // uid is stored as a number; userById and the maps keyed by uid read it as text.
        user.addProperty("uid", nextUid.incrementAndGet());
        user.addProperty("first_name", "");
        user.addProperty("last_name", "");
        user.addProperty("gender", "");
        user.addProperty("mobile", msisdn);
        user.addProperty("email", "");
        user.addProperty("dob", "");
        user.addProperty("type", "prepaid");
        user.addProperty("picture_url", "");
        user.addProperty("complete_profile", 0);
        user.addProperty("is_exist", true);
        user.addProperty("is_zong_user", false);
        // "yes" until profile/update sets "no".
        user.addProperty("is_new_user", "yes");
        user.addProperty("is_fup_charging", false);
        user.addProperty("is_free_trial", false);
        user.addProperty("is_bundle_Subscribed", false);
        // All three subscriptions start unsubscribed.
        user.add("free_trail_subscription", subscription(false));
        user.add("subscription", subscription(false));
        user.add("premium_subscription", subscription(false));
        // Each kind's time on mobile data is its first package's total_time (the fair-use limit).
        for (String[] kind : new String[][]{{"free_trail_subscription", "regular"}, {"subscription", "regular"}, {"premium_subscription", "premium"}}) {
            JsonObject details = new JsonObject();
            // find by "type" takes the first package of that kind in data order, ignoring case;
            // data must hold at least one regular and one premium package for a user to be
            // created.
            details.add("total_time", find("packages", "type", kind[1]).get("total_time"));
            user.getAsJsonObject(kind[0]).add("subscriptionDetails", details);
        }
        return user;
    }

    static JsonObject subscription(boolean subscribed) {
        // Every caller here passes false, so all three flags start false.
        JsonObject subscription = new JsonObject();
        subscription.addProperty("subscribed", subscribed);
        subscription.addProperty("auto_subscribe", false);
        subscription.addProperty("bundle_subscribe", false);
        return subscription;
    }

    private void registerStartAndLogin() {
        routes.put("api/version", request -> {
            JsonObject version = data.getAsJsonObject("version");
            // A missing or non-numeric version_code counts as 0.
            int code = request.get("version_code").matches("\\d+") ? Integer.parseInt(request.get("version_code")) : 0;
            JsonObject answer = answer(true, "");
            answer.addProperty("exist", true);
            JsonObject body = new JsonObject();
            // With min_code 12, version 11 must update and 12 need not; a version_code of 0 is
            // below any positive min_code.
            body.addProperty("force_update", code < version.get("min_code").getAsInt());
            body.addProperty("message", version.get("message").getAsString());
            answer.add("data", body);
            return answer;
        });
        // The config object as it stands in data, with no envelope around it.
        routes.put("api/config", request -> data.getAsJsonObject("config"));
        routes.put("api/ip", request -> {
            JsonObject answer = new JsonObject();
            // No envelope: the answer is only {"ip": ...}.
            answer.addProperty("ip", request.remoteAddress);
            return answer;
        });
        routes.put("api/header-enrichment", request -> {
            JsonElement number = data.get("header_enrichment_number");
            // Absent or JSON null means no number; any other value is sent back as the number.
            boolean known = number != null && !number.isJsonNull();
            JsonObject answer = answer(known, known ? "Network number found" : "Not a network number");
            JsonObject body = new JsonObject();
            body.addProperty("is_zong_number", known);
            body.addProperty("number", known ? number.getAsString() : "");
            answer.add("data", body);
            return answer;
        });
        routes.put("api/user", request -> {
            JsonObject user = userOf(request);
            // The user is found by userOf; exist repeats the status, and data is added only when
            // there is a user.
            JsonObject answer = answer(user != null, user != null ? "Active user" : "No such user");
            answer.addProperty("exist", user != null);
            if (user != null) answer.add("data", user);
            return answer;
        });
        routes.put("api/bundle", request -> {
            JsonObject user = userOf(request);
            JsonObject answer = answer(true, "");
            // A copy of data.bundle, so the fields added below stay out of the shared data.
            JsonObject bundle = data.getAsJsonObject("bundle").deepCopy();
            for (JsonElement channel : data.getAsJsonArray("channels")) {
                if (channel.getAsJsonObject().get("is_free").getAsBoolean()) bundle.add("channels", channel);
            }
            bundle.addProperty("is_bundle_Subscribed", user != null && user.get("is_bundle_Subscribed").getAsBoolean());
            answer.add("data", bundle);
            return answer;
        });
        routes.put("api/otp/request", request -> {
            String msisdn = request.get("msisdn");
            // Only "92" and ten digits are accepted; the message shows the number in local form,
            // "0" and the last ten digits.
            if (!validMsisdn(msisdn)) return answer(false, "Please enter a valid number");
            // A new request replaces any code still pending for the number.
            issueCode(msisdn);
            return answer(true, "A verification code has been sent to 0" + msisdn.substring(2));
        });
        routes.put("api/otp/resend", request -> {
            String msisdn = request.get("msisdn");
            if (!validMsisdn(msisdn)) return answer(false, "Please enter a valid number");
            issueCode(msisdn);
            return answer(true, "A new code has been sent");
        });
        routes.put("api/otp/verify", request -> {
            String msisdn = request.get("msisdn");
            // Compared with the last code issued; a wrong code leaves it in place, so the same
            // code can be tried again.
            String code = codes.get(msisdn);
            if (code == null || !code.equals(request.get("pincode"))) {
                return answer(false, "The code you entered is incorrect");
            }
            // Removed on success, so a code signs in once.
            codes.remove(msisdn);
            // A device_id makes this device's later requests resolve to this number in userOf,
            // even without a token, as long as they name no user_id.
            if (!request.get("device_id").isEmpty()) devices.put(request.get("device_id"), msisdn);
            // The first sign-in creates the user; later ones return the same object.
            JsonObject user = users.computeIfAbsent(msisdn, this::newUser);
            JsonObject answer = answer(true, "Welcome");
            answer.add("data", user);
            // A new token on every sign-in; the number's earlier tokens stay valid.
            answer.addProperty("token", newSession(msisdn));
            return answer;
        });
        routes.put("api/stream", request -> {
            // A channel, or an episode (a program's slug sent as an episode plays its first episode).
            String kind = request.get("type").equals("episode") ? "episode" : "channel";
            // episode() also takes a program slug, so a program sent as an episode plays its first
            // episode.
            JsonObject item = kind.equals("episode") ? episode(request.get("slug")) : channel(request.get("slug"));
            if (item == null) return answer(false, "No such " + kind);
            // The item's own slug and name are sent back, not the request's, so a program slug
            // answers with the episode's slug.
            String slug = item.get(kind + "_slug").getAsString();
            String name = item.get(kind + "_name").getAsString();
            JsonObject user = userOf(request);
            // Items must carry is_premium. A premium item needs a signed-in user whose premium
            // subscription is marked subscribed; a free item plays for guests too.
            boolean premium = item.get("is_premium").getAsBoolean();
            if (premium && (user == null || !user.getAsJsonObject("premium_subscription").get("subscribed").getAsBoolean())) {
                return answer(false, "Subscribe to watch " + name);
            }
            JsonObject answer = answer(true, "");
            answer.addProperty("exist", true);
            JsonObject body = new JsonObject();
            body.addProperty("channel_slug", slug);
            body.addProperty("channel_name", name);
            body.addProperty("is_premium", premium ? "yes" : "no");
            // Views as stored in data, without the runtime counts viewsOf adds.
            body.addProperty("views", item.get(kind + "_views").getAsString());
            body.addProperty("is_playback", flag(item, "is_playback"));
            // Ads are not rebuilt: no ad tag.
            body.addProperty("add_tag_url", "");
            if (slug.equals(data.getAsJsonObject("psl").get("slug").getAsString())) body.addProperty("PSL_URL", url() + "pages/psl");
            // A rewind names a date and time in "content": the catch-up recording from then.
            String content = request.get("content").replaceAll("[^0-9A-Za-z]+", "-");
            // An episode plays from vod/<slug>. A channel plays from live/<slug> without content,
            // which handle answers with the open playlist, and from catchup/<slug>/<content> with
            // it, which gets the ended one.
            String address = kind.equals("episode") ? "vod/" + slug : content.isEmpty() ? "live/" + slug : "catchup/" + slug + "/" + content;
            body.addProperty("live_stream_url", url() + address + "/index.m3u8");
            answer.add("data", body);
            return answer;
        });
    }

    /** A program as version B's series: its episodes are the series' videos, each with a stream of its own. */
    JsonObject series(JsonObject program) {
        JsonObject series = new JsonObject();
        series.addProperty("id", program.get("program_id").getAsString());
        series.addProperty("name", program.get("program_name").getAsString());
        // Version B loads every poster by URL; the stand-in names one per program and serves no art, so the placeholder shows.
        String poster = program.get("program_thumbnail").getAsString().isEmpty()
                ? url() + "posters/" + program.get("program_slug").getAsString() + ".jpg" : program.get("program_thumbnail").getAsString();
        series.addProperty("poster", poster);
        series.addProperty("thumb", poster);
        // featured is sent as text, "no" when the program has none.
        series.addProperty("featured", program.has("featured") ? program.get("featured").getAsString() : "no");
        JsonArray videos = new JsonArray();
        for (JsonElement item : data.getAsJsonArray("episodes")) {
            JsonObject episode = item.getAsJsonObject();
            // Matched on program_slug exactly, case included.
            if (!episode.get("program_slug").getAsString().equals(program.get("program_slug").getAsString())) continue;
            JsonObject video = new JsonObject();
            video.addProperty("videoid", episode.get("episode_id").getAsString());
            video.addProperty("title", episode.get("episode_name").getAsString());
            // Each video streams from the same vod/<episode_slug> address that api/stream gives
            // for that episode.
            video.addProperty("aws_cdn", url() + "vod/" + episode.get("episode_slug").getAsString() + "/index.m3u8");
            JsonObject thumbs = new JsonObject();
            thumbs.addProperty("original", episode.get("episode_thumbnail").getAsString());
            video.add("thumbs", thumbs);
            videos.add(video);
        }
        series.add("list", videos);
        return series;
    }

    /** Version B's calls, on the same root as version A's. */
    private void registerVersionB() {
        // The same rows that home-dashboard and series-by-category use.
        routes.put("api/home-series", request -> homeSeries());
        // A series' episodes as one season.
        routes.put("series-detail/{id}", request -> {
            // The id is a program_id from the path; the answer is a list with one detail for the
            // matching program, or an empty list with HTTP 200 for an unknown id.
            JsonArray details = new JsonArray();
            for (JsonElement program : data.getAsJsonArray("programs")) {
                if (!program.getAsJsonObject().get("program_id").getAsString().equals(request.get("id"))) continue;
                JsonObject season = new JsonObject();
                season.addProperty("sequence", 1);
                // The one season's id is the program id with "-1", so program 12 gives "12-1".
                season.addProperty("season_id", request.get("id") + "-1");
                season.add("episodes", series(program.getAsJsonObject()).getAsJsonArray("list"));
                JsonArray seasons = new JsonArray();
                seasons.add(season);
                JsonObject detail = new JsonObject();
                detail.add("seasons", seasons);
                details.add(detail);
            }
            return details;
        });
        routes.put("home-dashboard", request -> {
            JsonObject dashboard = new JsonObject();
            dashboard.add("home_series", homeSeries());
            JsonArray videos = new JsonArray();
            JsonArray live = new JsonArray();
            // One live category per channel type, even one with no channels; a movies category
            // only when that type's channels have programs with episodes.
            for (JsonElement type : data.getAsJsonArray("channel_types")) {
                JsonArray channels = new JsonArray();
                JsonArray movies = new JsonArray();
                for (JsonElement item : data.getAsJsonArray("channels")) {
                    JsonObject channel = item.getAsJsonObject();
                    // Channels join a type by matching channel_type to the type's name, not by id
                    // as api/channels does.
                    if (!channel.get("channel_type").getAsString().equals(type.getAsJsonObject().get("type").getAsString())) continue;
                    JsonObject stream = new JsonObject();
                    // id and category id go out as numbers here, so they must be numeric in data.
                    stream.addProperty("id", channel.get("channel_id").getAsInt());
                    stream.addProperty("channel_cat_id", type.getAsJsonObject().get("id").getAsInt());
                    stream.addProperty("channel_access", channel.get("is_premium").getAsBoolean() ? "premium" : "free");
                    stream.addProperty("channel_name", channel.get("channel_name").getAsString());
                    stream.addProperty("channel_thumb_cc", channel.get("channel_logo").getAsString());
                    stream.addProperty("channel_url", url() + "live/" + channel.get("channel_slug").getAsString() + "/index.m3u8");
                    stream.addProperty("status", 1);
                    stream.addProperty("featured", 0);
                    channels.add(stream);
                    for (JsonElement program : data.getAsJsonArray("programs")) {
                        // JsonElement equality on channel_slug: exact match, case included.
                        if (program.getAsJsonObject().get("channel_slug").equals(channel.get("channel_slug"))) {
                            movies.addAll(series(program.getAsJsonObject()).getAsJsonArray("list"));
                        }
                    }
                }
                live.add(category(type, "channels", channels));
                if (movies.size() > 0) videos.add(category(type, "movies", movies));
            }
            dashboard.add("home_videos", videos);
            dashboard.add("live_tv", live);
            return dashboard;
        });
        routes.put("user-profile/{id}", request -> {
            // The id is a uid from the path.
            JsonObject user = userById(request.get("id"));
            if (user == null) return answer(false, "No such user");
            JsonObject answer = new JsonObject();
            answer.addProperty("rechargeDateBeforeServer", false);
            answer.add("response", profileOf(user));
            return answer;
        });
        // One field ("name", "gender" or "birthdate") or the picture ("image") of the user named by the path.
        routes.put("api/update-profile/{id}", request -> {
            JsonObject user = userById(request.get("id"));
            if (user == null) return answer(false, "No such user");
            // A picture replaces the stored one at uploads/<id>.
            if (request.files.containsKey("image")) {
                pictures.put("uploads/" + request.get("id"), request.files.get("image"));
                user.addProperty("picture_url", url() + "uploads/" + request.get("id"));
            }
            // The whole name goes to first_name and last_name is cleared, so profileOf's joined
            // name gives it back as sent.
            if (!request.get("name").isEmpty()) {
                user.addProperty("first_name", request.get("name"));
                user.addProperty("last_name", "");
            }
            // Empty fields are left as they were, so one call may change a single field.
            if (!request.get("gender").isEmpty()) user.addProperty("gender", request.get("gender"));
            if (!request.get("birthdate").isEmpty()) user.addProperty("dob", request.get("birthdate"));
            JsonObject answer = answerB(true, "Profile updated");
            answer.add("user", profileOf(user));
            return answer;
        });
        routes.put("plans", request -> {
            JsonArray plans = new JsonArray();
            for (JsonElement item : data.getAsJsonArray("packages")) {
                JsonObject pack = item.getAsJsonObject();
                JsonObject plan = new JsonObject();
                // Every package, the bundle included, becomes a plan; its id must be numeric.
                plan.addProperty("id", pack.get("id").getAsInt());
                plan.addProperty("name", pack.get("title").getAsString());
                plan.addProperty("amount", pack.get("price").getAsString());
                plan.addProperty("amount_display", pack.get("price").getAsString());
                plan.addProperty("chargingCycle", 1);
                // slug holds the package's type, "regular" or "premium".
                plan.addProperty("slug", pack.get("type").getAsString());
                plans.add(plan);
            }
            return plans;
        });
        // Carrier billing is not rebuilt: a change of plan is never charged, and leaving a plan always works.
        routes.put("change-plan", request -> planAnswer(request, false, "The charge could not be made"));
        routes.put("unsub", request -> {
            // The number is normalised first; String.valueOf turns an invalid one into "null",
            // which matches no user, so nothing is left and planAnswer answers "Please sign in".
            JsonObject user = users.get(String.valueOf(msisdnOf(request.get("msisdn"))));
            if (user != null) leave(user);
            return planAnswer(request, true, "You are unsubscribed");
        });
        routes.put("api/algo-search", request -> {
            // Lower-cased but not trimmed; an empty keyword matches every series and every video,
            // since every string contains "".
            String keyword = request.get("keyword").toLowerCase();
            JsonArray series = new JsonArray();
            JsonArray movies = new JsonArray();
            for (JsonElement program : data.getAsJsonArray("programs")) {
                // Each program is turned into a series first, so its name and its videos' titles
                // are what get searched.
                JsonObject item = series(program.getAsJsonObject());
                if (item.get("name").getAsString().toLowerCase().contains(keyword)) series.add(item);
                for (JsonElement video : item.getAsJsonArray("list")) {
                    if (video.getAsJsonObject().get("title").getAsString().toLowerCase().contains(keyword)) movies.add(video);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("series", series);
            answer.add("movies", movies);
            return answer;
        });
        // View all of a Shows row (a channel's series) and of a home row (a channel type's episodes), a page at a time.
        routes.put("series-by-category/{id}", request -> {
            // Category ids here are channel ids, as homeSeries builds its rows.
            for (JsonElement row : homeSeries()) {
                if (row.getAsJsonObject().get("category_id").getAsString().equals(request.get("id"))) {
                    return categoryPage(request, row.getAsJsonObject(), row.getAsJsonObject().getAsJsonArray("series"));
                }
            }
            // An unknown id gives an empty list with HTTP 200.
            return new JsonArray();
        });
        routes.put("video-by-category/{id}", request -> {
            // Runs the home-dashboard route's function with this request to get the rows; category
            // ids here are channel type ids.
            JsonObject dashboard = (JsonObject) routes.get("home-dashboard").apply(request);
            for (JsonElement row : dashboard.getAsJsonArray("home_videos")) {
                if (row.getAsJsonObject().get("category_id").getAsString().equals(request.get("id"))) {
                    return categoryPage(request, row.getAsJsonObject(), row.getAsJsonObject().getAsJsonArray("movies"));
                }
            }
            return new JsonArray();
        });
        routes.put("starz-dashboard", request -> {
            // Two parts of the home dashboard, under other names.
            JsonObject home = (JsonObject) routes.get("home-dashboard").apply(request);
            JsonObject dashboard = new JsonObject();
            dashboard.add("starz_series", home.get("home_series"));
            dashboard.add("starz_videos", home.get("home_videos"));
            return dashboard;
        });
        // The gift object exactly as data holds it.
        routes.put("giftbox", request -> data.get("gift"));
        // The PSL page's status and address (EnablePsl).
        routes.put("psl-status", request -> {
            JsonObject psl = new JsonObject();
            psl.addProperty("enable", true);
            psl.addProperty("showinapp", true);
            psl.addProperty("poster", "");
            psl.addProperty("thumbcircle", "");
            psl.addProperty("baseurl", url() + "pages/psl");
            psl.add("name", data.getAsJsonObject("psl").get("name"));
            return psl;
        });
        routes.put("questionnaire", request -> data.get("questionnaire"));
        // What B reports: answers, watch time and screens visited, kept per number for the tests to read.
        routes.put("questionnaire_submit_answer", request -> recorded("answers", request.get("mobile_no"), request.get("q_id") + ":" + request.get("answer_id"), "Thank you for your answer"));
        // Kept as "video_id:watch_time" strings, such as "5:120"; the number is normalised, so an
        // invalid one is filed under "watchHistory:null".
        routes.put("watch_history", request -> recorded("watchHistory", request.get("formatted_number"), request.get("video_id") + ":" + request.get("watch_time"), "Saved"));
        // Each visited path is kept as sent, in the order the reports came.
        routes.put("user-activity", request -> recorded("activity", request.get("msisdn"), request.get("path"), "Saved"));
        // Sign-in: a code per number ("03…", "3…" or "92…"), then a session token and the user's profile.
        routes.put("he", request -> {
            // status is "success" with the data's number, or "failed" with msisdn set to JSON
            // null.
            JsonObject answer = new JsonObject();
            JsonElement number = data.get("header_enrichment_number");
            answer.addProperty("status", number == null || number.isJsonNull() ? "failed" : "success");
            answer.add("msisdn", number);
            return answer;
        });
        routes.put("generate-otp", request -> {
            // Takes the "03…", "3…" or "92…" forms through msisdnOf; an invalid number issues no
            // code.
            String msisdn = msisdnOf(request.get("mobile_no"));
            if (msisdn != null) issueCode(msisdn);
            return answerB(msisdn != null, msisdn == null ? "Please enter a valid number" : "Code sent");
        });
        routes.put("verify-otp", request -> {
            String msisdn = msisdnOf(request.get("mobile_no"));
            // A number with no pending code never verifies, since request.get never gives null to
            // equal the missing code.
            boolean verified = msisdn != null && request.get("otp").equals(codes.get(msisdn));
            JsonObject answer = answerB(verified, verified ? "Verified" : "The code you entered is incorrect");
            // True for a number with no user yet, worked out before the user is created below.
            answer.addProperty("is_register", verified && !users.containsKey(msisdn));
            answer.addProperty("rechargeDateBeforeServer", false);
            if (!verified) return answer;
            // Removed on success, so each code signs in once.
            codes.remove(msisdn);
            answer.addProperty("token", newSession(msisdn));
            // The first successful sign-in creates the user; later ones return the same profile.
            answer.add("response", profileOf(users.computeIfAbsent(msisdn, this::newUser)));
            return answer;
        });
    }

    /** Reports of each kind by number, in the order they came. */
    final Map<String, List<String>> reports = new ConcurrentHashMap<>();

    private JsonObject recorded(String kind, String msisdn, String report, String message) {
        // The key is "kind:number"; each list is synchronized and only ever appended to.
        reports.computeIfAbsent(kind + ":" + msisdnOf(msisdn), k -> java.util.Collections.synchronizedList(new ArrayList<>())).add(report);
        return answerB(true, message);
    }

    private JsonObject planAnswer(Request request, boolean success, String message) {
        // The user is found by the normalised number, and a user must already exist for the plan
        // answer.
        JsonObject user = users.get(String.valueOf(msisdnOf(request.get("msisdn"))));
        if (user == null) return answerB(false, "Please sign in");
        JsonObject answer = answerB(success, message);
        answer.add("user", profileOf(user));
        return answer;
    }

    /** One page ("items" a page) of a category's list, as a one-element list. */
    private JsonArray categoryPage(Request request, JsonObject row, JsonArray items) {
        // The page size comes from "items", 20 when it is absent or not digits.
        int size = request.get("items").matches("\\d+") ? Integer.parseInt(request.get("items")) : 20;
        int page = pageNumber(request);
        JsonObject category = new JsonObject();
        category.add("category_id", row.get("category_id"));
        category.add("category_name", row.get("category_name"));
        category.add("series", slice(items, (page - 1) * size, size));
        category.addProperty("current_page", page);
        // total is the page count by ceiling division: 45 items at 20 a page give (45 + 19) / 20 =
        // 3 pages, and an empty list still gives 1.
        category.addProperty("per_page", size);
        // "total" counts pages: the app stops asking once the page it got is the last.
        category.addProperty("total", Math.max(1, (items.size() + size - 1) / size));
        // Wrapped in a one-element list, the shape these category calls answer in.
        JsonArray answer = new JsonArray();
        answer.add(category);
        return answer;
    }

    /** A number as version B's sign-in takes it, in the "92" form; null when it is not one. */
    private static String msisdnOf(String number) {
        // Strips non-digits, then one leading 0, then prefixes "92" only to exactly "3" and nine
        // more digits. So "03" with nine more digits and "3" with nine more both become "92" and
        // ten digits, and "+92…" loses only the plus. Whatever fails validMsisdn gives null.
        String digits = number.replaceAll("\\D", "").replaceFirst("^0", "").replaceFirst("^(?=3\\d{9}$)", "92");
        return validMsisdn(digits) ? digits : null;
    }

    /** The user as version B's profile. */
    JsonObject profileOf(JsonObject user) {
        JsonObject profile = new JsonObject();
        // B keeps the number without its "92" and adds it where a call needs it.
        profile.addProperty("msisdn", user.get("mobile").getAsString().substring(2));
        profile.addProperty("userid", user.get("uid").getAsString());
        profile.add("gender", user.get("gender"));
        // First and last name joined by a space and trimmed, so a user with only a first name has
        // no trailing space and one with neither gets "".
        profile.addProperty("name", (user.get("first_name").getAsString() + " " + user.get("last_name").getAsString()).trim());
        profile.add("birth_date", user.get("dob"));
        JsonObject plan = held(user);
        // 0 when nothing is held; otherwise the held package's id, which must be numeric.
        profile.addProperty("plan_id", plan == null ? 0 : plan.get("id").getAsInt());
        profile.addProperty("dateCreated", "");
        // The held plan is charged again when its validity ("1 day", "30 days") has run from the day it was charged.
        String charged = plan == null ? null : charges.get(packageKey(user, plan.get("id").getAsString()));
        // Only when the held plan has a recorded charge day: validity's first word is the day
        // count, so "30 days" charged on day D gives next_charge D plus 30, as ISO yyyy-MM-dd
        // text.
        if (charged != null) {
            int days = Integer.parseInt(plan.get("validity").getAsString().split(" ")[0]);
            profile.addProperty("next_charge", java.time.LocalDate.parse(charged).plusDays(days).toString());
        }
        // B loads the picture by URL; a user without one gets an address the stand-in serves nothing at.
        String picture = user.get("picture_url").getAsString();
        // A user without a picture gets an address under avatars/ that handle answers with 404.
        profile.addProperty("image", picture.isEmpty() ? url() + "avatars/" + user.get("uid").getAsString() + ".jpg" : picture);
        return profile;
    }

    private static JsonObject category(JsonElement type, String key, JsonArray items) {
        // A category's id and name come from a channel type's id and type fields, the id as text.
        JsonObject category = new JsonObject();
        category.addProperty("category_id", type.getAsJsonObject().get("id").getAsString());
        category.addProperty("category_name", type.getAsJsonObject().get("type").getAsString());
        category.add(key, items);
        return category;
    }

    /** Each channel's programs make one row of series. */
    private JsonArray homeSeries() {
        JsonArray rows = new JsonArray();
        // One row per channel in data order, its programs as series; a channel without programs
        // gives no row, and category_id is the channel_id as text.
        for (JsonElement item : data.getAsJsonArray("channels")) {
            JsonObject channel = item.getAsJsonObject();
            JsonArray items = new JsonArray();
            for (JsonElement program : data.getAsJsonArray("programs")) {
                // Programs join a channel on channel_slug exactly, case included.
                if (program.getAsJsonObject().get("channel_slug").getAsString().equals(channel.get("channel_slug").getAsString())) {
                    items.add(series(program.getAsJsonObject()));
                }
            }
            if (items.size() == 0) continue;
            JsonObject row = new JsonObject();
            row.addProperty("category_id", channel.get("channel_id").getAsString());
            row.addProperty("category_name", channel.get("channel_name").getAsString());
            row.add("series", items);
            rows.add(row);
        }
        return rows;
    }
}
