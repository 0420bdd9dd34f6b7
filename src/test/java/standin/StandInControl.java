package standin;

/** What the tests alone change or read in the stand-in: paid packages for a user, the lowest version the server lets in, the watch time it heard. */
public final class StandInControl {
    private StandInControl() {
    }

    public static void payBundle(StandInServer server, String msisdn) {
        server.users.get(msisdn).addProperty("is_bundle_Subscribed", true);
    }

    public static void payRegular(StandInServer server, String msisdn) {
        server.users.get(msisdn).getAsJsonObject("subscription").addProperty("subscribed", true);
    }

    /** The seconds each user reported per package, as "uid:package". */
    public static java.util.Map<String, String> timeSpent(StandInServer server) {
        return server.timeSpent;
    }

    public static void requireVersion(StandInServer server, int code) {
        server.data.getAsJsonObject("version").addProperty("min_code", code);
    }
}
