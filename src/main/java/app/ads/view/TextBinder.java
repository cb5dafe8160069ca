package app.ads.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

/** Writes text into views looked up by ID. */
public interface TextBinder extends TextProvider {

    /** Writes {@code value} to the TextView identified by {@code viewId}. */
    TextView setTextView(@IdRes int viewId, CharSequence value);

    /** Writes text built from {@code key} and {@code args} to the TextView identified by
     * {@code viewId}. */
    TextView formatText(@IdRes int viewId, String key, Object... args);

    /** Writes the given string resource to the TextView identified by {@code viewId}. */
    TextView setTextResource(@IdRes int viewId, @StringRes int textRes);

    /** Writes the text resolved from {@code key} to the TextView identified by
     * {@code viewId}. */
    TextView setTextByName(@IdRes int viewId, String key);

    /** Finds the view identified by {@code viewId}. */
    <T extends View> T findTextView(@IdRes int viewId);
}
