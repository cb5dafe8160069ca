/*
 * Callback interface that delivers one string result, a slot id.
 */
package ads.api;

public interface StringCallback {
    void onResult(String slotId);
}
