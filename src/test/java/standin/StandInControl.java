package standin;

/** What the tests alone change or read in the stand-in: paid packages for a user, the lowest version the server lets in, the watch time it heard. */
public final class StandInControl {
    private StandInControl() {
    }

    public static void payBundle(StandInServer server, String msisdn) {
        server.users.get(msisdn).addProperty("is_bundle_Subscribed", true);
    }

    /** The user holds the first regular package, with its details as the server sends a held one. */
    public static void payRegular(StandInServer server, String msisdn) {
        com.google.gson.JsonObject subscription = server.users.get(msisdn).getAsJsonObject("subscription");
        subscription.addProperty("subscribed", true);
        for (com.google.gson.JsonElement plan : server.data.getAsJsonArray("packages")) {
            if (plan.getAsJsonObject().get("type").getAsString().equals("regular")) {
                com.google.gson.JsonObject details = new com.google.gson.JsonObject();
                details.add("id", plan.getAsJsonObject().get("id"));
                details.add("title", plan.getAsJsonObject().get("title"));
                subscription.add("packageDetails", details);
                return;
            }
        }
    }

    /** From now on every charge succeeds: the user's regular subscription holds the package charged for. */
    public static void chargeSubscriptions(StandInServer server) {
        server.routes.put("api/subscribe", request -> {
            com.google.gson.JsonObject user = server.userOf(request);
            user.getAsJsonObject("subscription").addProperty("subscribed", true);
            com.google.gson.JsonObject details = new com.google.gson.JsonObject();
            details.addProperty("id", request.get("package_id"));
            user.getAsJsonObject("subscription").add("packageDetails", details);
            com.google.gson.JsonObject answer = StandInServer.answer(true, "You are subscribed");
            answer.add("data", user);
            return answer;
        });
    }

    /** The seconds each user reported per package, as "uid:package". */
    public static java.util.Map<String, String> timeSpent(StandInServer server) {
        return server.timeSpent;
    }

    /** The view-all grids and the shows picker come the given number of items a page. */
    public static void gridPages(StandInServer server, int size) {
        server.data.getAsJsonObject("home").addProperty("grid_page_size", size);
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
