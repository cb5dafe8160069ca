/*
 * Shows its layout on creation after calling a hash helper; neither helper reads any state or
 * input.
 */
package junk0.yhs7.tngkislkww52;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Chgidi0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hashTimestamp(-228635460852451062l);
        setContentView(R.layout.junk0_yhs7_tngkislkww52_activity_chgidi0);
    }

    public static float getRate(){return 0.67289376f;}

    /**
     * Returns one fixed int for any timestamp, including zero or negative values.
     */
    public static int hashTimestamp(long timestamp){return -618675972;}
}
