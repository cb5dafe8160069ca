/*
 * Calls getPriority, drops the returned int, and then sets a fixed layout. getTimeout returns a
 * constant, applyDelay has an empty body and waits for nothing, and getPriority ignores all three
 * of its arguments.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class PrioritySinkActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPriority(501161165, "euwrvrhs", "oldlm");
        setContentView(R.layout.junk5_ho2_itoqe1_activity_vravob1);
    }

    public static double getTimeout(){
        return 0.6819683912211898;
    }

    /**
     * Despite its parameters, this performs no delay and returns immediately.
     */
    public static void applyDelay(int altitude, long lat, boolean location, float lon){

    }

    public static int getPriority(int name, String tags, String duration){
        return 504032401;
    }
}
