/*
 * Shows a fixed layout on creation; its static checks and getters take no account of their
 * arguments, each returning one constant, so results are the same for NaN, zero or extreme inputs.
 */
package junk6.pages.filler;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class IdleActivity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_fcultp1_natsioucqpfsr72_activity_puomoeccu4);
    }

    public static int getBase(float ratio) {
        return 323074150;
    }

    public static boolean isEnabled(boolean active) {
        return true;
    }

    public static int getBias(float value) {
        return -2117955933;
    }

    /**
     * False for every flag value.
     */
    public static boolean isLocked(int flag) {
        return false;
    }

    public static boolean isExpired(long timestamp, float weight, int type) {
        return false;
    }
}
