package backend;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in routes of check-in: the 3-day sign-in of app.checkin.dialog.CheckInDialog and
 * SignInEntranceView ("application/checkin-list", "application/checkin"; the last day grants a year
 * of VIP, kept in HistoryRoutes' member state that "pay/pay-user-detail" answers), the VIP page's
 * price options ("pay/pay-options"), the VIP order ("pay/pay-record", left unpaid: only the Alipay
 * stand-in could pay it) and the Alipay account binding ({@link #alipayBinding}).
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

    /**
     * The Alipay account binding of app.ads4.AuthHelper (PayService.payWithType(activity, 2, ...)): a
     * GET asks for the merchant's Alipay partner id, a POST hands on the authorisation Alipay granted
     * and binds the account (state "checkin.alipayBound"). Its paths, and the key AuthHelper reads the
     * partner id under, are erased literals in this copy ("", the root that every erased path shares),
     * so install mounts nothing; a test mounts this at "" where it runs the binding.
     */
    public static BackendServer.Reply alipayBinding(BackendServer.Request req, BackendServer srv) throws Exception {
        if ("GET".equals(req.method)) {
            return srv.ok(new JSONObject().put("", "2088000000000001"));
        }
        srv.state.put("checkin.alipayBound", Boolean.TRUE);
        return srv.ok(new JSONObject());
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
        // The order of VipPurchaseActivity / MemberPayDialog: numbered, for the amount and channel asked;
        // its data is the order string handed to Alipay, which AlipayHandler reads under an erased key
        // ("" in this copy).
        s.route("pay/pay-record", (req, srv) -> {
            String amount = req.param("amount");
            if (amount == null || !(Double.parseDouble(amount) > 0)) {
                return srv.error(1, "no amount");
            }
            String channel = req.param("channel");
            Object number = srv.state.merge("checkin.orders", 1, (a, b) -> (Integer) a + (Integer) b);
            String order = "out_trade_no=" + number + "&total_amount=" + amount + "&subject=VIP"
                    + (channel == null ? "" : "&channel=" + channel);
            return srv.ok(new JSONObject().put("addPayRecordResult", new JSONObject()
                    .put("id", number).put("data", new JSONObject().put("", order))));
        });
    }
}
