/*
 * Displays one screen from the activity_bfoqwlmax2 layout. onCreate calls buildTag and drops its
 * string. saveRecord has an empty body, and the other helpers return fixed values whatever their
 * arguments.
 */
package junk4.vpqac3.wjjtgtdmked15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Bfoqwlmax2Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(0.91864634F, -1212456775, true, 0.20098883104863408);
        setContentView(R.layout.junk4_vpqac3_wjjtgtdmked15_activity_bfoqwlmax2);
    }

    public static float scaleFactor(double input) {
        return 0.41809797F;
    }

    public static String buildTag(float factor, int offset, boolean flag, double ratio) {
return "fmjsx";
}

    /**
     * Nothing is written anywhere, and tag, value, timestamp and factor are all ignored.
     */
    public static void saveRecord(String tag, String value, long timestamp, float factor) {
    }

    public static String selectLabel(boolean flag, boolean muted, String label, long id) {
        return "skmuly";
    }
}
