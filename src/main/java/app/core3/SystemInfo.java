/*
 * Thin static pass-throughs to utilcode's NetworkUtils and ScreenUtils; each call asks for the
 * current value, and nothing is cached here.
 */
package app.core3;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;

/** Device state the SDK reads without a context: network and screen size (through utilcode). */
public final class SystemInfo {
    private SystemInfo() {
    }

    public static boolean isConnected() {
        return NetworkUtils.isConnected();
    }

    public static int getDisplayWidth() {
        return ScreenUtils.getScreenWidth();
    }

    public static int getDisplayHeight() {
        return ScreenUtils.getScreenHeight();
    }
}
