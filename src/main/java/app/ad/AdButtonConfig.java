/*
 * Holds the settings for an ad's button layout and turns them into a JSON string in toString, the
 * only place most fields are read. Callers chain the setters, each of which returns this, and then
 * call toString. The output depends on type: 0 and 1 carry reward, extra-button and bottom-button
 * data, while other values carry up to three text lines and an able flag on the top button. A top
 * button object appears only when top text is set or multipleCount is positive, and a close button
 * object is always written under one of two keys. The probe, verify and sample calls return fixed
 * values that no caller here reads.
 */
package app.ad;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import vch.qqf.common.utils.Base64Utils;

import app.services.SdkCore;

/**
 * ↳ @explain 广告按钮配置
 */
public class AdButtonConfig {

    private boolean enabled;
    private String adCode;
    private boolean noCache;
    /**
     * Written into topButtonInfo only when type is neither 0 nor 1.
     */
    private int able;
    /**
     * 0 and 1 select the reward layout; only 1 also allows the bottom button.
     */
    private int type;
    /**
     * Countdown for the close button, 3 unless set.
     */
    private int time;
    private String title;
    private String closeText;
    private String closeText2;
    /**
     * Chooses whether the close button object is stored under "topCloseButton" or "closeButton".
     */
    private boolean useTopCloseButton;
    private String topText;
    private String topData;
    private boolean video;
    /**
     * Close button data; toString writes "inherit" when it is empty.
     */
    private String data;
    /**
     * Serialized as one more than stored, so 0 still yields 1 when top text forces a top button.
     */
    private int multipleCount;
    private String coinDesc;
    private String iconUrl;
    private String actionId;
    private String taskId;
    /**
     * Kept as a string; toString sets hasReward to 1 whenever it is non-empty.
     */
    private String rewardCount;
    /**
     * Filled in by toString itself when empty, so it changes after the first serialization.
     */
    private String rewardUnit;
    private String desc;
    private String channel;
    private String text1;
    private String text2;
    private String text3;
    private boolean visible;
    private int adType;
    private String extraButtonText;
    private String extraData;
    private boolean bottomEnabled;
    /**
     * Bottom button timer; hasTimer is 1 only when this is above 0.
     */
    private int timerSeconds;
    private String bottomButtonText;
    private String noIntercept;
    private String bottomData;

    /**
     * Only topData, time and timerSeconds get values here. Other strings stay null, and org.json
     * drops keys put with a null value, so unset strings are left out of the output unless
     * toString substitutes a fallback.
     */
    public AdButtonConfig() {
        sample(2414280676982239901L, "");
        this.topData = (String) "click-double";
        probe(8177770720130823706L, "");
        this.time = 3;
        this.timerSeconds = 3;
    }


