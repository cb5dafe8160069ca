/*
 * Holds the settings for one ad placement: the container view, URLs, text fields, and playback and
 * display switches. Every set method returns this, so calls chain. Most setters also call one of
 * the static helpers hashKey, applyFlags, computeRatio or computeScale, which return fixed values
 * and leave the fields alone. Values are stored without checks, so null strings and negative
 * numbers are kept as given. A few fields are coupled: setSources also changes loaded and
 * tracking, two setters write mode, and getOrientation is derived from vertical.
 */
package ad.feed;

import android.view.ViewGroup;

import app.sdk.core.data.model.AdConfig3;

/**
 * Fluent ad configuration model.
 */
public class AdConfig2 {
    /**
     * The view group the ad is placed in; it may be null and is only read back through
     * getContainer.
     */
    private ViewGroup container;
    private String url;
    private String imageUrl;
    private String sourceUrl;
    private String title;
    private String subtitle;
    private String label;
    private String footer;
    private String color;
    private String tag;
    /**
     * Starts at 2 from the constructor; setLayoutType accepts any int.
     */
    private int layoutType;
    /**
     * Written by both setMode and setModeIndex, and the last call wins.
     */
    private int mode;
    private int count;
    private int priority;
    private int delay;
    private int maxAge;
    private int retries;
    /**
     * Set to -1 in the constructor, so a new config reports -1 until setFlags is called.
     */
    private int flags;
    private boolean skippable;
    private boolean autoPlay;
    private boolean muted;
    private boolean loop;
    private boolean vertical;
    private boolean visible;
    private boolean enabled;
    private boolean tracking;
    /**
     * False after construction; setSources sets it true, even when resetSources passes two nulls.
     */
    private boolean loaded;
    /** A banner that is clicked is taken off its container. */
    private boolean clearOnClick;

