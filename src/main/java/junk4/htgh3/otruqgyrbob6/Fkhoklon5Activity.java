/*
 * An Android activity that calls applyUpdate, whose body is empty, and then sets one layout.
 * fetchStringValue returns the same string for any float.
 */
package junk4.htgh3.otruqgyrbob6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Fkhoklon5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call has no effect, since applyUpdate neither stores nor uses its arguments.
        applyUpdate(0.96419054F, 2543015739464241931L, true);
        this.setContentView(R.layout.junk4_htgh3_otruqgyrbob6_activity_fkhoklon5);
    }

    public static void applyUpdate(float factor, long value, boolean flag) {
    }

    public static String fetchStringValue(float value) {
        return "bawkkvw";
    }
}
