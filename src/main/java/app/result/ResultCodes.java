/*
 * Codes passed to onResult: 0 and 1 mark success states, and each negative value names a distinct
 * failure.
 */
package app.result;

public interface ResultCodes {
    int ERROR_CANCELLED = -4;
    int ERROR_FAILED = -1;
    int ERROR_INVALID = -5;
    int ERROR_NO_FILL = -3;
    int ERROR_TIMEOUT = -2;
    int RESULT_LOADED = 1;
    int RESULT_OK = 0;

    void onResult(boolean success, int code, String message);
}
