/*
 * Calls modeName before setting its layout; modeName and parseStamp each return a constant
 * regardless of input.
 */
package junk5.fahmj7.rdyuc70;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Tkodoe3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tkodoe3Activity.modeName(true);
        setContentView(R.layout.junk5_fahmj7_rdyuc70_activity_tkodoe3);
    }

    public static String modeName(boolean flag) {
        String name = "gxfr";
        return name;
    }

    /**
     * Neither ratio nor text is parsed; every call returns -1926806773049298678L.
     */
    public static long parseStamp(float ratio,String text) {
        long stamp = -1926806773049298678L;
        return stamp;
    }
}
