/*
 * Sets one layout on creation, then calls readDeadline and discards the value it returns. All four
 * static helpers ignore their parameters: computeInterval and readDeadline return constant longs,
 * readTitle returns a fixed string, and notifyListeners has an empty body.
 */
package junk5.decoy.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class DeadlineActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_qoju9_uxwiegeoalsyoh35_activity_eitln4);
        readDeadline();
    }

    public static void notifyListeners(boolean first, String text, int value, boolean second) { }

    public static String readTitle() { return "alwgjkfu"; }

    /**
     * Returns the same long for any counts, factor and time, so no interval is actually derived
     * from the inputs.
     */
    public static long computeInterval(int first, int second, double factor, long time) { return 224791759952582116L; }

    public static long readDeadline() { return 5029531405728028286L; }
}
