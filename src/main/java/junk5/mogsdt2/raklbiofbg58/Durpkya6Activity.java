/*
 * Passes four constants to applyOffset before setting the layout. applyOffset's body is empty, so
 * the call has no effect on the activity.
 */
package junk5.mogsdt2.raklbiofbg58;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Durpkya6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(509182295, 0.42505503F, true, 0.5980087828875466D);
        setContentView(R.layout.junk5_mogsdt2_raklbiofbg58_activity_durpkya6);
    }

    public static void applyOffset(int i, float f, boolean flag, double d) {

    }
}
