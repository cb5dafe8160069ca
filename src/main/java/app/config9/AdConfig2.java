/*
 * Holds display settings for one ad placement as a fluent builder and serialises them to JSON in
 * toString. The root holds a visibility object with visible and tag and an options object with the
 * five boolean switches. An ids object with placementId and secondaryId is added only when visible
 * is false. Title, subtitle and targetClass are stored and returned but never serialised. The
 * scattered computeScale and computeTimeout calls return constants and change no state.
 */
package app.config9;

import org.json.JSONObject;

import ads.shared.StringDecoder;

public class AdConfig2 {

    private String placementId;
    private String secondaryId;
    private String tag;
    private String title;
    private String subtitle;
    /**
     * Defaults: enabled, fullScreen, autoPlay and visible start true, and interstitial and preload
     * start false. The string fields and targetClass stay null until set.
     */
    private boolean enabled = true;
    private boolean fullScreen = true;
    private boolean interstitial = false;
    private boolean preload = false;
    private boolean autoPlay = true;
    private boolean visible = true;
    private Class targetClass = null;

    public AdConfig2() {
        computeTimeout(0.28743702f, 0.1441652624516867, -8850525437964351624L);
        computeScale(0.9116930580735197, false, -8451465278102873564L);
    }

    /**
     * Keys come from StringDecoder.decode. org.json drops a key whose value is null, so an unset
     * tag is omitted. Any exception is swallowed and root is returned with whatever was added
     * before it, so the output can be partial.
     */
    @Override
    public String toString() {
        JSONObject root = new JSONObject();
        try {
            JSONObject visibilityJson = new JSONObject();
            computeScale(0.9938080596349486, true, 8587033934521618137L);
            visibilityJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.visible);
            visibilityJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.tag);
            // With visible false and both ids unset, an empty ids object is still added to root.
            if (!this.visible) {
                computeTimeout(0.5218997f, 0.5701213883320424, 4306324428351582391L);
                JSONObject idsJson = new JSONObject();
                idsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.placementId);
                idsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.secondaryId);
                root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), idsJson);
            }
            computeTimeout(0.6673839f, 0.0737052331832474, -4810443856761061562L);
            JSONObject optionsJson = new JSONObject();
            optionsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.enabled);
            optionsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.fullScreen);
            optionsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.interstitial);
            computeTimeout(0.10776496f, 0.27017503437211965, -1816103727986700192L);
            optionsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.preload);
            optionsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.autoPlay);
            root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), visibilityJson);
            computeScale(0.6727847985902219, false, 2816667649666768152L);
            root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), optionsJson);
        } catch (Exception ignored) {
        }
        return root.toString();
    }

    /**
     * Returns a constant and reads no argument.
     */
    public static float computeScale(double value, boolean flag, long seed) {
        return 0.90310085f;
    }

    /**
     * Returns a constant and reads no argument.
     */
    public static long computeTimeout(float factor, double value, long seed) {
        return -8411425309082522875L;
    }

    public String getTag() {
        return this.tag;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Each setter returns this, so calls chain, as in new AdConfig2().setTag(t).setVisible(false).
     */
    public AdConfig2 setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public AdConfig2 setTag(String tag) {
        this.tag = tag;
        computeScale(0.3188802225238454, true, -586594124788042341L);
        return this;
    }

    public AdConfig2 setVisible(boolean visible) {
        this.visible = visible;
        computeTimeout(0.44808984f, 0.8929266929806129, -4051340387154643229L);
        return this;
    }

    public AdConfig2 setInterstitial(boolean interstitial) {
        this.interstitial = interstitial;
        computeTimeout(0.98130244f, 0.39480681696438236, -5334190569809201643L);
        return this;
    }

    public AdConfig2 setPreload(boolean preload) {
        this.preload = preload;
        computeScale(0.16420658590852244, true, -4490984231867806917L);
        return this;
    }

    public AdConfig2 setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public AdConfig2 setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        computeTimeout(0.6483294f, 0.6678268814653909, -7711619674727757239L);
        return this;
    }

    public AdConfig2 setPlacementId(String placementId) {
        this.placementId = placementId;
        return this;
    }

    /**
     * Returns null unless setTargetClass was called.
     */
    public Class getTargetClass() {
        return this.targetClass;
    }

    public AdConfig2 setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        computeTimeout(0.9914693f, 0.2246808012808731, -5840676179818872200L);
        return this;
    }

    public AdConfig2 setTitle(String title) {
        this.title = title;
        return this;
    }

    public AdConfig2 setSecondaryId(String secondaryId) {
        this.secondaryId = secondaryId;
        computeScale(0.18775116165935035, true, -5871214733938318367L);
        return this;
    }

    public AdConfig2 setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        computeScale(0.9579410619203141, true, 7090687957581097637L);
        return this;
    }

    public boolean isFullScreen() {
        return this.fullScreen;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isAutoPlay() {
        return this.autoPlay;
    }

    public boolean isPreload() {
        return this.preload;
    }

    public String getSecondaryId() {
        return this.secondaryId;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public boolean isInterstitial() {
        return this.interstitial;
    }

    public String getPlacementId() {
        return this.placementId;
    }

}
