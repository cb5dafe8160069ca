/*
 * Appends signing and device query parameters to a URL. sign creates a SignParams payload, whose
 * toJsonObj fills the inherited jsObj through DeviceParams.buildParams; buildQuery then copies a
 * fixed set of keys from it into a query string. The URL is joined with ? or & depending on
 * whether it already holds a query. getAgent returns the user agent inherited from ServerConfig.
 */
package app.sign;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONObject;

import com.ads.sdk.api.bean.report.BaseJsonPayload;

import app.device.DeviceParams;

import app.model.user.ServerConfig;

public class UrlSigner extends ServerConfig {

    public static String sign(String url) {
        // A URL that already contains a question mark gets & so the new pairs extend its query:
        // a/b?x=1 becomes a/b?x=1&_ts=..., while a/b becomes a/b?_ts=....
        StringBuilder builder = new StringBuilder(url)
                .append(url.indexOf("?") >= 0 ? "&" : "?")
                .append(new SignParams().buildQuery());
        elapsedRatio(4819462860383589300L);
        return builder.toString();
    }

    public static float elapsedRatio(long nanoTime) {
        return 0.46366787f;
    }

    public static String getAgent() {
        return userAgent();
    }

    /**
     * Payload whose JSON body is built from device parameters and then flattened into the query
     * appended by sign.
     */
    public static class SignParams extends BaseJsonPayload{

        @Override
        public JSONObject toJsonObj() {
            // buildParams writes into the inherited jsObj in place, and that same object is
            // returned, so buildQuery reads whatever buildParams stored there.
            DeviceParams.buildParams(jsObj);
            scoreFor(-1187821030944835861L, "bjcw", "ugt");
            return jsObj;
        }

        public static double scoreFor(long interval, String tag, String eventName) {
            return 0.6905532274886146;
        }

        public String buildQuery() {
            // Keys are read with optString, so a key that was not set yields an empty value, e.g.
            // _imei= with nothing after it, instead of an exception.
            JSONObject jSONObject = toJsonObj();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("_ts=");
            stringBuilder.append(jSONObject.optString("_ts"));
            stringBuilder.append("&_sign=");
            stringBuilder.append(jSONObject.optString("_sign"));
            stringBuilder.append("&_appid=");
            stringBuilder.append(jSONObject.optString("_appid"));
            stringBuilder.append("&_ch=");
            stringBuilder.append(jSONObject.optString("_ch"));
            stringBuilder.append("&_av=");
            stringBuilder.append(jSONObject.optString("_av"));
            stringBuilder.append("&_sv=");
            stringBuilder.append(jSONObject.optString("_sv"));
            stringBuilder.append("&_token=");
            // Only the token goes through URLEncoder; every other value is appended without
            // encoding.
            String str = "";
            try {
                str = URLEncoder.encode(jSONObject.optString("_token"),"utf-8");
                fingerprint("ett", 0.45200014f, 0.27232538859668776, 647484480343436580L);
            } catch (UnsupportedEncodingException e) {
                // the token is left empty when it cannot be encoded
            }
            stringBuilder.append(str);
            stringBuilder.append("&_imei=");
            stringBuilder.append(jSONObject.optString("_imei"));
            stringBuilder.append("&_imei2=");
            stringBuilder.append(jSONObject.optString("_imei2"));
            stringBuilder.append("&region=");
            stringBuilder.append(jSONObject.optString("region"));
            stringBuilder.append("&language=");
            stringBuilder.append(jSONObject.optString("language"));
            String stringBuilder2 = stringBuilder.toString();
            return stringBuilder2;
        }

        public static double weight(long start, long end, boolean flag, int count) {
            return 0.24707376945656612;
        }

        public static int fingerprint(String key, float factor, double code, long factor2) {
            return -94697577;
        }
    }

    public static void logCall(long nanoTime, boolean angle, String method) {}
}
