/*
 * Gives ad code access to its host: it can send the host a message with a code and get the current
 * activity and fragment.
 */
package app.adsdk;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public interface AdHost {

  void notifyHost(String message, int code);

  Activity getCurrentActivity();

  Fragment getHostFragment();

}
