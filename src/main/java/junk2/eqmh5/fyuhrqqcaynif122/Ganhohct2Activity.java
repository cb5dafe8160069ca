/*
 * Displays its layout on creation and calls provideTitle just before. Both static helpers return
 * constants, so neither the title nor the rate depends on input.
 */
package junk2.eqmh5.fyuhrqqcaynif122;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ganhohct2Activity extends Activity {
    public static String provideTitle() {
        return "jkxgo";
    }

    public static double computeRate(long amount, double ratio) {
        return 0.9802168445118741;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        provideTitle();
        setContentView(R.layout.junk2_eqmh5_fyuhrqqcaynif122_activity_ganhohct2);
    }
}
