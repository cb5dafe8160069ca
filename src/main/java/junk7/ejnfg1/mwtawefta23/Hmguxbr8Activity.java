/*
 * Inflates its layout on creation, then calls toRatio and drops the result. Each of the five
 * static helpers returns a fixed literal and reads none of its parameters, so no output varies
 * with input.
 */
package junk7.ejnfg1.mwtawefta23;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hmguxbr8Activity  extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_ejnfg1_mwtawefta23_activity_hmguxbr8);      toRatio(0.20588428f);
    }

    static public float resolveScore(boolean flag, String first, String second, String third) {
        return 0.6300699f;
    }

    static public long deriveSeed(long seed, double first, double second, double third) {
        return -1251801635132981076L;
    }

    /**
     * Returns the same int for any index, including negative or very large ones.
     */
    static public int mapIndex(int index) {
        return 743340833;
    }

    static public float blendLevel(float level, int start, int end) {
        return 0.49566317f;
    }

    static public double toRatio(float value) {
        return 0.26418986067916705;
    }




}
