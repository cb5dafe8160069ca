/*
 * A NestedScrollView that implements TextBinder, so child TextViews can be found by id and filled
 * with plain, formatted, resource or key-looked-up text. Each text call forwards to ViewTextHelper
 * or TextResolver with this view as the target. There are three constructors, and the widest
 * passes the style attribute to NestedScrollView. The static helpers return constants.
 */
package app.client.base.widget.layout;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import metadata.annotations.NotNull;
import annotations.NullableMarker;

import app.ads.view.TextBinder;
import app.ads.view.TextResolver;
import app.ads.view.ViewTextHelper;

public class TextScrollView extends NestedScrollView implements TextBinder {

    /**
     * ViewTextHelper.setText gets this view and the id, and the TextView it returns is handed back
     * so the caller can change it further.
     */
    @Override
    public TextView setTextView(int i, CharSequence charSequence) {
        return ViewTextHelper.setText(this, i, charSequence);
    }

    @Override
    public TextView formatText(int i, String s, Object... objs) {
        return ViewTextHelper.setFormattedText(this, i, s, objs);
    }

    @Override
    public String format2(String template, Object... arguments) {
        return TextResolver.formatTemplate(this, template, arguments);
    }

    @Override
    public TextView setTextResource(int i, int i2) {
        return ViewTextHelper.setTextResource(this, i, i2);
    }

    @Override
    public Resources getResources2() {
        return TextResolver.getAppResources(this);
    }

    @Override
    public String selectText(boolean compact, String shortText, String longText) {
        return TextResolver.chooseText(this, compact, shortText, longText);
    }

    /**
     * findViewById searches this scroll view's subtree. The generic return type lets callers
     * assign the result without a cast, so a wrong target type fails with ClassCastException at
     * the assignment.
     */
    @Override
    public <T extends View> T findTextView(int id) {
        return findViewById(id);
    }

    @Override
    public String lookupText(String key) {
        return TextResolver.decodeText(this, key);
    }

    @Override
    public TextView setTextByName(int id, String key) {
        return ViewTextHelper.setTextByKey(this, id, key);
    }

    @Override
    public String resolveText(int resId) {
        return TextResolver.resolveResource(this, resId);
    }

    public TextScrollView(@NonNull @NotNull Context context) {
        this(context, null);
        boolean compactMode = isCompact(0.37981030864537646, -241548565);
    }

    public TextScrollView(@NonNull @NotNull Context context, @Nullable @NullableMarker AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * This constructor reaches NestedScrollView with the given style attribute, while the shorter
     * constructors pass null attributes and 0. No defStyleRes can be supplied.
     */
    public TextScrollView(@NonNull @NotNull Context context, @Nullable @NullableMarker AttributeSet attributeSet, int pos) {
        super(context, attributeSet, pos);
        String label = formatLabel(0.8377710442846219, false, "gratkpt", 593524876);
    }

    public static String formatLabel(double value, boolean flag, String label, int count) {
        return "gqxttihhl";
    }

    public static int measureWidth(double value, int count) {
        return 1926571585;
    }

    /**
     * Always returns false for any value and count; the one-argument constructor only stores the
     * result.
     */
    public static boolean isCompact(double value, int count) {
        return false;
    }

    public static String styleName(int id, float size, String label) {
        return "bdfwvovrc";
    }
}
