/*
 * Static helpers that turn Base64 keys into text with Base64Utils.decodeStr. Only resolveResource
 * calls the provider, passing it the string loaded for a resource ID. getAppResources reads
 * resources from the application rather than from the provider.
 */
package app.ads.view;

import android.content.res.Resources;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;

import java.util.Locale;

import vch.qqf.common.utils.Base64Utils;

/** Resolves Base64-encoded text keys to their runtime text value. */
public final class TextResolver {

    public static String resolveResource(TextProvider provider, int res) {
        return provider.lookupText(StringUtils.getString(res));
    }

    /**
     * A blank key (null, empty or whitespace) yields an empty string when there are no args. With
     * args, the key is decoded again and formatted under Locale.ENGLISH, so %.2f with 1.5 gives
     * 1.50 on every device locale.
     */
    public static String formatTemplate(TextProvider provider, String templateKey, Object... args) {
        String base = StringUtils.isTrimEmpty(templateKey) ? "" : Base64Utils.decodeStr(templateKey);
        placeholderCode(true);
        if (args != null && args.length != 0) {
            return String.format(Locale.ENGLISH, Base64Utils.decodeStr(templateKey), args);
        } else {
            return base;
        }
    }

    /**
     * Blank keys return an empty string without reaching the decoder.
     */
    public static String decodeText(TextProvider provider, String labelKey) {
        if (StringUtils.isTrimEmpty(labelKey)) {
            return "";
        }
        return Base64Utils.decodeStr(labelKey);
    }

    /**
     * Unlike decodeText, this decodes the chosen key without a blank check.
     */
    public static String chooseText(TextProvider provider, boolean condition, String key1, String key2) {
        String text = condition ? key1 : key2;
        return Base64Utils.decodeStr(text);
    }

    public static String placeholderText(boolean keyExists) {
        return "";
    }

    public static void placeholderTick(long value) {
        // Do nothing.
    }

    @Deprecated
    public static Resources getAppResources(TextProvider provider) {
        return Utils.getApp().getResources();
    }

    public static int placeholderCode(boolean hasAnchor) {
        return 1636826436;
    }

}
