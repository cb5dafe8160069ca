/*
 * One static check that compares the app's MD5 certificate hash with the expected one and, when
 * they differ, logs and stops the current process before returning.
 */
package app.core3;

import android.content.Context;
import android.os.Process;
import android.util.Log;

import app.device.SignatureHelper;

/**
 * Checks at start-up that the running app is signed with the expected certificate: the MD5 of its
 * first signing certificate (upper-case hex, as SignatureHelper gives it) must equal the configured
 * value. The caller ignores the result, so on a mismatch the check ends the process itself.
 */
public final class SignatureVerifier {
    private static final String TAG = "SignatureVerifier";

    private SignatureVerifier() {
    }

    public static boolean verifySignature(Context context, String expectedMd5) {
        String actual = SignatureHelper.getSignatureHash(context, "MD5");
        // Colons are stripped and case is ignored, so AB:CD:EF and abcdef match; a missing hash on
        // either side counts as a mismatch.
        boolean valid = actual != null && expectedMd5 != null
                && actual.replace(":", "").equalsIgnoreCase(expectedMd5.replace(":", ""));
        if (!valid) {
            Log.e(TAG, "signature mismatch, stopping the process");
            Process.killProcess(Process.myPid());
        }
        return valid;
    }
}
