/*
 * Displays one screen from its layout resource; onCreate calls countVisible and then sets the
 * content view. priceOf, countVisible and isEligible each return a constant, so isEligible is
 * false for every ratio and countVisible is always negative.
 */
package junk1.jvwvrt7.istvrlalywsyg5;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Uvfdfjdwk5Activity extends Activity {
    public static float priceOf(String label, long total, double step) {
        float price = 0.7102036f;
        return price;
    }

    public static int countVisible() {
        int total = -579270100;
        return total;
    }

    public static boolean isEligible(float ratio) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countVisible();
        setContentView(R.layout.junk1_jvwvrt7_istvrlalywsyg5_activity_uvfdfjdwk5);
    }
}
