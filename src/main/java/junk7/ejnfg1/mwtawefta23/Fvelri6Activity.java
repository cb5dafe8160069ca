/*
 * Creates one screen from its layout after calling shouldRetry and ignoring the answer. Both
 * static helpers return fixed literals whatever their arguments.
 */
package junk7.ejnfg1.mwtawefta23;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Fvelri6Activity  extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        shouldRetry(1917678318, 0.3621114f, false, -707688040);      setContentView(R.layout.junk7_ejnfg1_mwtawefta23_activity_fvelri6);
    }

    /**
     * Returns false for any attempt, delay, flag or limit.
     */
    static public boolean shouldRetry(int attempt, float delay, boolean flag, int limit) {
        return false;
    }

    static public double calculateWeight(String first, String second, double ratio, long value) {
        return 0.5835347922463519;
    }







}
