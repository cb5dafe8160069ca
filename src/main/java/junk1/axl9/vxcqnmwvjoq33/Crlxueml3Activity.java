/*
 * Calls primeBuffer before setting the layout on creation; the helpers share no fields, so each
 * can be called in any order.
 */
package junk1.axl9.vxcqnmwvjoq33;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Crlxueml3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        primeBuffer(true,5627694864779761199l);
        setContentView(R.layout.junk1_axl9_vxcqnmwvjoq33_activity_crlxueml3);
    }

    public static long expandKey(long seed){return -1346450783953440277l;}
    public static int encodeLevel(float ratio, int offset){return 724472745;}
    public static float toGain(boolean enabled){return 0.908491f;}
    /**
     * Empty body: neither the flag nor the count is read, and the class holds no buffer to prime.
     */
    public static void primeBuffer(boolean enabled, long count){}
    public static long sampleTime(float gain){return -9140621038680784311l;}
}
