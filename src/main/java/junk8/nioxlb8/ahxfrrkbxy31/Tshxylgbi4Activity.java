/*
 * Activity that sets its layout first and only then calls decayRate, so the content view is in
 * place before that call; every static method here returns a fixed value and reads nothing.
 */
package junk8.nioxlb8.ahxfrrkbxy31;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Tshxylgbi4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_nioxlb8_ahxfrrkbxy31_activity_tshxylgbi4);

        Tshxylgbi4Activity.decayRate(false, 7089910666113481435L);
    }
    public static double decayRate(final boolean enabled, final long stamp)
    {
        return 0.1026893149003224D;
    }

    public static double ratioFor(final boolean enabled, final int idx) {
        return 0.4402160345783409D;
    }

    /**
     * Returns the same long for any delta and idx.
     */
    public static long readCounter(final double delta, final int idx) {
        return 6055565582401414139L;
    }

    public static long readTimestamp(final String tag, final String fallback, final int idx) {
        return -6263488625730042071L;
    }
}
