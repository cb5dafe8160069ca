/*
 * Loads a URL into an ImageView with Glide, adding a size override, a placeholder and an error
 * drawable only when the caller supplies them; a null view is ignored.
 */
package ad.loader.impl;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import android.graphics.drawable.Drawable;

import vch.qqf.common.utils.QfqImageUtil;

/** The SDK's image loader: Glide, with the size and placeholder the caller asks for. */
public class ImageLoaderImpl implements QfqImageUtil.ImageLoader {
    @Override
    public void load(ImageView imageView, String url, int width, int height, int placeholderRes, int errorRes) {
        if (imageView == null) {
            return;
        }
        RequestOptions options = new RequestOptions();
        // Both sides must be positive before the size is overridden; width 200 with height 0 keeps
        // Glide's own sizing.
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        // A resource id of 0 means none, so no placeholder or error image is set for it.
        if (placeholderRes != 0) {
            options = options.placeholder(placeholderRes);
        }
        if (errorRes != 0) {
            options = options.error(errorRes);
        }
        RequestBuilder<Drawable> request = Glide.with(imageView).load(url).apply(options);
        request.into(imageView);
    }
}
