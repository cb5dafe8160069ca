/*
 * Groups the video and interstitial callback interfaces through which the AdConfig-based load
 * methods of QfqAdLoader report.
 */
package vch.qqf.common.ad.listen;

public interface IAdCallback {

    interface IVideoCallback {
        void onVideoShow(String adCode);

        void onResponse(boolean success, String adCode);

        void onVideoSkip();

        void onAdVideoBarClick();
    }

    interface IInteractionAdCallback {
        void onResponse(boolean success, String adCode);

        void onAdShow(String source);

        void onAdClicked();

        void onSkip();
    }
}
