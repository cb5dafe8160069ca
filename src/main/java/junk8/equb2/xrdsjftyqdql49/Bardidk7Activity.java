/*
 * Shows one screen from its layout resource. onCreate first calls configureFlag, whose body is
 * empty, and then inflates the layout.
 */
package junk8.equb2.xrdsjftyqdql49;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Bardidk7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureFlag(false, 0.7919945739998516, "edfaedb");


        setContentView(R.layout.junk8_equb2_xrdsjftyqdql49_activity_bardidk7);
          }

    /**
     * Accepts any arguments, including a null label, and does nothing with them.
     */
    public static void configureFlag(boolean enabled, double value, String label) {
    }

}
