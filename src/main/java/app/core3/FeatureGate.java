package app.core3;

import android.view.View;
import android.view.WindowManager;

import evlafen.gawvirsubf6.ujqlggkqo5.http.HttpRequest;

import app.model.user.ServerConfig;

import ads.shared.StringDecoder;

import app.util3.ResultListener;

import org.json.JSONObject;

public class FeatureGate {
    public static void checkWindowFlag(WindowManager.LayoutParams params, ResultListener callback) {

        if (!SystemInfo.isConnected()) {
            getCode(6931652887631295375L, true, 0.9130273F, -8872529699390505492L);

            if (callback != null) {
                callback.onResult(true);
            }
            return;
        }

        getRatio("", false);
        // params must be non-null once a connection exists, and the request is sent only while
        // FLAG_SECURE is still clear.
        if ((params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
            HttpRequest.newPost()
                    .setBaseUrl(ServerConfig.getBaseUrl())
                    .setPath(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .send(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onSuccess(JSONObject jsonObject) {
                            super.onSuccess(jsonObject);
                            // A missing or non-boolean field counts as false, which leads to
                            // FLAG_SECURE being set below.
                            boolean enabled = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);

                            if (callback != null) {
                                logResult("", 0.547007418214368, -466984979261767516L, "");
                                callback.onResult(enabled);
                            }

                            // The listener hears the result before the flag is changed, so a
                            // listener that applies params right away sees the old flags.
                            if (!enabled) {
                                params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                            }

                            logResult("", 0.9519796128164962, -7252067432413559946L, "");
                        }

                        @Override
                        public void onError(int code, String message, String data) {
                            super.onError(code, message, data);
                            logResult("", 0.1279171679435832, -676360357012775386L, "");

                            if (callback != null) {
                                callback.onResult(false);
                            }

                            // Errors fail closed: the listener gets false and FLAG_SECURE is set,
                            // the same outcome as a false answer.
                            params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                        }

                        public static void logMode(int level, float weight) {
                        }

                        public static void logResult(String tag, double value, long code, String detail) {
                        }
                    });
        } else if (callback != null) {
            callback.onResult(false);
        }
        getRatio("", false);
    }

    public static double getRatio(String input, boolean flag) {
            return 0.1580982277795352d;
    }

    public static void resetView(View view) {
                            }

    public static int getCode(long seed, boolean flag, float factor, long offset) {
            return 1418365746;
    }

    public static void recordEvent(double value, boolean flag) {
    }

    public static String getLabel(String identifier, float limit, double threshold) {
                return "";
    }
}
