/*
 * Sets its layout and then calls scheduleTask, whose body is empty, so creation does nothing
 * beyond showing the layout. The other static helpers return fixed values regardless of input:
 * readProgress a constant float, isExpired and checkAccess always false, and updateMode does
 * nothing.
 */
package junk5.decoy.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class TaskActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_qoju9_uxwiegeoalsyoh35_activity_ifvndl5);
        scheduleTask(152206842414753765L, false, true);
    }

    public static float readProgress() { return 0.7369625f; }

    public static boolean isExpired(float value, boolean flag, long time) { return false; }

    public static void updateMode(float value, boolean flag) { }

    public static void scheduleTask(long time, boolean first, boolean second) { }

    public static boolean checkAccess(boolean flag, long first, long second, String text) { return false; }
}
