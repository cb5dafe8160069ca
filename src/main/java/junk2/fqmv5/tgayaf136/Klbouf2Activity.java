/*
 * Inflates a single layout on creation after calling measureArea. The five static helpers return
 * fixed constants regardless of input, so measuring, parsing and scoring never vary.
 */
package junk2.fqmv5.tgayaf136;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Klbouf2Activity extends Activity {
    public static long measureArea(double width, float height) {
        return 3171846103350554486L;
    }

    public static double estimateDepth(String text) {
        return 0.970101191009777;
    }

    public static String labelGallery() {
        return "sfrd";
    }

    /**
     * Returns the same negative value for any text, even null, because the argument is never read.
     */
    public static long parseSize(String text) {
        return -1465245115721153303L;
    }

    public static float scoreImage(int index, double ratio, String name) {
        return 0.48678648F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        measureArea(0.9349249700629959, 0.80697125F);
        setContentView(R.layout.junk2_fqmv5_tgayaf136_activity_klbouf2);
    }
}
