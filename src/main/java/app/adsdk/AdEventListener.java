/*
 * Callbacks across an ad's life: click, page dismissal, error, video start, end and error, reward
 * verification and skip. Implementers must supply all eight.
 */
package app.adsdk;

public interface AdEventListener {

    void onAdClicked();
    void onPageDismiss();
    void onError(int code, String message);
    void onVideoPlayStart();
    void onVideoPlayEnd();
    void onVideoPlayError(int code, int extra);
    void onRewardVerify();
    void onSkippedVideo();

}
