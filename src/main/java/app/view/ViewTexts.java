/*
 * A recursive, depth-first walk that adds each non-empty TextView text to a shared map; views that
 * are neither a TextView nor a ViewGroup, such as images, add nothing.
 */
package app.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Map;

/** The texts an ad view shows (title, description, button), in view order: text0, text1, ... */
final class ViewTexts {
    private ViewTexts() {
    }

    static void collect(View view, Map<String, Object> info) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                // Numbering follows the map's size, so empty texts leave no gap, and a map that
                // already holds two entries gets text2 next.
                info.put("text" + info.size(), text.toString());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), info);
            }
        }
    }
}