    /**
     * Defaults are visible, vertical, enabled and tracking true, layoutType 2, flags -1 and loaded
     * false. Every other field keeps its Java default of null, 0 or false, so mode starts at 0,
     * which is neither value that setMode produces.
     */
    public AdConfig2() {
        hashKey("");
        visible = true;
        layoutType = 2;
        vertical = true;
        hashKey("");
        enabled = true;
        tracking = true;
        applyFlags(true, -861788252);
        loaded = false;
        flags = -1;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Sets both URLs in one step, marks the config loaded and turns tracking off. Call setTracking
     * after this method, not before, or the tracking value is overwritten with false.
     */
    public AdConfig2 setSources(String imgUrl, String sourceUrl) {
        this.tracking = false;
        hashKey("");
        this.loaded = true;
        this.imageUrl = imgUrl;
        this.sourceUrl = sourceUrl;
        return this;
    }

    public AdConfig2 setTracking(boolean tracking) {
        this.tracking = tracking;
        hashKey("");
        return this;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getMaxAge() {
        return maxAge;
    }

    public boolean isMuted() {
        return muted;
    }

    public AdConfig2 setTitle(String title) {
        this.title = title;
        computeRatio(0.8788328530851723, 0.74535155F, 0.98361856F);
        return this;
    }

    public AdConfig2 setRetries(int retries) {
        this.retries = retries;
        applyFlags(false, -1483082750);
        return this;
    }

    public int getCount() {
        return count;
    }

    public AdConfig2 setLabel(String label) {
        this.label = label;
        computeRatio(0.1987577220504526, 0.0076664686F, 0.92773163F);
        return this;
    }

    public AdConfig2 setColor(String color) {
        this.color = color;
        return this;
    }

    public boolean isTracking() {
        return tracking;
    }

    /**
     * True gives 5 and false gives 4, the same numbers as TYPE_5 and TYPE_4 in AdCodes.AdType.
     * This replaces any value set through setModeIndex.
     */
    public AdConfig2 setMode(boolean random) {
        this.mode = random ? 5 : 4;
        hashKey("");
        return this;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public AdConfig2 setVisible(boolean flag) {
        this.visible = flag;
        hashKey("");
        return this;
    }

    public int getMode() {
        return mode;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getFooter() {
        return footer;
    }

    /**
     * Changes only the image URL; unlike setSources it leaves loaded and tracking as they are.
     */
    public AdConfig2 setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        hashKey("");
        return this;
    }

    public boolean isClearOnClick() {
        return clearOnClick;
    }

    public AdConfig2 setClearOnClick(boolean clearOnClick) {
        this.clearOnClick = clearOnClick;
        return this;
    }

    public boolean isLoop() {
        return loop;
    }

    public AdConfig2 setPriority(int priority) {
        this.priority = priority;
        applyFlags(true, -1959250910);
        return this;
    }

    public AdConfig2 setSkippable(boolean skippable) {
        this.skippable = skippable;
        return this;
    }

    public AdConfig2 setLoop(boolean loop) {
        this.loop = loop;
        computeRatio(0.5011146625584744, 0.51123536F, 0.41863865F);
        return this;
    }

    public String getColor() {
        return color;
    }

    public AdConfig2 setDelay(int delay) {
        this.delay = delay;
        hashKey("");
        return this;
    }

    public AdConfig2 setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        hashKey("");
        return this;
    }

    public AdConfig2 setFooter(String footer) {
        this.footer = footer;
        computeScale(0.7276032307343328, 0.1671773613669737, 0.07578522F, "");
        return this;
    }

    public int getRetries() {
        return retries;
    }

    public AdConfig2 setAutoPlay(boolean flag) {
        this.autoPlay = flag;
        hashKey("");
        return this;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isVertical() {
        return vertical;
    }

    public String getTitle() {
        return title;
    }

    public AdConfig2 setFlags(int flags) {
        this.flags = flags;
        applyFlags(false, -1552029284);
        return this;
    }

    /**
     * Stores any int without a range check; a later setMode call replaces it with 4 or 5.
     */
    public AdConfig2 setModeIndex(int mode) {
        this.mode = mode;
        hashKey("");
        return this;
    }

    public AdConfig2 setTag(String tag) {
        this.tag = tag;
        hashKey("");
        return this;
    }

    /**
     * Unlike most setters, this calls no helper and stores the value as given.
     */
    public AdConfig2 setMaxAge(int maxAge) {
        this.maxAge = maxAge;
        return this;
    }

    public String getTag() {
        return tag;
    }

    public AdConfig2 setVertical(boolean vertical) {
        this.vertical = vertical;
        hashKey("");
        return this;
    }

    /**
     * Changes only sourceUrl and leaves loaded and tracking untouched.
     */
    public AdConfig2 setSourceUrlValue(String sourceUrl) {
        this.sourceUrl = sourceUrl;
        applyFlags(true, -692152398);
        return this;
    }

    public AdConfig2 setEnabled(boolean enabled) {
        this.enabled = enabled;
        hashKey("");
        return this;
    }

    /**
     * Zero and negative counts are stored as given.
     */
    public AdConfig2 setCount(int count) {
        this.count = count;
        computeScale(0.7026043169186487, 0.31467009278741664, 0.72536355F, "");
        return this;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public AdConfig2 setUrlValue(String url) {
        this.url = url;
        applyFlags(false, -1145518283);
        return this;
    }

    public int getDelay() {
        return delay;
    }

    public int getPriority() {
        return priority;
    }

    public AdConfig2 setLayoutType(int type) {
        this.layoutType = type;
        applyFlags(true, 406437330);
        return this;
    }

    public String getLabel() {
        return label;
    }

    public int getFlags() {
        return flags;
    }

    /**
     * Derived from vertical, which the constructor sets true, so a new config reports
     * VIDEO_ORIENTATION_VERTICAL until setVertical(false) is called.
     */
    public int getOrientation() {
        if (vertical) {
            return AdConfig3.VIDEO_ORIENTATION_VERTICAL;
        }
        return AdConfig3.VIDEO_ORIENTATION_HORIZONTAL;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isSkippable() {
        return skippable;
    }

    /**
     * Clears both URLs by delegating to setSources, so it also sets loaded to true and tracking to
     * false instead of restoring their earlier values.
     */
    public AdConfig2 resetSources() {
        return setSources(null, null);
    }

    public AdConfig2 setMuted(boolean muted) {
        this.muted = muted;
        computeScale(0.6113537228838679, 0.21869363345996018, 0.7671703F, "");
        return this;
    }

    public AdConfig2 setContainer(ViewGroup container) {
        this.container = container;
        computeRatio(0.9220705284908105, 0.5354912F, 0.26217335F);
        return this;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Ignores both arguments and returns the same long; the setters that call it do not use the
     * result.
     */
    public static long applyFlags(boolean set, int mask) {
        return -2724345322790600503L;
    }

    /**
     * Returns a fixed float whatever the base, width and height.
     */
    public static float computeRatio(double base, float width, float height) {
        return 0.68009925F;
    }

    /**
     * Returns a fixed float regardless of its inputs.
     */
    public static float computeScale(double x, double y, float factor, String key) {
        return 0.20605528F;
    }

    /**
     * Returns the same int for any key.
     */
    public static int hashKey(String key) {
        return 1781685306;
    }
}
