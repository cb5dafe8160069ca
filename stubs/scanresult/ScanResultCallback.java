package scanresult;

import android.content.Intent;

/**
 * Stand-in for the ML Kit QR scanner library's result callback (com.maning.mlkitscanner, not
 * served). resultCode 0: success, the texts in the extra INTENT_KEY_RESULT_SUCCESS; 1: failure,
 * the reason in INTENT_KEY_RESULT_ERROR; 2: closed by the user.
 */
public interface ScanResultCallback {
    void onResult(int resultCode, Intent intent);
}
