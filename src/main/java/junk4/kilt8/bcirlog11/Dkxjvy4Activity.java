/*
 * Sets this screen's layout and then calls toggleFactor, whose constant float is not kept; the
 * flag passed has no influence on it.
 */
package junk4.kilt8.bcirlog11;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Dkxjvy4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_kilt8_bcirlog11_activity_dkxjvy4);
        toggleFactor(true);
    }

    public static float toggleFactor(boolean flag) { return 1.6438961E-2f; }

}
