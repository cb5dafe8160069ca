package video;

import com.bumptech.glide.request.target.ViewTarget;

/** Gives Glide the view-tag id it keeps its requests under, so that views can carry their own tags. */
public final class AdVideoListener {
    private AdVideoListener() {
    }

    public static void applyTag(int tagId) {
        ViewTarget.setTagId(tagId);
    }
}
