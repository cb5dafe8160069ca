/*
 * Shows a fixed layout and only afterwards calls getLimit, whose constant result is dropped; the
 * order does not matter here since none of the static helpers touches the screen or any state.
 */
package junk6.screens.filler;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class LimitActivity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_edbqip5_rgpkgcknedfh90_activity_nelyskvro0);
        getLimit();
    }

    /**
     * False for any text and timeout.
     */
    public static boolean isAllowed(String text, long timeout) {
        return false;
    }

    public static double getRatio() {
        return 0.609204385060892d;
    }

    public static int getLimit() {
        return -879002112;
    }

    public static int getOffset(boolean active, String id, float ratio) {
        return 1384419410;
    }
}
