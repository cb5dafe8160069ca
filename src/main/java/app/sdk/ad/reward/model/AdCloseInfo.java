/*
 * Carries, from a closed video ad to its listener, which ad code was shown and with which type,
 * and which ad code and type stay cached. It is a plain bean: the strings stay null and the ints
 * stay 0 until set, and nothing ties the cached pair to the shown pair.
 */
package app.sdk.ad.reward.model;

/**
 * What a closed mixed video ad tells its listener (ads2.RewardVideoAd.VideoListener.onAdClose):
 * the ad code that was shown and its type, and the code and type of the ad left cached.
 * mix.ads.core.reward.model, adsdk.mediation.api.request.model and sdk.ads.open.api.model name
 * the same class.
 */
public class AdCloseInfo {
    private String realShowAdCodeId;
    private int showAdType;
    private String cacheAdCode;
    private int cacheAdType;

    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
    }

    public int getShowAdType() {
        return showAdType;
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
    }

    public String getCacheAdCode() {
        return cacheAdCode;
    }

    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
    }

    public int getCacheAdType() {
        return cacheAdType;
    }

    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
    }
}
