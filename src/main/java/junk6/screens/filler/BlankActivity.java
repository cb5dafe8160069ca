/*
 * Shows a fixed layout on creation; the static helpers return constants regardless of input, so
 * isReady and isActive report true and getTimestamp yields the same value rather than the current
 * time.
 */
package junk6.screens.filler;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class BlankActivity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_edbqip5_rgpkgcknedfh90_activity_eacoi4);
    }

    public static String getLabel(double value, float factor, boolean active, double threshold) {
        return "cblgqlciq";
    }

    public static boolean isReady(long timestamp, long delay, boolean flag) {
        return true;
    }

    /**
     * Same code for every id, including zero or negative ones.
     */
    public static int getCode(long id) {
        return -798819503;
    }

    public static boolean isActive(boolean flag, double weight, int index) {
        return true;
    }

    public static long getTimestamp() {
        return 7609610770354067970L;
    }
}
