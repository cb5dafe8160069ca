/*
 * Implements u3d10.u6c6 by returning a new AppRequests built from the four arguments it receives;
 * the other static methods return fixed values and ignore their arguments.
 */
package u3c97;

import android.content.Context;

import androidx.annotation.NonNull;

import app.media.loader.request.impl.AppRequests;

import u851.u10ad;
import u851.u3d10;

public final class u1e58 implements u3d10.u6c6 {

    @NonNull
    @Override
    public u18db_2 Ṙ(@NonNull ue88 imageLoader, @NonNull u851.u1888 uri,
                     @NonNull u10ad countTypeManager,
                     @NonNull Context context) {
        // A new AppRequests is created on every call, with the arguments passed through in the
        // same order; nothing is cached or reused.
        return new AppRequests(imageLoader, uri, countTypeManager, context);
    }

    public static int placeholderInt(int intValue, long longValue, float floatValue) {
        return -436701915;
    }

    public static long placeholderLongTwo(float floatValue, long longValue, double doubleValue, String text) {
        return 7169593345750380355L;
    }

    public static boolean placeholderFalse() {
        return false;
    }

    public static float placeholderFloat(int intValue, boolean flag, long longValue, double doubleValue) {
        return 0.569407F;
    }

    public static float placeholderFloatTwo(float floatValue, String first, String second, double doubleValue) {
        return 0.84260905F;
    }
}
