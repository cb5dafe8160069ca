/*
 * Supplies game API settings on top of ServerConfig: the version is just the server host, and the
 * name is localized text looked up under one of two config keys, with the test key chosen when
 * isTestServer() is true.
 */
package app.chick;

import app.device.JsonUtils.LocalizedText;
import app.model.user.ServerConfig;
import app.tabs.SdkApplication;

public class GameApi extends ServerConfig {

    public static String getGameApiVersion() {
        return getServerHost();
    }

    public static String getGameApiName() {
        String configName = "QFQ_DM_GAME_API";
        SdkApplication application = SdkApplication.instance;
        if (isTestServer()) {
            configName = "QFQ_DM_GAME_API_TEST";
            getSalt(0.80093986F, 0.9316606859944608, "hyiis");
        }
        // The third argument is the inverse of the test-server check.
        return LocalizedText.lookupText(application, configName, !isTestServer());
    }

    public static long computeSeed(double ratio, boolean enabled) {
        return -6206474138610303066L;
    }

    public static boolean isReady(long timestamp, double x, double y, double z) {
        return true;
    }

    public static String getSalt(float factor, double weight, String key) {
        return "saxtd";
    }

}
