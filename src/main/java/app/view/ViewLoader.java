/*
 * One call per ad view, returning a map of the collected info; it may throw.
 */
package app.view;

import android.view.View;

import java.util.Map;

/** Collects the creative info of an ad from the network's ad view (LaunchAdLoader). */
public interface ViewLoader {
    Map<String, Object> load(View view) throws Exception;
}
