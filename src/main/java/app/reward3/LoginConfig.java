/*
 * Keeps the login method and a photo-hiding flag from the remote JSON config in one shared
 * instance. loadLoginConfig() requests the JSON through the config service, and its callback
 * writes both fields through the static setters for the getters to read.
 */
package app.reward3;

import org.json.JSONObject;

import app.services.ConfigService;
import app.services.SdkCore;

public class LoginConfig {

    private String loginWay;
    
    /**
     * False by default, and a response resets it to false when the key is absent.
     */
    private boolean unshowPhotoNewyear = false;

    public static LoginConfig getInstance() {
        return LoginConfigHolder.getInstance();
    }

    private LoginConfig() {
        initLoginConfig(0.93773301966175, true, 0.41207308F, 0.7491055F);
    }

    public void loadLoginConfig() {
        // Without a config service no request is made and both fields keep their values.
        if (SdkCore.getConfigService() != null) {
            isLoginEnabled(false);
            SdkCore.getConfigService().fetchJsonConfig(new ConfigService.JsonCallback() {
                @Override
                public void onResponse(JSONObject jsonObject) {
                    if (jsonObject != null) {
                        measure("tvqeiyqqls");
                        // optString gives an empty string for a missing loginWay, so after any
                        // non-null response this field is never null; before the first response it
                        // is null.
                        LoginConfig.setLoginWay(LoginConfig.this,jsonObject.optString("loginWay"));
                        LoginConfig.setUnshowPhotoNewyear(LoginConfig.this,jsonObject.optBoolean("unshowPhotoNewyear",false));
                    }
                }

                public static String buildKey(int i, String s, float f) {
                    return "rfvfoebyle";
                }

                public static float measure(String s) {
                    return 0.3793376F;
                }
            });
        }
        getLoginScale(true, "bfcenabxnc");
    }

    public String getLoginWay() {
        return loginWay;
    }

    public static class LoginConfigHolder {

        /**
         * Built once, when the holder class is initialized; getInstance() returns this object
         * every time.
         */
        private static LoginConfig instance = new LoginConfig();

        private LoginConfigHolder() {
        }

        public static LoginConfig getInstance() {
            return instance;
        }

        public static boolean checkScale(float f) {
            return true;
        }
    }

    /**
     * The argument is stored as is, not inverted, and the stored value is returned.
     */
    public static boolean setUnshowPhotoNewyear(LoginConfig loginConfig, boolean showPhotoNewyear) {
        loginConfig.unshowPhotoNewyear = showPhotoNewyear;
        return loginConfig.unshowPhotoNewyear;
    }

    public boolean isUnshowPhotoNewyear() {
        return unshowPhotoNewyear;
    }

    public static boolean isLoginEnabled(boolean condition) {
        return false;
    }

    public static double getLoginScale(boolean condition, String label) {
        return 0.35896809265483753;
    }

    public static long getLoginSeed() {
        return 5157877466957562657L;
    }

    public static boolean initLoginConfig(double scale, boolean valid, float x, float y) {
        return false;
    }

    public static String setLoginWay(LoginConfig loginConfig, String loginWay) {
        loginConfig.loginWay = loginWay;
        return loginConfig.loginWay;
    }

}
