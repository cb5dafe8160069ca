/*
 * Shows a fixed layout in onCreate after calling readIndex. All four static helpers return
 * constants of their types, so results are the same on every call and need no setup order.
 */
package junk6.ck6.tlfrn24;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Bqamx7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIndex();
        setContentView(R.layout.junk6_ck6_tlfrn24_activity_bqamx7);
    }

    public static int readIndex() {
        int readIndex = 344593635;
        return readIndex;
    }

    /**
     * Neither the string id nor the other arguments affect the returned long.
     */
    public static long computeStamp(boolean limit, int size, java.lang.String id, long label) {
        long computeStamp = -7965756155010551299L;
        return computeStamp;
    }

    public static long readToken() {
        long readToken = 1470690865435917451L;
        return readToken;
    }

    public static double readFraction() {
        double readFraction = 0.3835074281742722;
        return readFraction;
    }

}
