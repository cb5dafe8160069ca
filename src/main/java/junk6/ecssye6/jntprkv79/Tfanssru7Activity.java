/*
 * Inflates its layout on creation, then passes fixed values to logEvent, whose body is empty; the
 * two other static methods are also empty.
 */
package junk6.ecssye6.jntprkv79;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Tfanssru7Activity extends Activity {
    @Override public void onCreate(Bundle b) { super.onCreate(b); 
        setContentView(R.layout.junk6_ecssye6_jntprkv79_activity_tfanssru7);
        logEvent(true, -1658964276, "jila", "ipllgtyi");
    }
    public static void sendRecord(long value, boolean sorted) { } 
    public static void recordTick(double scale) { } 
    public static void logEvent(boolean flag, int code, String tag, String detail) { } 
}
