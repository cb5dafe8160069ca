package app.ads.view;

import android.content.res.Resources;

import androidx.annotation.StringRes;

/** Provides text by resource ID or lookup key. */
public interface TextProvider {

    /** Resolves a string resource by ID. */
    String resolveText(@StringRes int res);

    /** Resolves text by its lookup key. */
    String lookupText(String key);

    @Deprecated
    Resources getResources2();

    /** Formats the text for {@code fmt} with {@code args}. */
    String format2(String fmt, Object... args);

    /** Picks one of the two strings based on {@code fmt}. */
    String selectText(boolean fmt, String k1, String k2);
}
