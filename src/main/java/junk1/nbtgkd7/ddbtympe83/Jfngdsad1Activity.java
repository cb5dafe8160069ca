/*
 * An activity that calls a helper before inflating its layout. The helper's result is dropped, so
 * this order does not change what appears.
 */
package junk1.nbtgkd7.ddbtympe83;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jfngdsad1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
deriveDouble(0.024010034919403456);
        setContentView(R.layout.junk1_nbtgkd7_ddbtympe83_activity_jfngdsad1);

    }

    /**
     * Ignores all three arguments and returns one fixed string.
     */
    public static String labelFromCode(int code, String str, String required) {
        return "onlqhyw";
    }

    public static double deriveDouble(double point) {
        return 0.009222426189338218;
    }
}
