/*
 * Collects the settings of one ad request in a mutable object whose setters return the same
 * instance for chaining. The activity is held only through a weak reference, so a config kept by a
 * slow ad load does not keep a closed screen alive, and isActivityGone lets callers check before
 * they draw. The text getters fall back from the specific field to the title or body. Most flags
 * and numbers start at false or 0, except dismissable and cancelable, which start true.
 */
package app.ad;

import android.app.Activity;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * One ad request of a screen for the ad service (SdkCore.getAdService()): the host activity (held
 * weakly), the container the ad is drawn in, the ad code(s) and how the ad behaves.
 */
public class ActivityConfig {
    /**
     * The reference itself is never null, because every constructor goes through the one-argument
     * constructor; only the activity it points to can be cleared.
     */
    private final WeakReference<Activity> activityRef;
    /**
     * Null unless the ViewGroup constructor was used.
     */
    private ViewGroup container;
    private String description;
    private String subtitle;
    private String title;
    private String body;
    private String primaryText;
    private String extraText;
    private String label;
    private String hint;
    private String category;
    /**
     * Starts true, and only setDismissable(false) turns it off.
     */
    private boolean dismissable = true;
    private boolean premium;
    private boolean interactive;
    private boolean clickable;
    private boolean cancelable = true;
    private boolean showing;
    private boolean selectable;
    private boolean loading;
    private boolean autoClose;
    private boolean animated;
    private int offsetX;
    private int offsetY;
    private int maxItems;
    private int mode;
    private int index;
    private int gravity;
    private int feedStyle;
    private int columns;
    private long timeout;

    public ActivityConfig(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * Both two-argument constructors chain to the weak-reference constructor first, then set their
     * one extra field.
     */
    public ActivityConfig(Activity activity, String description) {
        this(activity);
        this.description = description;
    }

    public ActivityConfig(Activity activity, ViewGroup container) {
        this(activity);
        this.container = container;
    }

    /**
     * Returns null once the activity has been collected, so callers must check before using it.
     */
    public Activity getActivity() {
        return activityRef.get();
    }

    /** The host screen is gone (collected, finishing or destroyed): the ad is not shown. */
    public boolean isActivityGone() {
        Activity activity = activityRef.get();
        // The null test comes first, so a collected activity returns before isFinishing is called
        // on it.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Same test as isActivityGone under a second name.
     */
    public boolean isFinished() {
        return isActivityGone();
    }

    public ViewGroup getContainer() {
        return container;
    }

    public String getDescription() {
        return description;
    }

    public ActivityConfig setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /** The reward ad code and the full-screen ad code that stands in for it. */
    public ActivityConfig setDescriptionAndSubtitle(String description, String subtitle) {
        this.description = description;
        this.subtitle = subtitle;
        return this;
    }

    public ActivityConfig setTitleAndBody(String title, String body) {
        this.title = title;
        this.body = body;
        return this;
    }

    /**
     * After this call, getPrimaryText and getExtraText return primaryText and extraText, which may
     * be null.
     */
    public ActivityConfig clearTitleAndBody() {
        this.title = null;
        this.body = null;
        return this;
    }

    /**
     * Prefers primaryText, else title: after setTitleAndBody("A", "B") with primaryText still
     * null, this gives "A".
     */
    public String getPrimaryText() {
        return primaryText != null ? primaryText : title;
    }

    /**
     * Prefers extraText, else body, which gives "B" in the same example.
     */
    public String getExtraText() {
        return extraText != null ? extraText : body;
    }

    public String getLabel() {
        return label;
    }

    public String getHint() {
        return hint;
    }

    public String getCategory() {
        return category;
    }

    public boolean isDismissable() {
        return dismissable;
    }

    public ActivityConfig setDismissable(boolean dismissable) {
        this.dismissable = dismissable;
        return this;
    }

    public boolean isPremium() {
        return premium;
    }

    public ActivityConfig setPremium(boolean premium) {
        this.premium = premium;
        return this;
    }

    public boolean isInteractive() {
        return interactive;
    }

    public ActivityConfig setInteractive(boolean interactive) {
        this.interactive = interactive;
        return this;
    }

    public boolean isClickable() {
        return clickable;
    }

    public ActivityConfig setClickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * A plain flag; setting it does not show or hide anything by itself.
     */
    public ActivityConfig setShowing(boolean showing) {
        this.showing = showing;
        return this;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isAutoClose() {
        return autoClose;
    }

    public boolean isAnimated() {
        return animated;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    /** Width and height of the ad view. */
    public ActivityConfig setOffset(int offsetX, int offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        return this;
    }

    public int getMaxItems() {
        return maxItems;
    }

    /** The layout the native ad is bound into. */
    public ActivityConfig setMaxItems(int maxItems) {
        this.maxItems = maxItems;
        return this;
    }

    public int getMode() {
        return mode;
    }

    public int getIndex() {
        return index;
    }

    public int getGravity() {
        return gravity;
    }

    public int getFeedStyle() {
        return feedStyle;
    }

    public int getColumns() {
        return columns;
    }

    public long getTimeout() {
        return timeout;
    }
}
