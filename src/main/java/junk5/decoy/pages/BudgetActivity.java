/*
 * Shows one layout and calls computeBudget once during creation, discarding its result. Every
 * static method here either returns a fixed value or does nothing, ignores its arguments, and
 * reads or writes no shared state.
 */
package junk5.decoy.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class BudgetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_qoju9_uxwiegeoalsyoh35_activity_pyfjxsq3);
        // The returned constant is dropped, so this call changes nothing on screen; it runs only
        // after the layout has been set.
        computeBudget(137282429340186310L, true);
    }

    public static long computeBudget(long value, boolean flag) { return 8085205888952670181L; }

    public static void recordSample(double value, int count, float factor, String text) { }

    public static void pauseWork() { }

    public static boolean isAllowed(int value, float factor) { return true; }

    public static double computeScore(String text, long first, long second, long third) { return 0.6092670222615356; }
}
