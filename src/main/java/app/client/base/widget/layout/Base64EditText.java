/*
 * An EditText whose setText4Base64 overloads fill it from a lookup key, from a format template
 * with arguments, or from a string resource id, each resolved into text before display. Every
 * TextProvider method passes this view to the matching TextResolver static, so the resolving rules
 * live in TextResolver. The constructors chain down to the four-argument super constructor.
 */
package app.client.base.widget.layout;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import metadata.annotations.NotNull;
import annotations.NullableMarker;

import app.ads.view.TextProvider;
import app.ads.view.TextResolver;

public class Base64EditText extends EditText implements TextProvider {

    /**
     * The key goes through lookupText, which is TextResolver.decodeText, and the string it returns
     * is displayed, not the key itself.
     */
    public void setText4Base64(String text) {
        this.setText(this.lookupText(text));
        isBase64Mode();
    }

    /**
     * The template and arguments are combined by format2, which is TextResolver.formatTemplate,
     * before setText is called.
     */
    public void setText4Base64(String text, Object... objs) {
        this.setText(this.format2(text, objs));
        isBase64Mode();
    }

    public void setText4Base64(@StringRes int resId) {
        this.setText(this.resolveText(resId));
        isBase64Mode();
    }

    public Base64EditText(@NonNull @NotNull Context context) {
        this(context, null);
        isBase64Mode();
    }

    public Base64EditText(@NonNull @NotNull Context context, @Nullable @NullableMarker AttributeSet attrs) {
        this(context, attrs, 0);
        isBase64Mode();
    }

    public Base64EditText(@NonNull @NotNull Context context, @Nullable @NullableMarker AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        isBase64Mode();
    }

    /**
     * Every shorter constructor delegates here with null attributes or zero style values, so this
     * is the only place the EditText superclass is built; isBase64Mode is called after each step
     * and always returns false.
     */
    public Base64EditText(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        isBase64Mode();
    }

    public static boolean isBase64Mode() {
        return false;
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
