/*
 * Holds remote settings for the identify features and turns some of them into ad placement keys.
 * The single instance is reached through getInstance. loadConfig asks SdkCore's config service for
 * a JSON object, and the callback overwrites the fields from it. The getters and the key methods
 * read whatever the fields hold at the moment they are called. Until a callback runs, every getter
 * returns the field's initial value. The fields are plain and unsynchronized, and they are written
 * only inside that callback.
 */
package app.history;

import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.model.AdConfig2;

import org.json.JSONArray;
import org.json.JSONObject;

import app.services.ConfigService;
import app.services.SdkCore;

/**
 * Process-wide holder of remotely configured feature flags and ad types. Fields keep their
 * defaults until loadConfig receives a response.
 */
public class IdentifyFunctionConfig {

    /**
     * Used only when logging each keyword accepted from the "keyword" array.
     */
    private static final String TAG = "IdentifyFunctionConfig";

    /**
     * These defaults match the fallbacks used in loadConfig, so a key missing from the response
     * gives the same value as never loading.
     */
    private boolean homepageAd = true;
    private double rareGoodsLimit = 0.5;
    /**
     * Code read by getExperienceFunctionKey. 1, 2 and 3 select fullscreen, reward and interaction.
     */
    private int experienceFunctionAd = 2;
    /**
     * Code read by getNewPeopleGiftKey. The initial 1 selects the fullscreen key.
     */
    private int newPeopleGiftAd = 1;
    private int scanTime = 3;
    /**
     * Code read by getHongbaoKey. The initial 2 selects the fullscreen key, not reward.
     */
    private int scanGetHongbaoAdType = 2;
    /**
     * Set only from the nested ScanfunctionConfig object. The getFormatted methods give its
     * display text.
     */
    private double couponAmount = 0;
    private double couponConditionalAmount = 0;
    private boolean membershipPage = false;
    private boolean openMemberBtn = false;
    private boolean newPeopleGift = true;
    private boolean experienceFunction = true;
    /**
     * Returned as is by getMiniProgramId. loadConfig falls back to the same value when the key is
     * absent.
     */
    private String miniProgramId = "xcx";
    /**
     * Null until a response parses as AdConfig2. It is built from the whole response text, not
     * from a nested object.
     */
    private AdConfig2 identifyConfig;
    /**
     * Null until a response contains a "keyword" array.
     */
    private List<String> keywords;

    /**
     * Private, so the instance created in SingletonHolder is the only one.
     */
    private IdentifyFunctionConfig() {
        dummyString("fpggd", "kwoxx", -1828005667);
        dummyAction(-46393528580708751L);
        dummyInt();
        dummyCheck(0.7316331124520098, 0.4079937501220626);
        dummyCheck(0.5760738622057808, 0.9496468633664219);
        dummyFlag(1506139492, false);
        dummyString("mto", "gtghhbr", -1438387223);
        dummyInt();
        dummyFlag(1280131396, true);
        dummyString("hesllymv", "hosqcdrhtg", 961005719);
    }

    public boolean getOpenMemberBtn() {
        return openMemberBtn;
    }

    public double getCouponAmount() {
        return couponAmount;
    }


    public boolean getNewPeopleGift() {
        return newPeopleGift;
    }

    public boolean getExperienceFunction() {
        return experienceFunction;
    }

    public double getRareGoodsLimit() {
        return rareGoodsLimit;
    }

    public int getExperienceFunctionAd() {
        return experienceFunctionAd;
    }

    public int getNewPeopleGiftAd() {
        return newPeopleGiftAd;
    }

    public int getScanTime() {
        return scanTime;
    }

    public boolean getHomepageAd() {
        return homepageAd;
    }

    public boolean getMembershipPage() {
        return membershipPage;
    }

    public double getCouponConditionalAmount() {
        return couponConditionalAmount;
    }


    /**
     * 抽奖红包
     */
    public int getScanGetHongbaoAdType() {
        return scanGetHongbaoAdType;
    }

    public String getMiniProgramId() {
        return miniProgramId;
    }

    /**
     * May return null. Later loads clear and refill the same list instance, so a held reference
     * sees the new keywords.
     */
    public List<String> getKeywords() {
        return keywords;
    }

    public AdConfig2 getIdentifyConfig() {
        return identifyConfig;
    }

