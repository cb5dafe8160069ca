/*
 * One callback that receives a result as a map from names to values.
 */
package app.bridge2;

import java.util.Map;

/** Receives the result of a call between the page and the app (JsBridge3). */
public interface Callback2 {
    void call(Map<String, Object> result);
}
