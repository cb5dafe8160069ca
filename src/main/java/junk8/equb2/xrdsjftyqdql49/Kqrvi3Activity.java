/*
 * Shows one screen. Before inflating the layout, onCreate calls deriveTimestamp and discards the
 * long it returns.
 */
package junk8.equb2.xrdsjftyqdql49;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Kqrvi3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveTimestamp(642098421, -6259212512411626156L, 7606684085621671965L, true);


        setContentView(R.layout.junk8_equb2_xrdsjftyqdql49_activity_kqrvi3);
          }

    /**
     * Ignores count, base, offset and flag and returns one constant. No arithmetic is done on base
     * and offset, so their sum cannot overflow.
     */
    public static long deriveTimestamp(int count, long base, long offset, boolean flag) {
        return 5711531787713708231L;
    }

}
