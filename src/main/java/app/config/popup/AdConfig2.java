/*
 * Holds the popup config as public fields filled by jsonToObject from one JSONObject. Nested
 * objects fill their own button types through the shared read helper, and the subclass overrides
 * chain to ButtonInfo.read, so text and data are always read first. Every type, nested ones
 * included, is Serializable, so the whole config serializes as one object graph.
 */
package app.config.popup;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * The reward popup's config as the H5 task page sends it (RewardLauncher.start) and the popups
 * show it (RewardPopWindow, RewardPopupActivity): title, reward, buttons and the ad shown with it.
 * com.sdk.ads.core.model.config, com.rewards.sdk.core.ad.model and
 * app.ads.core.sdk.model.entity name the same class.
 */
public class AdConfig2 implements Serializable {
    public String title;
    /**
     * Flags such as hasReward, noIntercept and noCache are ints read with optInt, so an absent or
     * non-numeric key gives 0.
     */
    public int hasReward;
    public String rewardCount;
    public String rewardUnit;
    public String desc;
    public String iconUrl;
    public String adCode;
    public String fromUrl;
    public String actionId;
    public String taskId;
    public int noIntercept;
    public int noCache;
    public TopButtonInfo topButtonInfo;
    public ButtonInfo extraButton;
    public BottomButtonInfo bottomButtonInfo;
    public BounceAdInfo bounceAdInfo;
    public ButtonInfo closeButton;
    public ButtonInfo topCloseButton;

    public static class ButtonInfo implements Serializable {
        public String text;
        public String data;

        /**
         * Package-private and called only through AdConfig2.read once the key has been found to
         * hold an object; absent keys leave null here, not an empty string.
         */
        void read(JSONObject json) {
            text = json.optString("text", null);
            data = json.optString("data", null);
        }
    }

    public static class TopButtonInfo extends ButtonInfo {
        public int multipleCount;
        public int isVideo;

        @Override
        void read(JSONObject json) {
            super.read(json);
            multipleCount = json.optInt("multipleCount");
            isVideo = json.optInt("isVideo");
        }
    }

    public static class BottomButtonInfo extends ButtonInfo {
        public String text1;
        public String text2;
        public int hasTimer;
        public int time;

        @Override
        void read(JSONObject json) {
            super.read(json);
            text1 = json.optString("text1", null);
            text2 = json.optString("text2", null);
            hasTimer = json.optInt("hasTimer");
            time = json.optInt("time");
        }
    }

    public static class BounceAdInfo implements Serializable {
        public int noCode;
        public int delay;
    }

    /**
     * The caller passes a fresh instance so that one helper can fill any ButtonInfo subtype; when
     * the key is absent or does not hold an object, that instance is dropped and null is returned.
     */
    private static <T extends ButtonInfo> T read(JSONObject json, String key, T button) {
        JSONObject object = json.optJSONObject(key);
        if (object == null) {
            return null;
        }
        button.read(object);
        return button;
    }

    /**
     * A null json changes nothing; otherwise every field below is overwritten, with missing
     * strings and buttons becoming null and missing ints 0.
     */
    public void jsonToObject(JSONObject json) {
        if (json == null) {
            return;
        }
        title = json.optString("title", null);
        hasReward = json.optInt("hasReward");
        rewardCount = json.optString("rewardCount", null);
        rewardUnit = json.optString("rewardUnit", null);
        desc = json.optString("desc", null);
        iconUrl = json.optString("iconUrl", null);
        adCode = json.optString("adCode", null);
        fromUrl = json.optString("fromUrl", null);
        actionId = json.optString("actionId", null);
        taskId = json.optString("taskId", null);
        noIntercept = json.optInt("noIntercept");
        noCache = json.optInt("noCache");
        topButtonInfo = read(json, "topButtonInfo", new TopButtonInfo());
        extraButton = read(json, "extraButton", new ButtonInfo());
        bottomButtonInfo = read(json, "bottomButtonInfo", new BottomButtonInfo());
        closeButton = read(json, "closeButton", new ButtonInfo());
        topCloseButton = read(json, "topCloseButton", new ButtonInfo());
        // Unlike the buttons, bounceAdInfo is replaced only when the key holds an object;
        // otherwise it keeps whatever value it had before.
        JSONObject bounce = json.optJSONObject("bounceAdInfo");
        if (bounce != null) {
            bounceAdInfo = new BounceAdInfo();
            bounceAdInfo.noCode = bounce.optInt("noCode");
            bounceAdInfo.delay = bounce.optInt("delay");
        }
    }
}
