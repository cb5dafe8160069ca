package backend;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in routes of check-in (issue 10): the 3-day sign-in of app.checkin.dialog.CheckInDialog and
 * SignInEntranceView ("application/checkin-list", "application/checkin"; the last day grants a year
 * of VIP, kept in HistoryRoutes' member state that "pay/pay-user-detail" answers) and the VIP page's
 * price options ("pay/pay-options").
 */
public final class CheckinRoutes {

    private CheckinRoutes() {
    }

    /** The 3-day sign-in state of the one user. */
    public static class SignIn {
        public int today;
        public final boolean[] signed = new boolean[3];
    }

    public static SignIn signIn(BackendServer server) {
        return (SignIn) server.state.computeIfAbsent("checkin.signIn", k -> new SignIn());
    }

    /** The price options the VIP page lists (a JSONArray of options), set by a test; none by default. */
    public static void setPayOptions(BackendServer server, JSONArray options) {
        server.state.put("checkin.payOptions", options);
    }

    public static void install(BackendServer s) {
        s.route("application/checkin-list", (req, srv) -> {
            SignIn in = signIn(srv);
            JSONArray list = new JSONArray();
            synchronized (in) {
                for (boolean day : in.signed) {
                    list.put(new JSONObject().put("ischeckin", day));
                }
                return srv.ok(new JSONObject().put("todayindex", in.today).put("checkinList", list)
                        .put("extra", new JSONObject().put("isAward", in.signed[in.signed.length - 1])));
            }
        });
        s.route("application/checkin", (req, srv) -> {
            SignIn in = signIn(srv);
            synchronized (in) {
                if (in.signed[in.today]) {
                    return srv.ok(new JSONObject().put("result", false));
                }
                in.signed[in.today] = true;
                if (in.today == in.signed.length - 1) {
                    HistoryRoutes.Member member = HistoryRoutes.member(srv);
                    member.vip = true;
                }
                return srv.ok(new JSONObject().put("result", true));
            }
        });
        s.route("pay/pay-options", (req, srv) -> {
            Object options = srv.state.get("checkin.payOptions");
            return srv.ok(new JSONObject().put("options", options == null ? new JSONArray() : options));
        });
    }
}
