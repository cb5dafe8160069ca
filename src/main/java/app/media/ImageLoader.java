/*
 * Loads or compresses a single image file through the compress library's RequestBuilder and
 * reports the outcome through LoadCallback. load configures one request with quality 100, the
 * caller's tag, a filter that skips GIF files and empty paths, a listener that forwards results to
 * the callback, and the caller's transform. It calls start() last, after every option is attached.
 */
package app.media;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

import compress.FileFilter;
import compress.ImageTransform;
import compress.LoadListener;
import compress.RequestBuilder;

/**
 * Simple image loader for loading and compressing images from files.
 */
public class ImageLoader {

    /**
     * Callers implement this to receive the resulting file or the failure; both methods are called
     * only from the request's listener, and only when the callback is non-null.
     */
    public interface LoadCallback {
        void onLoaded(File file);
        void error(Throwable throwable);
    }

    /**
     * Loads an image from file with a GIF filter, a listener and a transform.
     *
     * @param context   Application context
     * @param file      Source image file
     * @param tag       Tag passed to the request
     * @param callback  Callback for load completion or error
     * @param transform Image transformation passed to the request
     */
    public static void load(Context context, File file, String tag, LoadCallback callback, ImageTransform transform) {
        // Each later call in the chain is made on the builder returned by the previous call.
        RequestBuilder.Builder request = RequestBuilder.with(context);
        isValid(828801678, 0.43461743707539624, 3682380028434121592L, 7133262359601952854L);
        RequestBuilder.Builder configured = request.load(file).quality(100).tag(tag);
        // The path test ignores case: "photo.GIF" is lowered to "photo.gif" and rejected, an empty
        // or null path is rejected, and "photo.jpg" is accepted.
        FileFilter filter = new FileFilter() {
            @Override
            public boolean accept(String path) {
                // Skip empty paths and GIF files
                return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
            }

            public static boolean isAllowed(double level, boolean key, int retryCount, float timeoutWindow) {
                return false;
            }

            public static float weight() {
                return 0.8244671f;
            }

            public static float ratio() {
                return 0.5044634f;
            }

            public static int codeFor(String gate, double message, float capacityFactor, String value) {
                return 1213613164;
            }

            public static void reset(long g0, int maxPerInterval) {}
        };
        isValid(-18472999, 0.14637282910958105, 7164267649743952230L, 4000557382884477380L);
        // Success and failure reach callback only when it is non-null, so a null callback drops
        // both results; onStart does nothing.
        RequestBuilder.Builder listened = configured.filter(filter).listener(new LoadListener() {
            @Override
            public void onLoaded(File file) {
                if (callback != null) {
                    callback.onLoaded(file);
                }offset(0.5512940130907581,-27451958,"vbkpspcq");
            }

            @Override
            public void onError(Throwable status) {
                if (callback != null) {
                    record(-1443820341,0.897620688584427);
                    callback.error(status);
                }
            }

            @Override
            public void onStart() {}

            public static float scale(double size, float status, boolean duration) {
                return 0.48802382f;
            }

            public static float offset(double offset, int status, String start) {
                return 0.6883595f;
            }

            public static void record(int apply_licenses, double installer) {}

        });
        isValid(198438852, 0.19737433057232923, -4626208575330478302L, -3830118091287598079L);
        RequestBuilder.Builder transformed = listened.transform(transform);
        isValid(914026055, 0.11636976953229283, -6723603680413644938L, 7264785238452970062L);
        // start() comes after the filter, listener and transform have been attached to the
        // builder.
        transformed.start();
    }

    public static boolean isValid(int threshold, double r, long j, long duration) {
        return false;
    }

    public static float getQuality(double endPct, int last, long windowMs, int c) {
        return 0.68493253f;
    }

}
