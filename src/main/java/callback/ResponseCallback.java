/*
 * Extends the shared callback with one method that takes the reply already parsed into a
 * JSONObject.
 */
package callback;

import org.json.JSONObject;

/**
 * A reply callback of the app's HTTP client: the raw reply or error as the network layer reports
 * them, and the parsed reply.
 */
public interface ResponseCallback extends ads.shared2.ResponseCallback {

    void onResponse(JSONObject data);
}
