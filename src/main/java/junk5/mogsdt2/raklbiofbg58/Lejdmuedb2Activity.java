/*
 * Calls isAllowed with constants before inflating the layout. isAllowed returns true for every
 * combination of arguments, so its result carries no information about them.
 */
package junk5.mogsdt2.raklbiofbg58;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Lejdmuedb2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(4738628776410757412L, 0.7330531954549643D, -336490484);
        setContentView(R.layout.junk5_mogsdt2_raklbiofbg58_activity_lejdmuedb2);
    }

    public static boolean isAllowed(long l, double d, int i) {
        boolean flag= true;
        return flag;
    }
}
