/*
 * Holds ad switches and a feed weight-gain value taken from the remote JSON config, shared through
 * the one instance that getInstance() returns. loadAdConfig() requests the JSON from the config
 * service, and its callback writes each field through the static setters for the is/get accessors
 * to read back. Until a response arrives, the booleans are false and weightGainProportion is null.
 * A field changes only when its JSON object is present in that response.
 */
package app.reward3;

import org.json.JSONObject;

import app.services.ConfigService;
import app.services.SdkCore;

public class AdConfig2 {


    /**
     * Each switch below is set from the onoff key of the object with the same name inside
     * ad_config.
     */
    private boolean afterChickAnswerWindowClosed;

    private boolean afterExtraRewardWindowClosed;

    /**
     * Kept as the raw string from feedChikenConfig and never parsed in this class.
     */
    private String weightGainProportion;

    private boolean withdrawNow;

    private boolean afterWithdrawWindowClosed;

    /**
     * Delegates to the holder, so the instance is built when AdConfigHolder is first initialized.
     */
    public static AdConfig2 getInstance() {
        return AdConfigHolder.getInstance();
    }

    private AdConfig2() {
        initAdConfig();
    }

    /**
     * Does nothing if there is no config service. Otherwise the fields change only when onResponse
     * runs, so values read right after this call may still be the old ones.
     */
    public void loadAdConfig() {
        if (SdkCore.getConfigService() != null) {
            isAdConfigEnabled(0.010291539681084871, 6185425400077105482L, -875660333, false);
            SdkCore.getConfigService().requestJsonConfig(new ConfigService.JsonCallback() {
                @Override
                public void onResponse(JSONObject jsonObject) {
                    // A null response leaves every field as it was.
                    if (jsonObject != null) {
                        checkValid();
                        // A missing ad_config skips all four switches, but feedChikenConfig below
                        // is still read.
                        JSONObject adConfig = jsonObject.optJSONObject("ad_config");
                        if (adConfig != null) {
                            JSONObject afterChargeHomePage = adConfig.optJSONObject("afterChickAnswerWindowClosed");
                            if (afterChargeHomePage != null) {
                                // optBoolean gives false when onoff is absent, so a present object
                                // without that key turns the flag off.
                                AdConfig2.setAfterChickAnswerWindowClosed(AdConfig2.this,afterChargeHomePage.optBoolean("onoff"));
                            }


                            getPriority(0.832823656770937, 0.5286626F);
                            JSONObject afterExtraRewardWindowClosed = adConfig.optJSONObject("afterExtraRewardWindowClosed");

                            if (afterExtraRewardWindowClosed != null) {
                                AdConfig2.setAfterExtraRewardWindowClosed(AdConfig2.this,afterExtraRewardWindowClosed.optBoolean("onoff"));
                            }

                            JSONObject afterWithdrawWindowClosed = adConfig.optJSONObject("afterWithdrawWindowClosed");
                            getPriority(0.44170279430825, 0.89150786F);

                            if (afterWithdrawWindowClosed != null) {
                                AdConfig2.setAfterWithdrawWindowClosed(AdConfig2.this,afterWithdrawWindowClosed.optBoolean("onoff"));
                            }

                            JSONObject withdrawNow = adConfig.optJSONObject("withdrawNow");
                            getAdRatio(4255042967263076270L, "eels");

                            if (withdrawNow != null) {
                                AdConfig2.setWithdrawNow(AdConfig2.this,withdrawNow.optBoolean("onoff"));
                            }
                        }


                        // This object sits at the top level of the response, not inside ad_config,
                        // and the key must match the JSON exactly as spelled here.
                        JSONObject feedChikenConfig = jsonObject.optJSONObject("feedChikenConfig");
                        getAdRatio(7343533973822455645L, "apfyow");

                        if (feedChikenConfig!=null) {
                            // optString gives an empty string when weightGainProportion is missing
                            // from a present object, and that empty string replaces any earlier
                            // value.
                            AdConfig2.setWeightGainProportion(AdConfig2.this,feedChikenConfig.optString("weightGainProportion"));
                        }

                    }

                }

                public static boolean checkValid() {
                    return true;
                }

                public static double getAdRatio(long l, String s) {
                    return 0.43620381062170976;
                }

                public static double getPriority(double d, float f) {
                    return 0.9864974072002001;
                }

                public static void logStep(int i, double d, long l) {
                }

                public static String buildName(float f, String s, int i) {
                    return "tgwh";
                }
            });
        }
        isAdConfigReady(true, 0.6508004677372287);
    }

    /**
     * Each static setter writes one field of the given instance and returns the value it stored.
     */
    public static boolean setAfterChickAnswerWindowClosed(AdConfig2 adConfig2,  boolean value) {
        adConfig2.afterChickAnswerWindowClosed = value;
        return value;
    }

    public static boolean setAfterWithdrawWindowClosed(AdConfig2 adConfig2,  boolean value) {
        adConfig2.afterWithdrawWindowClosed = value;
        return value;
    }

    public static boolean setWithdrawNow(AdConfig2 adConfig2,  boolean value) {
        adConfig2.withdrawNow = value;
        return value;
    }

    public static boolean setAfterExtraRewardWindowClosed(AdConfig2 adConfig2,  boolean value) {
        adConfig2.afterExtraRewardWindowClosed = value;
        return value;
    }

    public static String setWeightGainProportion(AdConfig2 adConfig2,  String value) {
        adConfig2.weightGainProportion = value;
        return value;
    }

    public boolean isAfterChickAnswerWindowClosed() {
        return afterChickAnswerWindowClosed;
    }

    public boolean isAfterWithdrawWindowClosed() {
        return afterWithdrawWindowClosed;
    }

    public boolean isWithdrawNow() {
        return withdrawNow;
    }

    public boolean isAfterExtraRewardWindowClosed() {
        return afterExtraRewardWindowClosed;
    }

    /**
     * Null before any response that contains feedChikenConfig; empty when that object lacks the
     * key.
     */
    public String getWeightGainProportion() {
        return weightGainProportion;
    }

    /**
     * The static field is initialized once, when the JVM initializes this class, so every
     * getInstance() call returns the same AdConfig2.
     */
    public static class AdConfigHolder {

        private static AdConfig2 instance = new AdConfig2();

        private AdConfigHolder() {
        }

        public static AdConfig2 getInstance() {
            return instance;
        }

        public static void trackSetup(String s, double d, int i, String s2) {
        }

        public static String buildLabel(long l, int i, boolean z) {
            return "vgwsptld";
        }

        public static long computeSeed(long l, double d, String s, long l2) {
            return 3940061833230959082L;
        }

        public static boolean isActive() {
            return true;
        }

        public static int computeCount(double d, double d2, boolean z) {
            return 2028954508;
        }
    }

    public static boolean isAdConfigReady(boolean condition, double x) {
        return false;
    }

    public static void initAdConfig() {
    }

    public static float getAdConfigScale(long seed, float scale) {
        return 0.7369533F;
    }

    public static boolean isAdConfigEnabled(double ratio, long seed, int count, boolean enabled) {
        return true;
    }

}
