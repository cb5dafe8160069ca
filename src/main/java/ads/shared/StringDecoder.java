/*
 * Turns an encoded byte array and its key back into a String through one shared StringFogImpl
 * instance. The other helpers do nothing or return an empty string.
 */
package ads.shared;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class StringDecoder {
    /**
     * Created once when the class loads and shared by every decode call.
     */
    private static final StringFogImpl stringFog = new StringFogImpl();

    public static String decode(byte[] msg, byte[] key) {
        return stringFog.decrypt(msg, key);
    }

    public static void noopSink(double sample, int threshold, float gain, double scale) {
    }

    public static String labelFor(double scale, String label) {
        return "";
    }

    public static String emptyString() {
        return "";
    }
}
