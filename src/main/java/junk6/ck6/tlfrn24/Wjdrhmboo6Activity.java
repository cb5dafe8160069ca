/*
 * Calls buildCaption before inflating a fixed layout in onCreate. Both static helpers return
 * constants no matter their inputs and share no state.
 */
package junk6.ck6.tlfrn24;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wjdrhmboo6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCaption(false, "ufgd", 0.98305833F);
        setContentView(R.layout.junk6_ck6_tlfrn24_activity_wjdrhmboo6);
    }

    public static java.lang.String buildCaption(boolean value, java.lang.String id, float seed) {
        java.lang.String buildCaption = "uwvsqbys";
        return buildCaption;
    }

    /**
     * False for every threshold, seed and weight.
     */
    public static boolean isEnabled(long threshold, int seed, int weight) {
        boolean isEnabled = false;
        return isEnabled;
    }

}
