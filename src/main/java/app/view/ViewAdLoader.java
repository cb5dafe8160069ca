/*
 * Builds a new map on each call and fills it through ViewTexts, so every result holds only this
 * view's texts, numbered from text0.
 */
package app.view;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

/** The creative info of a splash or banner ad: the texts its view shows. */
public class ViewAdLoader implements ViewLoader {
    @Override
    public Map<String, Object> load(View view) {
        Map<String, Object> info = new HashMap<>();
        ViewTexts.collect(view, info);
        return info;
    }
}
