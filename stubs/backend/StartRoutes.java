package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in routes of the ad layer's backend calls (app.net.NetworkClient as ads.shared2.ServiceContract):
 * - "user/login": app.ads6.UserAccountService.requestLogin posts its JSON through
 *   NetworkClient.postJson, and QfqSdkManager.fetchAccountInfo asks for the account again; both answer
 *   the user this state holds, as the envelope {status, model{id, nickname, icon, wechat, isNewMember,
 *   time}, ext{ltype, coin, token, ...}} (ext from the server's wallet). The user is registered (its
 *   time set) at the first login.
 * - "risk/report" (RiskAdManager's risk report), "risk/event" (ServiceContract.report) and "ad/event"
 *   (an ad's EventBuilder.report): each report is answered with the count of those at its path.
 * - "pay/pay-channels" (PayManager's channels): the JSONArray of {platform, channel} kept in the state
 *   under "pay.channels"; none until set.
 * The other ServiceContract calls stop in the app before they are sent (README), so none is served.
 */
public final class StartRoutes {

    /** The signed-in user, as the login answers it. */
    public static class User {
        public String nickname = "player";
        public String icon = "";
        /** 1 = bound to WeChat. */
        public int wechat;
        public boolean isNewMember = true;
        /** Registration time; set at the first login. */
        public String time;
    }

    public static User user(BackendServer server) {
        return (User) server.state.computeIfAbsent("user", k -> new User());
    }

    public static void install(BackendServer server) {
        server.route("user/login", StartRoutes::login);
        server.route("risk/report", StartRoutes::countReports);
        server.route("risk/event", StartRoutes::countReports);
        server.route("ad/event", StartRoutes::countReports);
        server.route("pay/pay-channels", (req, srv) -> srv.ok(srv.state.getOrDefault("pay.channels", new JSONArray())));
    }

    /** A report (its body JSON): answers how many have come to its path, which the server's request log holds. */
    private static BackendServer.Reply countReports(BackendServer.Request req, BackendServer srv) throws Exception {
        req.json();
        long count = srv.requests().stream().filter(r -> r.path.equals(req.path)).count();
        return srv.ok(new JSONObject().put("count", count));
    }

    public static BackendServer.Reply login(BackendServer.Request req, BackendServer srv) throws Exception {
        User user = user(srv);
        synchronized (user) {
            if (user.time == null) {
                user.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
            }
            return srv.ok(new JSONObject().put("id", srv.wallet.uid).put("nickname", user.nickname)
                    .put("icon", user.icon).put("wechat", user.wechat)
                    .put("isNewMember", user.isNewMember).put("time", user.time));
        }
    }
}
