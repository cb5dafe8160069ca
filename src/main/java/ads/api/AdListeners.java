/*
 * Callback contracts between the ad loaders and the screens that show ads, with one nested
 * interface per ad format. Most methods have empty default bodies, so an implementer overrides
 * only the events it needs. StatusListener and AdShowListener have no defaults and must implement
 * every method. The @MainThread marks state that those methods are meant to be called on the UI
 * thread. RewardVideoListener adds nothing to VideoListener and serves only as a separate type.
 */
package ads.api;

import androidx.annotation.MainThread;

/**
 * The ad listener interfaces.
 */
public interface AdListeners {

    /**
     * The interface Status listener.
     */
    interface StatusListener {
        /**
         * The constant STATE_NONE.
         */
        int STATE_NONE = 0;           // 未加载
        /**
         * The constant STATE_LOADING.
         */
        int STATE_LOADING = STATE_NONE + 1; // 加载中
        /**
         * The constant STATE_LOADED.
         */
        int STATE_LOADED = STATE_NONE + 2;  // 已加载
        /**
         * The constant STATE_FAILED.
         */
        int STATE_FAILED = STATE_NONE + 3;  // 加载失败
        /**
         * The constant STATE_SHOWING.
         */
        int STATE_SHOWING = STATE_NONE + 4; // 显示中
        /**
         * The constant STATE_CLOSED.
         */
        int STATE_CLOSED = STATE_NONE + 5;  // 关闭

        /**
         * Abstract, as is onStatusChanged, so every StatusListener implements both methods. Its
         * status arrives as a String, unlike the int STATE_ values, which go to onStatusChanged.
         */
        void onInfo(String str, String placementId, String status);
        /**
         * Receives one of the STATE_ values 0 to 5. STATE_FAILED (3) sits between loaded and
         * showing, so a test such as status >= STATE_LOADED does not mean the ad loaded.
         */
        void onStatusChanged(int status);
    }

    /**
     * The interface Full screen listener.
     */
    interface FullScreenListener {

        /**
         * On ad show.
         */
        @MainThread
        void onAdShow();

        /**
         * On ad clicked.
         */
        @MainThread
        void onAdClicked();

        /**
         * On ad reward.
         */
        @MainThread
        void onAdReward();

        /**
         * On ad close.
         */
        @MainThread
        void onAdClose();

        /**
         * On error.
         *
         * @param error the error
         * @param msg   the msg
         */
        @MainThread
        void onError(int error, String msg);
    }

    /**
     * The interface Interaction listener.
     */
    interface InteractionListener {
        /**
         * On ad show.
         */
        @MainThread
        default void onAdShow() {
        }

        /**
         * On ad clicked.
         */
        @MainThread
        default void onAdClicked() {
        }

        /**
         * On error.
         *
         * @param error the error
         * @param msg   the msg
         */
        @MainThread
        default void onError(int error, String msg) {
        }
    }

    /**
     * The interface Native listener.
     */
    interface NativeListener {
        /**
         * On dislike.
         */
        default void onDislike() {
        }

        /**
         * On ad show.
         *
         * @param error the error
         * @param msg   the msg
         */
        @Deprecated
        @MainThread
        default void onAdShow(int error, String msg) {
        }

        /**
         * On ad show.
         *
         * @param data the data
         * @param <T>  the type parameter
         */
        @MainThread
        default <T> void onAdShow(T data) {
        }

        /**
         * On ad clicked.
         */
        @MainThread
        default void onAdClicked() {
        }

        /**
         * On error.
         *
         * @param error the error
         * @param msg   the msg
         */
        @MainThread
        default void onError(int error, String msg) {
        }
    }


    /**
     * The interface Splash listener.
     */
    interface SplashListener {
        /**
         * On ad show.
         */
        @MainThread
        default void onAdShow() {
        }

        /**
         * On ad clicked.
         */
        @MainThread
        default void onAdClicked() {
        }

        /**
         * On skip.
         */
        default void onSkip() {
        }

        /**
         * On complete.
         *
         * @param success the success
         */
        @Deprecated
        default void onComplete(boolean success) {
        }

        /**
         * On error.
         *
         * @param error the error
         * @param msg   the msg
         */
        @MainThread
        default void onError(int error, String msg) {
        }

        /**
         * On response.
         *
         * @param fast the fast
         * @param msg  the msg
         */
        default void onResponse(boolean fast, String msg) {
        }
    }

    /**
     * The interface Video listener.
     */
    interface VideoListener {
        /**
         * On response.
         *
         * @param fast the fast
         * @param msg  the msg
         */
        default void onResponse(boolean fast, String msg) {
        }

        /**
         * On video show.
         *
         * @param value    the value
         */
        default void onVideoShow(String value) {
        }

        /**
         * On ad video bar click.
         */
        default void onAdVideoBarClick() {
        }

        /**
         * On video skip.
         */
        default void onVideoSkip() {
        }

        /**
         * On reward verify.
         */
        default void onRewardVerify() {
        }
    }

    /**
     * The interface Reward video listener.
     */
    interface RewardVideoListener extends VideoListener {
    }

    /**
     * The interface Ad show listener.
     */
    interface AdShowListener {
        /**
         * Abstract like onAdFinished, so AdShowListener has two abstract methods and cannot be
         * written as a lambda; it needs a class or an anonymous class.
         */
        void onAdShow();

        /**
         * The single boolean is the whole outcome; no message or error code is passed, unlike the
         * other listeners.
         */
        void onAdFinished(boolean rewarded);
    }

    /**
     * The interface Simple ad listener.
     */
    interface SimpleAdListener {
        /**
         * The only abstract method, so SimpleAdListener can be written as a lambda such as ok ->
         * handle(ok).
         */
        void onSuccess(boolean success);
    }
}
