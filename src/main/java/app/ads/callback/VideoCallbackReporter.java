/*
 * Adapts an AdCallback to a QfqVideoCallback. onResponse passes the wrapped callback, flag and
 * message to AdLoaderImpl.notifyVideoFinishedQuiet, and onVideoSkip registers this adapter with
 * AdHelper. It differs from its two sibling adapters only in that method.
 */
package app.ads.callback;

import ad.feed.AdCallback;
import ad.feed.AdHelper;
import ad.loader.impl.AdLoaderImpl;

import vch.qqf.common.loader.QfqAdLoader;

/** Adapter: relays the response result to a video callback. */
public final class VideoCallbackReporter implements AdCallback {
    public final QfqAdLoader.QfqVideoCallback callback;

    public VideoCallbackReporter(final QfqAdLoader.QfqVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(boolean success, String message) {
        AdLoaderImpl.notifyVideoFinishedQuiet(callback, success, message);
    }

    @Override
    public void onVideoSkip() {
        AdHelper.registerListener(this);
    }
}
