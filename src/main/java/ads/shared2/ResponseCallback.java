/*
 * Callback pair that receives either a success payload string or an error code, message and
 * request ID.
 */
package ads.shared2;

public interface ResponseCallback {

    void onSuccess(String data);

    void onError(int errorCode, String errorMessage, String requestId);
}
