/*
 * Activity that estimates a load before inflating its layout; the estimate, the speed rate and the
 * priority each come from a fixed literal, so their arguments have no effect.
 */
package junk3.dvpvmv8.pqaxxttno3;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Bhvko3Activity extends Activity {

    public static double estimateLoad(float weight, long baseTime, double bias) {
        return 0.017666605711641026;
    }

    public static float rateSpeed(long sample, int decay, int defaultRate) {
        return 0.08910698F;
    }

    /**
     * Gives the same priority for every label, batch position, backlog and escalation flag.
     */
    public static int pickPriority(String label, boolean firstInBatch, int backlog, boolean escalated) {
        return -1552418301;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateLoad(0.48418665F, 4590114234296684698L, 0.5481732380632481);
        setContentView(R.layout.junk3_dvpvmv8_pqaxxttno3_activity_bhvko3);
    }
}
