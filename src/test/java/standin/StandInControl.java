package standin;

/** What the tests alone change or read in the stand-in: paid packages for a user, the lowest version the server lets in, the watch time it heard. */
public final class StandInControl {
    private StandInControl() {
    }

    public static void payBundle(StandInServer server, String msisdn) {
        hold(server, server.users.get(msisdn), plan(server, "is_bundle", null), 0);
    }

    /** The user holds the package with the id, charged today. */
    public static void pay(StandInServer server, String msisdn, String id) {
        hold(server, server.users.get(msisdn), plan(server, "id", id), 0);
    }

    /** The user holds the first regular package, charged today. */
    public static void payRegular(StandInServer server, String msisdn) {
        payRegular(server, msisdn, 0);
    }

    /** The user holds the first regular package, charged the given number of days ago (on the carrier's clock, GMT+5). */
    public static void payRegular(StandInServer server, String msisdn, int daysAgo) {
        hold(server, server.users.get(msisdn), plan(server, "type", "regular"), daysAgo);
    }

    /** From now on every charge succeeds: the user holds the package charged for (the one named, the switch package, the bundle, or for a renewal the one held). */
    public static void chargeSubscriptions(StandInServer server) {
        server.routes.put("api/subscribe", request -> {
            com.google.gson.JsonObject user = server.userOf(request);
            String kind = request.get("kind");
            hold(server, user, kind.equals("package") ? plan(server, "id", request.get("package_id")) : kind.equals("switch") ? plan(server, "is_switch", null)
                    : kind.endsWith("bundle") ? plan(server, "is_bundle", null) : server.held(user), 0);
            com.google.gson.JsonObject answer = StandInServer.answer(true, "You are subscribed");
            answer.add("data", user);
            return answer;
        });
    }

    /** The first package whose entry is the value, or that has the flag when value is null. */
    private static com.google.gson.JsonObject plan(StandInServer server, String key, String value) {
        for (com.google.gson.JsonElement plan : server.data.getAsJsonArray("packages")) {
            com.google.gson.JsonElement entry = plan.getAsJsonObject().get(key);
            if (entry != null && (value == null ? entry.getAsBoolean() : entry.getAsString().equals(value))) return plan.getAsJsonObject();
        }
        return null;
    }

    /** The user holds the package as the server sends a held one (the bundle as the bundle, a premium one in the premium subscription), charged daysAgo. */
    private static void hold(StandInServer server, com.google.gson.JsonObject user, com.google.gson.JsonObject plan, int daysAgo) {
        if (plan == null) return;
        server.charges.put(StandInServer.packageKey(user, plan.get("id").getAsString()), java.time.LocalDate.now(java.time.ZoneId.of("GMT+5")).minusDays(daysAgo).toString());
        com.google.gson.JsonObject details = new com.google.gson.JsonObject();
        details.add("id", plan.get("id"));
        details.add("title", plan.get("title"));
        // The user's subscription names a package from the first one held on, of any kind, as the app reads it on leaving.
        if (!user.getAsJsonObject("subscription").has("packageDetails")) user.getAsJsonObject("subscription").add("packageDetails", details);
        if (plan.has("is_bundle")) {
            user.addProperty("is_bundle_Subscribed", true);
            return;
        }
        com.google.gson.JsonObject subscription = user.getAsJsonObject(plan.get("type").getAsString().equals("premium") ? "premium_subscription" : "subscription");
        subscription.addProperty("subscribed", true);
        subscription.add("packageDetails", details);
    }

    /** The seconds each user reported per package, as "uid:package". */
    public static java.util.Map<String, String> timeSpent(StandInServer server) {
        return server.timeSpent;
    }

    /** The view-all grids, the shows picker and My List come the given number of items a page. */
    public static void gridPages(StandInServer server, int size) {
        server.data.getAsJsonObject("home").addProperty("grid_page_size", size);
    }

    /** The stand-in serves the bytes as a picture at the path. */
    public static void picture(StandInServer server, String path, byte[] bytes) {
        server.pictures.put(path, bytes);
    }

    public static void requireVersion(StandInServer server, int code) {
        server.data.getAsJsonObject("version").addProperty("min_code", code);
    }

    /** How many favourites, watch-list entries or history items the stand-in holds for the user; -1 when the user is gone. */
    public static int held(StandInServer server, String msisdn, String kind) {
        com.google.gson.JsonObject user = server.users.get(msisdn);
        if (user == null) return -1;
        if (kind.equals("history")) return server.historyOf(user).size();
        return server.setOf(kind.equals("favourites") ? server.favourites : server.watchLists, user).size();
    }

    /** The user's name, gender and date of birth as the stand-in holds them, space-separated. */
    public static String profile(StandInServer server, String msisdn) {
        com.google.gson.JsonObject user = server.users.get(msisdn);
        return String.join(" ", user.get("first_name").getAsString(), user.get("last_name").getAsString(),
                user.get("gender").getAsString(), user.get("dob").getAsString());
    }

    /** What version B reported of a kind ("answers", "watchHistory", "activity") for the number. */
    public static java.util.List<String> reports(StandInServer server, String kind, String msisdn) {
        return server.reports.getOrDefault(kind + ":" + msisdn, java.util.List.of());
    }
}
