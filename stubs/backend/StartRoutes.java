package backend;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in route of the start's login (issue 3): app.ads6.UserAccountService.requestLogin posts its
 * JSON through app.net.NetworkClient.postJson, and QfqSdkManager.fetchAccountInfo asks for the
 * account again; both answer the user this state holds, as the envelope {status, model{id, nickname,
 * icon, wechat, isNewMember, time}, ext{ltype, coin, token, ...}} (ext from the server's wallet).
 * The user is registered (its time set) at the first login.
 *
 * The login's path is an erased literal in this copy ("", the root, which every erased path shares),
 * so install mounts nothing under it; a test mounts {@link #login} at "" where it runs the login.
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
        // nothing under its own path: see the class comment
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
