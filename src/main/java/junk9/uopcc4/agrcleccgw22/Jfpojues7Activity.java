/*
 * Calls ratioFor when created, then inflates the layout. ratioFor returns a fixed double near 0.38
 * even for the negative count passed here. fetchExpiry returns the same long on every call.
 */
package junk9.uopcc4.agrcleccgw22;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jfpojues7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioFor(0.7839315f, -894533628674850952L);
        setContentView(R.layout.junk9_uopcc4_agrcleccgw22_activity_jfpojues7);
    }

    public static double ratioFor(float value, long count){
        return 0.3800627238044816;
    }
    public static long fetchExpiry(){
        return 4577827551142570636L;
    }
}
