/*
 * Reports completion, or failure with an int code and a message.
 */
package ads2;

public interface ProgressCallback {
    void notifyComplete();

    void notifyFailure(int code, String msg);
}
