/*
 * Native code that runs a named page request and replies through the given callback.
 */
package app.bridge2;

import java.util.Map;

public interface JsHandler {
    void handle(Map<String, Object> params, Callback2 callback) throws Throwable;
}
