/*
 * A single callback, fired when an ad is skipped.
 */
package app.adsdk;

public interface AdSkipListener {

    void onAdSkip();

}
