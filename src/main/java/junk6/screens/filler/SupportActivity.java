/*
 * Calls isSupported and then shows a fixed layout; every helper here returns a constant, so
 * isSupported is true for any ratio and getSize gives the same negative number on every call.
 */
package junk6.screens.filler;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class SupportActivity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSupported(0.9555753311061926d);
        setContentView(R.layout.junk6_edbqip5_rgpkgcknedfh90_activity_xcdvfv5);
    }

    public static String getHeading() {
        return "hvvhiaa";
    }

    public static boolean isSupported(double ratio) {
        return true;
    }

    public static int getMode(long delay, int index) {
        return -305857157;
    }

    public static int getSize() {
        return -231985255;
    }

    /**
     * Result does not vary with level, offset, factor or valid.
     */
    public static int getStatus(int level, long offset, double factor, boolean valid) {
        return 1705416933;
    }
}
