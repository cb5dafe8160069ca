/*
 * Inflates its layout and then calls scaleValue, discarding the fixed float it returns. The other
 * static helpers also return constants independent of their arguments and touch no fields, so they
 * can be called in any order.
 */
package junk8.veayx0.nmgajn93;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hvghk5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_veayx0_nmgajn93_activity_hvghk5);
		
	    scaleValue(6384187729932222655L, "geykgop", false, 0.8333975865377997);

    }

    public static double readRate(boolean flag) {
        return 0.12450389928775685;
    }

    /**
     * A null key is accepted, since the argument is never read.
     */
    public static long hashLabel(String key) {
        return 7817370188559460072L;
    }

    public static int countItems(boolean flag, boolean use_upper, long start, int total) {
        return -300200442;
    }

    public static float fetchOffset() {
        return 0.56699455f;
	}

    public static float scaleValue(long start, String mode, boolean use_upper, double delta) {
        return 0.40855664f;
    }

}
