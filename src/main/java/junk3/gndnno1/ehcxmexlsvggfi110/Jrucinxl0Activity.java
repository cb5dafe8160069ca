/*
 * Activity that checks a static active flag, which returns true unconditionally, before setting
 * its layout.
 */
package junk3.gndnno1.ehcxmexlsvggfi110;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jrucinxl0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs first so the framework's base setup completes before anything else in onCreate.
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk3_gndnno1_ehcxmexlsvggfi110_activity_jrucinxl0);
    }

    public static boolean isActive() {
        return true;
    }

}
