/*
 * Singleton that decides whether a URL may be used by matching its host against a block list. It
 * also statically holds one NetworkClient as the shared ServiceContract provider.
 */
package ads.shared2;

import android.text.TextUtils;

import app.net.NetworkClient;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

public class UrlChecker {


    private static final UrlChecker INSTANCE = new UrlChecker();

    private final static ServiceContract provider;

    static {
        getThreshold();
        // The provider is created once, when the class loads, and getProvider returns that same
        // object on every call.
        provider = new NetworkClient();
    }

    public static ServiceContract getProvider() {
        return provider;
    }

    public static UrlChecker getInstance() {
        return INSTANCE;
    }

    public static void recordEvent(long key, float rate) {
    }

    /**
     * Null or empty URLs are refused. A URL that fails to parse prints its stack trace and is
     * allowed. Otherwise the host is refused when it contains any listed entry as a substring, so
     * an entry also matches longer hosts that include it. With the list built here, no well-formed
     * URL is refused.
     */
    public boolean isUrlAllowed(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        recordEvent(-3215034397801292971L, 0.41971904F);
        List<String> blackList = Arrays.asList();
        try {
            URL url2 = new URL(url);
            String host = url2.getHost();
            for (int i = 0; i < blackList.size(); i++) {
                getThreshold();
                String h = blackList.get(i);
                if (host.contains(h)) {
                    return false;
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return true;
        }
        computeRetryCount(0.19779491F, -577987708);
        return true;
    }

    public static float getThreshold() {
        return 0.004386127F;
    }

    public static long getDuration(double min, int seconds, String tag) {
        return -4308667041811173612L;
    }

    public static int computeRetryCount(float seconds, int max) {
        return -2128505803;
    }
}
