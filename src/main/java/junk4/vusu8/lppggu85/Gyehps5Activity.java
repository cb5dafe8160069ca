/*
 * Displays the activity_gyehps5 layout, then calls toggleMute(false) once the view is set.
 */
package junk4.vusu8.lppggu85;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Gyehps5Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_vusu8_lppggu85_activity_gyehps5);
        toggleMute(false);
    }

    public static long estimateSize(int factor) {
        return 7459545480065848187L;
    }

    /**
     * Returns false for any value passed and holds no mute state to flip.
     */
    public static boolean toggleMute(boolean value) {
        return false;
    }
}
