/*
 * Activity that calls weightOf with a string and then sets its layout.
 */
package junk4.wjslm0.ssjeegswrhgmqj27;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Dpbqyucn5Activity extends Activity {

    /**
     * The text parameter is not read, so any string, null included, gives the same float.
     */
    public static float weightOf(String text) {
        return 0.96002126F;
    }

    /**
     * Takes no input and returns a fixed label.
     */
    public static String nameTag() {
        return "ivtbnymy";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightOf( "rsaqfadw");

        setContentView(R.layout.junk4_wjslm0_ssjeegswrhgmqj27_activity_dpbqyucn5);
    }
}