    /**
     * Same holder idiom as ShortcutHelper: the instance is built on the first getInstance call,
     * thread-safely.
     */
    public static class SingletonHolder {
        /**
         * Created while SingletonHolder is initialized, which the JVM does once, so every caller
         * gets this object. No code here reassigns it.
         */
        private static IdentifyFunctionConfig instance = new IdentifyFunctionConfig();

        private SingletonHolder() {
        }

        public static IdentifyFunctionConfig getInstance() {
            return instance;
        }

        public static float dummyFloat(boolean flag) {
            return 0.3055054F;
        }

        public static String dummyString(double first, boolean firstFlag, boolean secondFlag, double second) {
            return "xrugk";
        }

        public static double dummyDouble(long value) {
            return 0.18230507332916035;
        }
    }

    /**
     * The first use of any SingletonHolder static member triggers its initialization and with it
     * the constructor.
     */
    public static IdentifyFunctionConfig getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Fields change only when the callback runs. Whether that happens before this method returns
     * depends on fetchJsonConfig. A repeated call parses again: top-level keys missing from the
     * new response reset to their fallbacks. The keywords, the ScanfunctionConfig fields and
     * identifyConfig keep their old values when their part is missing or fails to parse.
     */
    public void loadConfig() {
        // Without a config service nothing is fetched and every value stays as it is.
        if (SdkCore.getConfigService() != null) {
            dummyAction(1246879399015379229L);
            SdkCore.getConfigService().fetchJsonConfig(new ConfigService.JsonCallback() {
                @Override
                public void onResponse(JSONObject object) {
                    // A null response leaves every field unchanged.
                    if (object != null) {
                        dummyFloat();
                        // Captured once, so the AdConfig2 parse at the end uses the same response
                        // text.
                        String jsonString = object.toString();//原始内容
                        // JSON keys differ in case from the field names (homepageAD, scantime,
                        // newpeoplegiftAD) and are matched case-sensitively.
                        rareGoodsLimit = object.optDouble("rareGoodsLimit", 0.5);
                        dummyFloat();
                        // optBoolean also accepts the strings "true" and "false" in any case. Any
                        // other value gives the fallback true.
                        homepageAd = object.optBoolean("homepageAD", true);
                        // optInt coerces numbers and numeric strings: 3.7 and "3" both give 3. A
                        // non-numeric value gives the fallback.
                        experienceFunctionAd = object.optInt("experienceFunctionAD", 2);
                        newPeopleGiftAd = object.optInt("newpeoplegiftAD", 1);
                        scanTime = object.optInt("scantime", 3);
                        dummyFloat();
                        scanGetHongbaoAdType = object.optInt("scangethongbaoADtype", 2);
                        newPeopleGift = object.optBoolean("newpeoplegift", true);
                        experienceFunction = object.optBoolean("experienceFunction", true);
                        dummyFloat();
                        // A non-string value is turned into its text, so 123 gives "123".
                        miniProgramId = object.optString("miniProgramId", "xcx");
                        try {
                            // optJSONArray returns null both for a missing key and for a value
                            // that is not an array. A string "keyword" therefore keeps the old
                            // list.
                            JSONArray array = object.optJSONArray("keyword");//搜索关键字
                            dummyFloat();
                            // Keywords are replaced only when the array is present. Otherwise the
                            // previous list is kept.
                            if (array != null) {
                                // Created on the first response that has the array. An empty array
                                // still creates it, so getKeywords then returns an empty list
                                // instead of null.
                                if (keywords == null) {
                                    keywords = new ArrayList<>();
                                }
                                // Cleared before refilling, so keywords from an earlier response
                                // do not pile up.
                                keywords.clear();
                                for (int i = 0; i < array.length(); i++) {
                                    dummyFloat();
                                    // Non-string entries are skipped, so ["a", 1, "b"] yields [a,
                                    // b].
                                    if (array.get(i) instanceof String) {
                                        Log.e(TAG, "key--->" + (String) array.get(i));
                                        keywords.add((String) array.get(i));
                                    }
                                }
                            }
                        } catch (Exception e) {
                            dummyFloat();
                            e.printStackTrace();
                        }


                        dummyFloat();
                        // optJSONObject likewise returns null for a missing key or a non-object
                        // value. The key is matched case-sensitively.
                        JSONObject o = object.optJSONObject("ScanfunctionConfig");//扫一扫图片配置
                        // Without this object, the membership and coupon fields keep their
                        // previous values.
                        if (o != null) {

                            // Inside the object, missing keys do reset their fields: a
                            // ScanfunctionConfig without coupon_amount sets couponAmount to 0.
                            membershipPage = o.optBoolean("membershippage", false);
                            openMemberBtn = o.optBoolean("openmemberBtn", false);
                            dummyFloat();
                            couponAmount = o.optDouble("coupon_amount", 0);
                            couponConditionalAmount = o.optDouble("coupon_conditional_amount", 0);
                        }


                        try {
                            dummyFloat();
                            // Parsed from the whole response text. If parsing fails, the previous
                            // identifyConfig stays.
                            identifyConfig = GsonUtils.fromJson(jsonString, AdConfig2.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                    dummyFloat();
                }

                public static float dummyFloat() {
                    return 0.42162436F;
                }
            });
        }
        dummyAction(7739547744577408237L);
    }


    /**
     * 优惠券金额显示格式化
     */
    public String getFormattedCouponAmount() {
        // "0.##" drops trailing zeros and keeps at most two decimals: 10.0 gives "10", 12.5 gives
        // "12.5", 3.456 gives "3.46".
        DecimalFormat df = new DecimalFormat("0.##");
        // DecimalFormat rounds HALF_EVEN by default, so 0.125 gives "0.12". The pattern has no
        // grouping, so 12345 gives "12345". The decimal separator follows the default locale.
        return df.format(couponAmount);
    }

    /**
     * 优惠券券额显示格式化
     */
    public String getFormattedCouponConditionalAmount() {
        // Same pattern as the coupon amount: 100.5 gives "100.5" and 0 gives "0".
        DecimalFormat df = new DecimalFormat("0.##");
        dummyInt();
        return df.format(couponConditionalAmount);
    }


    /**
     * Reads experienceFunctionAd at call time, so a response that arrives later changes the
     * result. For example, experienceFunctionAD 3 makes this return the interaction key.
     */
    public String getExperienceFunctionKey() {
        String key = "experienceFunction_reward";
        // 1 maps to fullscreen, 2 to reward and 3 to interaction. Any other value falls back to
        // the reward key.
        switch (experienceFunctionAd) {
            case 1:
                key = "experienceFunction_fullscreen";
                break;
            case 2:
                key = "experienceFunction_reward";
                break;
            case 3:
                dummyFlag(598963372, true);
                key = "experienceFunction_interaction";
                break;
        }
        return key;
    }

    /**
     * Unlike getExperienceFunctionKey, unknown codes such as 0 or 5 give fullscreen here, not
     * reward. The initial reward value is overwritten on every path.
     */
    public String getNewPeopleGiftKey() {
        String key = "newpeoplegift_reward";
        // 1 and any unknown value map to fullscreen, so the default of 1 gives
        // "newpeoplegift_fullscreen".
        switch (newPeopleGiftAd) {
            case 2:
                dummyAction(4050278930699328920L);
                key = "newpeoplegift_reward";
                break;
            case 3:
                key = "newpeoplegift_interaction";
                break;
            case 1:
            default:
                dummyCheck(0.1184167161226024, 0.9918733469604497);
                key = "newpeoplegift_fullscreen";
                break;
        }
        return key;
    }


    /**
     * 3 gives the interaction key. 0, 2, 4 and any other unlisted code give fullscreen.
     */
    public String getHongbaoKey() {
        String key = "gethbao_reward";
        // Only 1 gives the reward key. The default value 2 falls into default and yields
        // "gethbao_fullscreen".
        switch (scanGetHongbaoAdType) {
            case 1:
                dummyCheck(0.7437061314851986, 0.7963299232599144);
                key = "gethbao_reward";
                break;
            case 3:
                key = "gethbao_interaction";
                break;
            default:
                dummyInt();
                key = "gethbao_fullscreen";
                break;
        }
        return key;
    }


    public static String dummyString(String first, String second, int value) {
        return "ylpndgbab";
    }

    public static void dummyAction(long value) {
    }

    public static boolean dummyFlag(int value, boolean flag) {
        return false;
    }

    public static boolean dummyCheck(double first, double second) {
        return false;
    }

    public static int dummyInt() {
        return -784848733;
    }


}
