/*
 * A TextView that always reports itself as focused, so a marquee ellipsize setting keeps scrolling
 * its text even when the view does not hold focus.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import metadata.annotations.NotNull;

public class MarqueeTextView extends androidx.appcompat.widget.AppCompatTextView {


    public MarqueeTextView(@NonNull @NotNull Context context) {
        this(context, null);
    }

    public MarqueeTextView(@NonNull @NotNull Context context, @Nullable @annotations.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeTextView(@NonNull @NotNull Context context, @Nullable @annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * TextView only runs its marquee while focused or selected, so returning true here keeps the
     * marquee scrolling regardless of real focus.
     */
    @Override
    public boolean isFocused() {
        return true;
    }

}
