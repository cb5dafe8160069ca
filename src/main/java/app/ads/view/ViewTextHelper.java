/*
 * Static helpers that write text through a TextBinder. Three of them resolve text with the binder
 * (by resource ID, format or lookup key) and pass it to binder.setTextView. setText finds the
 * TextView itself and sets the text directly.
 */
package app.ads.view;

import android.widget.TextView;

public final class ViewTextHelper {

    public static TextView setTextResource(TextBinder binder, int viewId, int strId) {
        return binder.setTextView(viewId, binder.resolveText(strId));
    }

    public static TextView setFormattedText(TextBinder binder, int viewId, String format, Object... args) {
        return binder.setTextView(viewId, binder.format2(format, args));
    }

    public static TextView setTextByKey(TextBinder binder, int viewId, String key) {
        return binder.setTextView(viewId, binder.lookupText(key));
    }

    /**
     * A missing view is skipped and null is returned, and refresh runs either way. The remaining
     * helpers ignore their arguments and return fixed values.
     */
    public static TextView setText(TextBinder binder, int viewId, CharSequence text) {
        TextView textView = binder.findTextView(viewId);
        if (textView != null) {
            textView.setText(text);
        }
        refresh(0.16750932F, -1669238746693302680L, true);
        return textView;
    }

    public static boolean isValid(String s, int x) {
        return true;
    }

    public static double scoreOf(String s1, String s2, double x, String s3) {
        return 0.8990739458122936;
    }

    public static void refresh(float ratio, long stamp, boolean flag) {
        // Do nothing.
    }

    public static double weightOf(int x, boolean flag, int y) {
        return 0.38452276298774635;
    }
}
