/*
 * Inflates a fixed layout and then calls computeGain, whose constant result is thrown away;
 * releaseBuffers has an empty body and holds no buffers.
 */
package junk9.trdjx5.kfdlpftsyktbgm12;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Frtoslim3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_trdjx5_kfdlpftsyktbgm12_activity_frtoslim3);
        computeGain(false, -3822084350349187601L, -1871783219);
    }

    public static double computeGain(boolean done, long progress, int remaining) {
        return 0.12268834751127078;
    }

    public static void releaseBuffers() {
    }
}
