/*
 * Displays the activity_xyxmjwme4 layout after calling updateProgress with a fixed float.
 */
package junk4.uh2.wvivbajrn56;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xyxmjwme4Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateProgress(0.5704489F);
        setContentView(R.layout.junk4_uh2_wvivbajrn56_activity_xyxmjwme4);
    }

    /**
     * The body is empty: the value is accepted, and nothing is stored or drawn.
     */
    public static void updateProgress(float value) {
    }
}
