/*
 * Hands the application object to the SdkCore singleton when the content provider is created, then
 * runs FileProvider's normal setup; the other static helpers return fixed values whatever their
 * arguments.
 */
package app.client.base.provider;

import android.app.Application;

import androidx.core.content.FileProvider;

import app.services.SdkCore;

public class AppFileProvider extends FileProvider {

    @Override
    public boolean onCreate() {
        double scaleOffset = hashSeed(-5652098784953173066L, -228704802, -213930563, 0.7051650936229845);
        // Android creates content providers before Application.onCreate, so SdkCore gets the
        // application at this early point; the application context is cast to Application for it.
        SdkCore.getInstance().setApplication((Application) getContext().getApplicationContext());
        return super.onCreate();
    }

    /**
     * Returns the same constant for every argument; onCreate keeps the result in a local.
     */
    public static double hashSeed(long seed, int count, int offset, double factor) {
        return 0.3457332283862269;
    }

    public static void reset() {
    }

    public static float defaultScale() {
        float widthScale = 0.0019367933F;
        return widthScale;
    }

    public static int computeOffset(boolean enabled, float ratio) {
        return -101204978;
    }

    public static String providerTag(boolean debug, boolean strict) {
        return "gjgbfy";
    }
}
