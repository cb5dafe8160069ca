/*
 * Calls integrateSignal and discards its fixed double, then inflates the layout; the call has no
 * effect on what is shown.
 */
package junk7.fi3.aqbregvuhjgpyp94;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Iefag6Activity  extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        integrateSignal(0.3867948580738255, -6331246428149816224L, 4435874587961748212L);      setContentView(R.layout.junk7_fi3_aqbregvuhjgpyp94_activity_iefag6);
    }

    /**
     * Walks no range between start and end; the literal returns at once.
     */
    static public double integrateSignal(double signal, long start, long end) {
        return 0.27441969008341616;
    }





}
