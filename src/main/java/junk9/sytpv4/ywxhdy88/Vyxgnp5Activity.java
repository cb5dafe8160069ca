/*
 * Calls parseWeight on a literal string when created, then inflates the layout. parseWeight does
 * not read the text and returns one fixed float. sampleRate and generateToken also return
 * constants, so repeated calls give equal results.
 */
package junk9.sytpv4.ywxhdy88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vyxgnp5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseWeight("qtijolsqla");
        setContentView(R.layout.junk9_sytpv4_ywxhdy88_activity_vyxgnp5);
    }

    public static float parseWeight(String text){
        return 0.08287799f;
    }
    public static float sampleRate(){
        return 0.5594827f;
    }
    public static long generateToken(){
        return 2503153560055064998L;
    }
}
