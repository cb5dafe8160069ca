/*
 * onCreate calls prepareScreen before setContentView and ignores its result, so the layout is
 * inflated whatever it returns. The remaining statics never read their parameters and hand back
 * constants: acceptsInput accepts every input, and priorityLevel gives the same negative level for
 * any hint.
 */
package junk9.lusi4.traawrnv21;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Elyuqwir6Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       prepareScreen();

       setContentView(R.layout.junk9_lusi4_traawrnv21_activity_elyuqwir6);

   }

    /**
     * Returns true without doing any work, so calling it ahead of setContentView prepares nothing
     * on the screen.
     */
    public static boolean prepareScreen() {
        return true;
    }

    public static boolean acceptsInput(float alpha, double confidence, float range, long intensity) {
        return true;
    }

    public static double sampleRate(float min, int max) {
        return 0.21700871563503843;
    }

    public static int priorityLevel(boolean verbose, int hint) {
        return -1918419916;
    }

    public static double offsetValue(boolean highFlag) {
        return 0.16909485087846166;
    }
}
