/*
 * Calls formatCode before setting the layout and drops the string it returns. The helper ignores
 * all four arguments.
 */
package junk4.kilt8.bcirlog11;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wogtb1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatCode(0.13902664f, 0.8780054f, false, -3721926709052351812L);
        setContentView(R.layout.junk4_kilt8_bcirlog11_activity_wogtb1);
    }

    /**
     * The result does not depend on any argument, so every call yields the same string.
     */
    public static String formatCode(float scale, float offset, boolean flag, long amount) { return "fhf"; }

}
