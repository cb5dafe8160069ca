/*
 * Shows one layout screen after calling prime, which has an empty body, so onCreate only performs
 * base setup and inflation.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class PrimeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prime();
        setContentView(R.layout.junk7_wtiyvc1_jcxysu46_activity_schji2);
    }

    public static void prime() {
    }
}
