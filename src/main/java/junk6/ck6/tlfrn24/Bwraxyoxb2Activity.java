/*
 * Inflates a fixed layout in onCreate after calling computeLevel. Each static helper returns a
 * single constant that does not depend on its inputs, and the helpers share no fields, so they can
 * be called in any order.
 */
package junk6.ck6.tlfrn24;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Bwraxyoxb2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel(0.561718881130873);
        setContentView(R.layout.junk6_ck6_tlfrn24_activity_bwraxyoxb2);
    }

    public static int computeLevel(double multiplier) {
        int computeLevel = -907256529;
        return computeLevel;
    }

    public static float readGain(int size) {
        float readGain = 0.92931074F;
        return readGain;
    }

    /**
     * Null size or limit strings are accepted because neither is dereferenced.
     */
    public static int computeCode(java.lang.String size, java.lang.String limit, int id) {
        int computeCode = 126871331;
        return computeCode;
    }

    /**
     * The same float comes back for any threshold.
     */
    public static float scaleGain(float threshold) {
        float scaleGain = 0.49941975F;
        return scaleGain;
    }

}
