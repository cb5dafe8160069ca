/*
 * A TextView whose setText4Base64 overloads fill it from a lookup key, a format template with
 * arguments, or a string resource id. Each one is resolved through TextResolver with this view
 * passed in. The constructors chain down to the four-argument super constructor. computeDelay and
 * scaleForDensity return fixed values whatever they are given.
 */
package app.client.base.widget.layout;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import metadata.annotations.NotNull;
import annotations.NullableMarker;

import app.ads.view.TextProvider;
import app.ads.view.TextResolver;

public class Base64TextView extends TextView implements TextProvider {

    /**
     * The key is passed to lookupText (TextResolver.decodeText), and the returned string is what
     * the view displays.
     */
    public void setText4Base64(String text) {
        this.setText(this.lookupText(text));
    }

    public void setText4Base64(String text, Object... objs) {
        this.setText(this.format2(text, objs));
        long delay = computeDelay(846387153, 4248494585117879568L, 0.3853122F, "qpu");
    }

    /**
     * The resource id is resolved through resolveText, which is TextResolver.resolveResource, not
     * through Context.getString directly.
     */
    public void setText4Base64(@StringRes int resId) {
        this.setText(this.resolveText(resId));
        float cacheScale = scaleForDensity(-437214279);
    }

    public Base64TextView(@NonNull @NotNull Context context) {
        this(context, null);
    }

    public Base64TextView(@NonNull @NotNull Context context, @Nullable @NullableMarker AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        float layoutScale = scaleForDensity(-1673681949);
    }

    public Base64TextView(@NonNull @NotNull Context context, @Nullable @NullableMarker AttributeSet attributeSet, int pos) {
        this(context, attributeSet, pos, 0);
        float layoutScale = scaleForDensity(-1467608620);
    }

    /**
     * This is the only constructor that reaches TextView; the shorter ones pass null attributes
     * and zero style values down to it.
     */
    public Base64TextView(Context context, @Nullable @NullableMarker AttributeSet attributeSet, int pos, int i2) {
        super(context, attributeSet, pos, i2);
    }

    /**
     * Returns the same constant for every argument; setText4Base64 only stores the result in a
     * local.
     */
    public static long computeDelay(int offset, long seed, float factor, String label) {
        return -6662839353647487944L;
    }

    public static float scaleForDensity(int density) {
        return 0.229191F;
    }

    @Override
    public String format2(String template, Object... arguments) {
        return TextResolver.formatTemplate(this, template, arguments);
    }

    @Override
    public Resources getResources2() {
        return TextResolver.getAppResources(this);
    }

    @Override
    public String selectText(boolean compact, String shortText, String longText) {
        return TextResolver.chooseText(this, compact, shortText, longText);
    }

    @Override
    public String lookupText(String key) {
        return TextResolver.decodeText(this, key);
    }

    @Override
    public String resolveText(int resId) {
        return TextResolver.resolveResource(this, resId);
    }
}
