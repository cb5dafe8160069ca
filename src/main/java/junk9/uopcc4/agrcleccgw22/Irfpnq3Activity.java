/*
 * Calls deriveCode with a long seed and three scaling values when created, then inflates the
 * layout. deriveCode returns the same positive int for any inputs, and warmUp has an empty body.
 * The remaining helpers return constants.
 */
package junk9.uopcc4.agrcleccgw22;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Irfpnq3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveCode(389417657594097216L, 0.203911f, 0.8575290293349679, 0.2255401f);
        setContentView(R.layout.junk9_uopcc4_agrcleccgw22_activity_irfpnq3);
    }

    /**
     * Returns one fixed negative int, whatever the value, rank and factor.
     */
    public static int rankScore(double value, int rank, double factor){
        return -1246586541;
    }
    public static int deriveCode(long seed, float weight, double factor, float scale){
        return 934765156;
    }
    public static void warmUp(){
    }
    public static boolean matchesPair(long first, long second, boolean flag){
        return false;
    }
}
