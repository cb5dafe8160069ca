/*
 * A FrameLayout with no behavior of its own: each constructor forwards its arguments unchanged to
 * the matching FrameLayout constructor, so it measures, lays out and draws exactly as a plain
 * FrameLayout does, under its own class name.
 */
package ads.feed.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import metadata.annotations.NonNullMarker;
import metadata.annotations.NotNull;

public class PlaceholderFrameView extends FrameLayout {

    public PlaceholderFrameView(@NonNull @NonNullMarker Context context) {
        super(context);
    }

    public PlaceholderFrameView(@NonNull @NonNullMarker Context context, @Nullable @NotNull AttributeSet attrs) {
        super(context, attrs);
    }

    public PlaceholderFrameView(@NonNull @NonNullMarker Context context, @Nullable @NotNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PlaceholderFrameView(@NonNull @NonNullMarker Context context, @Nullable @NotNull AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
