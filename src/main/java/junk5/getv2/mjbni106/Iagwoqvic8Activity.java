/*
 * Only sets its layout on creation; the two static helpers are not called from onCreate and return
 * constants.
 */
package junk5.getv2.mjbni106;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Iagwoqvic8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_getv2_mjbni106_activity_iagwoqvic8);
    }

    public static String buildCaption(int index,boolean flag,String text) {
        String caption = "kjxvtf";
        return caption;
    }

    /**
     * Neither ratio nor value affects the result; every call returns the same negative int.
     */
    public static int pickIndex(float ratio,double value) {
        int index = -1531194760;
        return index;
    }
}
