/*
 * Sets Glide's view tag id at most once per process. The synchronized flag turns every later call
 * into a no-op, whatever id it passes.
 */
package video;

import com.bumptech.glide.request.target.ViewTarget;

/**
 * Gives Glide the view-tag id it keeps its requests under, so that views can carry their own tags.
 * Glide takes the id once per process; a second application start in the same process (a test
 * runner) keeps the first.
 */
public final class AdVideoListener {
    private static boolean applied;

    private AdVideoListener() {
    }

    public static synchronized void applyTag(int tagId) {
        if (applied) {
            return;
        }
        applied = true;
        ViewTarget.setTagId(tagId);
    }
}
