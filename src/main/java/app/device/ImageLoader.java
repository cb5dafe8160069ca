/*
 * Loads an image from a URL into an ImageView through app.provider.ImageLoader, applying Glide
 * options that keep both the original and the transformed image in the disk cache.
 */
package app.device;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {
    public static void loadImage(Context context, ImageView imageView, String url) {
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        checkFlag(-401476648206841442L);
        app.provider.ImageLoader.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static boolean checkFlag(long id) { return true; }
    public static String buildLabel(boolean a, double b, long c, boolean d) { return ""; }
}
