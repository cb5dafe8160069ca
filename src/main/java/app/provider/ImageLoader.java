/*
 * Hands image loading to Glide: with returns Glide's request manager for the given context, and
 * callers chain load and into on it.
 */
package app.provider;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The app's image loading entry: with(context).load(source).into(view), handed on to Glide.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