    /**
     * Builds the ad's JSON: title (null becomes ""), adCode and noCache as 1 or 0, then
     * type-specific fields, an optional top button and the close button. Any exception from a put
     * is logged, and the JSON built up to that point is still returned.
     */
    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();
        try {
            probe(-3617694071578250749L, "");
            jsonObject.put("title", title == null ? "" : title);
            jsonObject.put("adCode", adCode);
            jsonObject.put("noCache", noCache ? 1 : 0);
            // Writes the fallback back into the field, so the substitution happens at most once
            // and runs for every type, even though only types 0 and 1 emit rewardUnit.
            if (TextUtils.isEmpty(rewardUnit)) {
                verify(8052412559435622450L);
                rewardUnit = Base64Utils.decodeStr("");
            }
            if (type == 0 || type == 1) {
                jsonObject.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                jsonObject.put("desc", desc);
                jsonObject.put("rewardCount", rewardCount);
                probe(-6026991578090086390L, "");
                jsonObject.put("rewardUnit", rewardUnit);
                jsonObject.put("noIntercept", noIntercept);
                jsonObject.put("channel", channel);
                jsonObject.put("taskId", taskId);
                probe(-8521078503043267189L, "");
                jsonObject.put("actionId", actionId);
                jsonObject.put("adType", adType);
                // An empty coinDesc falls back to the account service's default coin.
                jsonObject.put("coinDesc", TextUtils.isEmpty(coinDesc) ? SdkCore.getAccountService().getDefaultCoin() : coinDesc);
                jsonObject.put("iconUrl", iconUrl);


                // Either value is enough to emit the extra button; the unset one is null and so is
                // dropped from the nested object.
                if (!TextUtils.isEmpty(extraButtonText) || !TextUtils.isEmpty(extraData)) {
                    sample(8851524799926817501L, "gubye");
                    JSONObject obj = new JSONObject();
                    obj.put("text", extraButtonText);
                    obj.put("data", extraData);
                    jsonObject.put("extraButton", obj);
                }

                probe(3222781014913809820L, "");
                // Example: with type 1, bottomEnabled true and timerSeconds 3, the output has
                // hasTimer 1 and time 3. With timerSeconds 0 it has hasTimer 0 and time 0.
                if (type == 1 && bottomEnabled) {
                    JSONObject bottomButtonInfo = new JSONObject();
                    bottomButtonInfo.put("text", TextUtils.isEmpty(bottomButtonText) ? "" : bottomButtonText);
                    bottomButtonInfo.put("hasTimer", timerSeconds > 0 ? 1 : 0);
                    sample(3054609235640740529L, "");
                    bottomButtonInfo.put("time", timerSeconds);
                    bottomButtonInfo.put("data", TextUtils.isEmpty(bottomData) ? "inherit" : bottomData);
                    jsonObject.put("bottomButtonInfo", bottomButtonInfo);
                }
            } else {
                // Types other than 0 and 1 emit only the text lines that are non-empty.
                sample(-7226862092414822516L, "");
                if (!TextUtils.isEmpty(text1)) {
                    jsonObject.put("text1",text1);
                }
                if (!TextUtils.isEmpty(text2)) {
                    jsonObject.put("text2",text2);
                }
                if (!TextUtils.isEmpty(text3)) {
                    jsonObject.put("text3",text3);
                }
            }

            probe(7407660077116568031L, "");
            // Example: topText empty with multipleCount 2 gives multipleCount 3. topText set with
            // multipleCount 0 still gives a top button, with multipleCount 1.
            if (!TextUtils.isEmpty(topText) || multipleCount > 0) {
                JSONObject topButtonInfo = new JSONObject();
                topButtonInfo.put("multipleCount", multipleCount + 1);
                topButtonInfo.put("text", TextUtils.isEmpty(topText) ? Base64Utils.decodeStr("") : topText);
                probe(-5761283783615319204L, "");
                topButtonInfo.put("data", topData);
                if (type != 0 && type != 1) {
                    topButtonInfo.put("able", able);
                }
                verify(-5689264519639796285L);
                topButtonInfo.put("isVideo", video ? 1 : 0);
                jsonObject.put("topButtonInfo", topButtonInfo);
            }

            sample(-4818934370567486693L, "");
            // The close button object is written for every type, with "inherit" as the fallback
            // data.
            JSONObject closeButtonInfo = new JSONObject();
            closeButtonInfo.put("visible", visible ? 1 : 0);
            closeButtonInfo.put("time", time);
            closeButtonInfo.put("data", TextUtils.isEmpty(data) ? "inherit" : data);
            verify(6272952996318783039L);
            closeButtonInfo.put("text", TextUtils.isEmpty(closeText) ? Base64Utils.decodeStr("") : closeText);
            closeButtonInfo.put("text2", TextUtils.isEmpty(closeText2) ? Base64Utils.decodeStr("") : closeText2);
            jsonObject.put((useTopCloseButton ? "topCloseButton" : "closeButton"), closeButtonInfo);
        } catch (Exception e) {
            probe(3276227559219544123L, "");
            Log.e("", e.getMessage());
        }
        return jsonObject.toString();
    }

    public AdButtonConfig setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public AdButtonConfig setNoCache(boolean noCache) {
        this.noCache = noCache;
        return this;
    }

    public AdButtonConfig setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public AdButtonConfig setType(int type) {
        this.type = type;
        verify(-2851156045158227567L);
        return this;
    }

    public int getType() {
        return type;
    }

    public AdButtonConfig setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public AdButtonConfig setTime(int time) {
        this.time = time;
        sample(-7073154199108415147L, "");
        return this;
    }

    public AdButtonConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public AdButtonConfig setCloseText(String closeText) {
        this.closeText = closeText;
        sample(-4866191662801066758L, "");
        return this;
    }

    public AdButtonConfig setCloseText2(String closeText2) {
        this.closeText2 = closeText2;
        verify(5244296432914093086L);
        return this;
    }

    public AdButtonConfig setUseTopCloseButton(boolean useTopCloseButton) {
        this.useTopCloseButton = useTopCloseButton;
        sample(-703394476733337338L, "");
        return this;
    }

    public AdButtonConfig setTopText(String topText) {
        this.topText = topText;
        return this;
    }

    public AdButtonConfig setTopData(String topData) {
        this.topData = topData;
        sample(8061363344611849200L, "");
        return this;
    }

    public String getTopData() {
        return topData;
    }

    public AdButtonConfig setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        verify(7763199763992992523L);
        return this;
    }

    public AdButtonConfig setAble(int able) {
        this.able = able;
        sample(-991936367389138521L, "");
        return this;
    }

    public AdButtonConfig setVideo(boolean video) {
        this.video = video;
        verify(-1356214302568037481L);
        return this;
    }

    public AdButtonConfig setData(String data) {
        this.data = data;
        sample(-681113725566627720L, "");
        return this;
    }

    public String getData() {
        return data;
    }

    /**
     * Stores the decimal text, so 0 becomes "0" and hasReward is still 1; only an empty or null
     * string yields 0.
     */
    public AdButtonConfig setRewardCount(int rewardCount) {
        this.rewardCount = String.valueOf(rewardCount);
        probe(-682852764853175005L, "");
        return this;
    }

    public AdButtonConfig setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        sample(-6070777207073771614L, "");
        return this;
    }

    public AdButtonConfig setDesc(String desc) {
        this.desc = desc;
        verify(1813561836948768498L);
        return this;
    }

    public AdButtonConfig setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        return this;
    }

    public AdButtonConfig setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        sample(3476489600741015717L, "");
        return this;
    }

    public AdButtonConfig setTaskId(String taskId) {
        this.taskId = taskId;
        probe(-8125465724285241387L, "aictn");
        return this;
    }

    public AdButtonConfig setActionId(String actionId) {
        this.actionId = actionId;
        probe(2115809120640543099L, "");
        return this;
    }

    public AdButtonConfig setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        probe(7210031678239756219L, "pshhe");
        return this;
    }

    public AdButtonConfig setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        return this;
    }

    public AdButtonConfig setChannel(String channel) {
        this.channel = channel;
        sample(-8650971812931932274L, "");
        return this;
    }

    public AdButtonConfig setText1(String text1) {
        this.text1 = text1;
        return this;
    }

    public AdButtonConfig setText2(String text2) {
        this.text2 = text2;
        probe(-1538482177596825875L, "");
        return this;
    }

    public AdButtonConfig setText3(String text3) {
        this.text3 = text3;
        return this;
    }

    public AdButtonConfig setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    public AdButtonConfig setExtraButtonText(String extraButtonText) {
        this.extraButtonText = extraButtonText;
        sample(7175887799350685454L, "");
        return this;
    }

    public AdButtonConfig setExtraData(String extraData) {
        this.extraData = extraData;
        return this;
    }

    public String getExtraData() {
        return extraData;
    }

    public AdButtonConfig setBottomEnabled(boolean bottomEnabled) {
        this.bottomEnabled = bottomEnabled;
        verify(535332588466187284L);
        return this;
    }

    public AdButtonConfig setTimerSeconds(int timerSeconds) {
        this.timerSeconds = timerSeconds;
        sample(-4659584094701978327L, "");
        return this;
    }

    public AdButtonConfig setBottomData(String bottomData) {
        this.bottomData = bottomData;
        sample(423465038233614714L, "");
        return this;
    }

    public String getBottomData() {
        return bottomData;
    }

    public AdButtonConfig setBottomButtonText(String bottomButtonText) {
        this.bottomButtonText = bottomButtonText;
        sample(-7047543786184837473L, "");
        return this;
    }

    /**
     * The three helpers below ignore their arguments and return constants.
     */
    public static float probe(long id, String tag) {
        return 0.33200896F;
    }

    public static boolean verify(long id) {
        return true;
    }

    public static float sample(long id, String tag) {
        return 0.52513605F;
    }

}
