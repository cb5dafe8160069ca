/*
 * Activity that calls a static interval helper on creation and then inflates its layout; the stamp
 * and retries helpers are separate constant returns.
 */
package junk3.fmcge9.qfoadilte4;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vxttwl1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getInterval(2072554819, -5334343980593298236L, false);
        setContentView(R.layout.junk3_fmcge9_qfoadilte4_activity_vxttwl1);
    }

    public static long getStamp(int id, double rate, boolean enabled, long salt) {
        return 1339763210954297430L;
    }

    public static int getRetries(long ttl, int size) {
        return -259038733;
    }

    /**
     * Count, window and flag are ignored; the same long comes back each time.
     */
    public static long getInterval(int count, long window, boolean enabled) {
        return 152271472956143330L;
    }

}
