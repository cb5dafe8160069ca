/*
 * Shows one screen: onCreate calls getRevision, throws away the int, and inflates the layout. Each
 * of the other static helpers returns a single float regardless of input.
 */
package junk8.equb2.xrdsjftyqdql49;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Whyqxtgol1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRevision();


        setContentView(R.layout.junk8_equb2_xrdsjftyqdql49_activity_whyqxtgol1);
          }

    /**
     * Does no parsing, so any label, whether empty or null, yields the same float.
     */
    public static float parseThreshold(String label) {
        return 0.7141304f;
    }

    /**
     * Does not blend left and right and never reads delta.
     */
    public static float blendValue(float left, double right, long delta) {
        return 0.82101935f;
    }

    public static int getRevision() {
        return 1148273503;
    }

    public static float measureWidth(String name, int size) {
        return 0.2235052f;
    }

}
