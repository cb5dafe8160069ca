package backend;

import org.json.JSONObject;

import docconvert.DocConvertServer;
import facechange.FaceChangeServer;

/**
 * The history area's routes on the backend stand-in: the API-market signature of a document
 * conversion request (ali/api-market-sign: the signature the conversion stand-in checks), the
 * face-change signature (SignV3: the TC3 headers the face-change stand-in checks, see FaceChangeServer.sign) and the
 * member detail (pay/pay-user-detail: VIP flag, VIP end time and how long the answer stays valid,
 * from {@link Member} kept in the server's state under "history.member").
 */
public class HistoryRoutes {

    public static class Member {
        public boolean vip;
        public String vipTime = "";
        /** Seconds the app may trust the answer. */
        public long validTime = 600;
    }

    public static Member member(BackendServer server) {
        return (Member) server.state.computeIfAbsent("history.member", k -> new Member());
    }

    public static void install(BackendServer s) {
        s.route("ali/api-market-sign", (req, srv) -> {
            String contentType = req.param("contenttype");
            String path = req.param("path");
            String method = req.param("method");
            if (contentType == null || path == null || method == null) {
                return srv.error(0, "missing parameter");
            }
            return srv.ok(new JSONObject().put("sign", DocConvertServer.sign(method, contentType, path)));
        });
        s.route("SignV3", (req, srv) -> {
            String payload = req.param("requestPayload");
            if (payload == null || req.param("action") == null || req.param("endpoint") == null) {
                return srv.error(0, "missing parameter");
            }
            long timestamp = System.currentTimeMillis() / 1000;
            return srv.ok(new JSONObject().put("Authorization", FaceChangeServer.sign(req.param("service"), payload, timestamp))
                    .put("Host", req.param("endpoint")).put("Content-Type", "application/json; charset=utf-8")
                    .put("X-TC-Timestamp", String.valueOf(timestamp)).put("X-TC-Version", req.param("version"))
                    .put("X-TC-Action", req.param("action")).put("X-TC-Region", req.param("region")));
        });
        s.route("pay/pay-user-detail", (req, srv) -> {
            Member m = member(srv);
            return srv.ok(new JSONObject().put("isvip", m.vip).put("vipTime", m.vipTime).put("surplus", m.validTime));
        });
    }
}
