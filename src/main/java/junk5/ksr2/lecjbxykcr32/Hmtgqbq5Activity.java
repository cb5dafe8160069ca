/*
 * Activity that calls a page-count helper with a negative size before inflating its layout; both
 * helpers return constants and read none of their arguments.
 */
package junk5.ksr2.lecjbxykcr32;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hmtgqbq5Activity extends Activity {

    public static int pageCountFor(int size, String filter) {
        return -2090185161;
    }

    public static boolean isPageLocked(long token, boolean force, boolean verified, float factor) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pageCountFor(-471026685, "jnpuodi");
        setContentView(R.layout.junk5_ksr2_lecjbxykcr32_activity_hmtgqbq5);
    }
}
