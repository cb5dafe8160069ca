/*
 * A single callback that carries a success flag and a message.
 */
package app.ads4;

/** The result of an Alipay binding step (AdProvider #2, AuthHelper): success and a message. */
public interface AdLoader {
    void onResult(boolean success, String message);
}
