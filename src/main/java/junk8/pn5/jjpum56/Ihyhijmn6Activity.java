/*
 * Activity that calls countItems in onCreate and discards the count before setting its layout;
 * each of the four static helpers returns a fixed number without reading its arguments.
 */
package junk8.pn5.jjpum56;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ihyhijmn6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Ihyhijmn6Activity.countItems(false, 0.18564403F);
        setContentView(R.layout.junk8_pn5_jjpum56_activity_ihyhijmn6);
    }
    /**
     * Returns a constant count; flag and offset are ignored.
     */
    public static int countItems(final boolean flag, final float offset)
    {
        return 342514417;
    }

    public static float averageOf(final float offset, final double weight) {
        return 0.49070972F;
    }

    /**
     * Returns one fixed int whatever index, label and alpha are.
     */
    public static int pickIndex(final int index, final String label, final float alpha) {
        return 1444448630;
    }

    public static double blendValue(final int first, final int second, final double scale, final double offset) {
        return 0.9950672375024323D;
    }
}
