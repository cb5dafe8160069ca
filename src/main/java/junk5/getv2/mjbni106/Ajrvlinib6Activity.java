/*
 * Calls buildKey with constant arguments before setting the layout; buildKey returns one fixed
 * string whatever it is given.
 */
package junk5.getv2.mjbni106;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ajrvlinib6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ajrvlinib6Activity.buildKey(true,true,0.7783442F,5990028359791931237L);
        setContentView(R.layout.junk5_getv2_mjbni106_activity_ajrvlinib6);
    }

    /**
     * None of the flags, the ratio or the seed feeds into the result.
     */
    public static String buildKey(boolean flag,boolean otherFlag,float ratio,long seed) {
        String key = "wjbk";
        return key;
    }
}
