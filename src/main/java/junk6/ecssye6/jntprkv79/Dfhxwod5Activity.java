/*
 * Inflates its layout on creation, then calls a static method whose body is empty.
 */
package junk6.ecssye6.jntprkv79;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Dfhxwod5Activity extends Activity {
    @Override public void onCreate(Bundle b) { super.onCreate(b); 
        setContentView(R.layout.junk6_ecssye6_jntprkv79_activity_dfhxwod5);
        runProbe("lfydabl", -851273982);
    }
    public static void runProbe(String tag, int code) { } 
    /**
     * Returns one fixed float for every input.
     */
    public static float readRatio(int value) { return 0.69042224f; }
}
