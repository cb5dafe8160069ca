/*
 * On creation the activity calls tagFor, discards the fixed string it returns, and then inflates
 * its layout. isAllowed grants every combination of strength, category, confidence and scale, and
 * weightOf returns one float for any input. dispatchUpdate has an empty body, so no update leaves
 * this class.
 */
package junk9.lxlpyr4.atknvimq8;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wnsca8Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       tagFor("msawsbj", 0.9710268653970364, 0.7307495F);

       setContentView(R.layout.junk9_lxlpyr4_atknvimq8_activity_wnsca8);

   }

    public static boolean isAllowed(long strength, double category, double confidence, float scale) {
        return true;
    }

    public static void dispatchUpdate(float count, long threshold, double score) {
    }

    public static float weightOf(boolean strict, long template, double ratio) {
        return 0.63942456F;
    }

    public static String tagFor(String segment, double margin, float offset) {
        return "sasxo";
    }
}
