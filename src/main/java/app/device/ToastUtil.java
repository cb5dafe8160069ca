/*
 * Shows a short toast only when both a context and non-empty text are given; otherwise the call
 * does nothing.
 */
package app.device;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/** Short toasts of the ad layer and its H5 pages. */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static void showMessage(Context context, String message) {
        if (context != null && !TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
