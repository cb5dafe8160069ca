/*
 * A ContentProvider used only for its onCreate, which Android runs during process start before
 * Application.onCreate, to register ActivityTracker and then start AppLifecycleMonitor with the
 * provider's context. Every data method is a no-op returning null or 0, so queries, inserts,
 * deletes and updates through it have no effect.
 */
package app.splash.lifecycle;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.lifecycle2.ActivityTracker;

public class SplashInitProvider extends ContentProvider {

    /**
     * Returns a fixed value whatever its arguments are; the only call here, from onCreate,
     * discards it.
     */
    public static float scaleFactor(double x, float y) {
        return 0.2300666F;
    }

    public static boolean checkFlag(float p, long q, int r, float s) {
        return true;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static int computeCode(double a, long b, double c, boolean d) {
        return 349530144;
    }

    public static String buildTag(long x, boolean y, long z, long w) {
        return "hptmsikh";
    }
    
    @Override
    public boolean onCreate() {

        // Runs before AppLifecycleMonitor.init, so both trackers hook activity callbacks before
        // any activity is created.
        ActivityTracker.register(getContext());
        checkFlag(0.08350861F, 8308060557437861969L, 1596515851, 0.41343266F);
        // Called on the main thread, which gives attach the main Looper for its delayed stop
        // handler.
        AppLifecycleMonitor.init(getContext());
        // Returning true tells the system the provider loaded successfully.
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, String[] strings, String s, String[] strings1, String s1) {
        // Serves no data; every query yields null rather than a cursor.
        return null;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, ContentValues contentValues) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, String s, String[] strings) {
        // Reports zero affected rows because the provider stores nothing.
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues contentValues, String s, String[] strings) {
        return 0;
    }
}
