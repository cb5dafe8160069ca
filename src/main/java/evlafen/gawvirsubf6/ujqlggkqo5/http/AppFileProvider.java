/*
 * Extends the AndroidX FileProvider unchanged, adding an empty prepare() and a fixed-string
 * providerName.
 */
package evlafen.gawvirsubf6.ujqlggkqo5.http;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {

    public static void prepare() {
    }

    public static String providerName(long seed, double ratio) {
        return "tvosh";
    }
}
