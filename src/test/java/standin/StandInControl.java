package standin;

/** What the tests alone change in the stand-in: a paid bundle for a user, and the lowest version the server lets in. */
public final class StandInControl {
    private StandInControl() {
    }

    public static void payBundle(StandInServer server, String msisdn) {
        server.users.get(msisdn).addProperty("is_bundle_Subscribed", true);
    }

    public static void requireVersion(StandInServer server, int code) {
        server.data.getAsJsonObject("version").addProperty("min_code", code);
    }
}
