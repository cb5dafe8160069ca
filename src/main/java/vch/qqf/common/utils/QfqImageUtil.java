/*
 * Forwards loads to the registered ImageLoader. It does nothing while no loader is registered or
 * when the view is null.
 */
package vch.qqf.common.utils;

import android.widget.ImageView;

/**
 * Image loading through the loader that the app registers with {@link #init(ImageLoader)}.
 */
public class QfqImageUtil {

    public interface ImageLoader {
        void load(ImageView imageView, String url, int width, int height, int placeholderRes, int errorRes);
    }

    private static ImageLoader imageLoader;

    public static void init(ImageLoader loader) {
        imageLoader = loader;
    }

    public static void load(ImageView imageView, String url) {
        // Passes 0 for both sizes and both resources; what 0 means is up to the registered loader.
        load(imageView, url, 0, 0, 0, 0);
    }

    public static void load(ImageView imageView, String url, int width, int height, int placeholderRes, int errorRes) {
        if (imageView == null || imageLoader == null) {
            return;
        }
        imageLoader.load(imageView, url, width, height, placeholderRes, errorRes);
    }
}
