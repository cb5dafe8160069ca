/*
 * Constants only; the private constructor keeps the class from being instantiated.
 */
package app.extra;

/** Keys of the extras map of the start-up RequestConfig. */
public final class ExtraKeys {
    /** The analytics (TalkingData) app key read from the manifest's TD_APP_KEY meta-data. */
    public static final String APP_KEY = "TD_APP_KEY";

    private ExtraKeys() {
    }
}
