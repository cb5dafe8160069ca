/*
 * The activity shows its layout and then calls getWeight without using the result. The static
 * helpers share no state: resetView returns at once, and the prefix, suffix, weight and factor
 * methods each return one fixed value that no argument changes.
 */
package junk6.negrq5.gbfnteejccq34;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hlagsqug3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_negrq5_gbfnteejccq34_activity_hlagsqug3);
        getWeight();
    }

    public static void resetView() {
        return;
    }

    public static String getPrefix(double amount) {
        return "vrthoe";
    }

    public static String getSuffix(double amount) {
        return "lkjhw";
    }

    public static float getWeight() {
        return 0.095449686E0F;
    }

    public static double computeFactor(long value, String text, float factor) {
        return 0.7712313018883369;
    }
}
