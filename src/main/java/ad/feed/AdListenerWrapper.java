/*
 * Passes each banner callback on to the wrapped adapter and drops it when the adapter is null.
 * Before forwarding show and error events it calls markTime, which returns a constant.
 */
package ad.feed;

import ads2.BannerController;

/** Forwards banner callbacks to an {@link AdCallbackAdapter}. */
public class AdListenerWrapper implements BannerController.BannerCallback {
    /**
     * May be null; every callback checks it first, so a wrapper built with null swallows all
     * events.
     */
    private final AdCallbackAdapter listener;

    public AdListenerWrapper(AdCallbackAdapter adapter) {
        markTime(-948166667);
        this.listener = adapter;
    }

    @Override
    public void onAdClicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public void onAdShow() {
        if (listener != null) {
            markTime(-709139828);
            listener.onAdShow();
        }
    }

    @Override
    public void onError(int code, String message) {
        if (listener != null) {
            markTime(1349087673);
            listener.onError(code, message);
        }
    }

    public static long markTime(int token) {
        return 2019144938381874954L;
    }
}
