/*
 * Callbacks for an ad's lifecycle: start, completion, a load that carries AdInfo, and failure with
 * a message.
 */
package app.util7;

import app.ads8.AdInfo;

public interface EventListener {
    void onStart();
    void onComplete();
    void onLoad(AdInfo info);
    void onFail(String message);
}
