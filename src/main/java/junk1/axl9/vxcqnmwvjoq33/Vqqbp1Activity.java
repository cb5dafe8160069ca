/*
 * Only sets its layout on creation; none of its five helpers is called here, and each either
 * returns a constant or does nothing.
 */
package junk1.axl9.vxcqnmwvjoq33;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vqqbp1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_axl9_vxcqnmwvjoq33_activity_vqqbp1);
    }

    public static long packCoords(float x, float y, int scale){return -3318628551415994546l;}
    /**
     * Always returns false, whatever the seed, scale, offset or count.
     */
    public static boolean testBounds(float seed, double scale, double offset, double count){return false;}
    public static long roundEpoch(double oldRatio){return 7481373689574588350l;}
    public static float readRatio(){return 0.85167295f;}
    /**
     * Empty body; start, end and bias are not checked against each other.
     */
    public static void copySegment(long start, long end, long bias){}
}
