/*
 * Calls describeIndex with a negative index and a literal label when created, then inflates the
 * layout. describeIndex does no bounds check and returns a fixed string. The other helpers also
 * return constants without reading their inputs.
 */
package junk9.uopcc4.agrcleccgw22;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Coahrdrd1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeIndex(-1918188233, "tlhxanyv");
        setContentView(R.layout.junk9_uopcc4_agrcleccgw22_activity_coahrdrd1);
    }

    public static double clampRatio(float value){
        return 0.46732676201907064;
    }
    public static String describeIndex(int index, String label){
        return("qiqq");
    }
    public static long spanMillis(int count, float factor){
        return 5130111135615114837L;
    }
    public static boolean isActive(){
        return true;
    }
    /**
     * Returns false for any text and any length, including null text or a negative length.
     */
    public static boolean hasPrefix(String text, int length){
        return false;
    }
}
