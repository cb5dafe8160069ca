/*
 * Looks up resource ids by name and type through getIdentifier in the context's own package. For
 * example, getDrawableId(ctx, "ic_close") resolves drawable/ic_close.
 */
package vch.qqf.common.utils;

import android.content.Context;

/**
 * Resource ids looked up by name in the app's package.
 */
public class QfqResourceUtil {

    public static int getAnimId(Context context, String name) {
        return getId(context, name, "anim");
    }

    public static int getDrawableId(Context context, String name) {
        return getId(context, name, "drawable");
    }

    public static int getMipmapId(Context context, String name) {
        return getId(context, name, "mipmap");
    }

    private static int getId(Context context, String name, String type) {
        // A null context or empty name returns 0, the same value getIdentifier gives for a name it
        // cannot find.
        if (context == null || name == null || name.isEmpty()) {
            return 0;
        }
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
