/*
 * Declares one way to read an activity's ad details as a map of named values.
 */
package app.activity;

import android.app.Activity;

import java.util.Map;

/** Collects the creative info of a full-screen ad from the network's ad activity (LaunchAdLoader). */
public interface ActivityInfoSource {
    Map<String, Object> collect(Activity activity) throws Exception;
}
