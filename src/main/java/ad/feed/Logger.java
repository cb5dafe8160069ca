/*
 * A single-method callback that receives one message string per call.
 */
package ad.feed;

public interface Logger {
    void log(String message);
}
