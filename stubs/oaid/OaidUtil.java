/* Stand-in of the OAID (MSA) device-id library (not served): this device has no OAID provider. */
package oaid;

import android.content.Context;

public class OaidUtil {

    /** No vendor OAID service is present. */
    public static boolean isSupported(Context context) {
        return false;
    }

    public static void fetchOaid(Context context, OaidListener listener) {
        listener.onOAIDGetError(new UnsupportedOperationException("no OAID provider"));
    }
}
