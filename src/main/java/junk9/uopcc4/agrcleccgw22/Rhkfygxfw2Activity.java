/*
 * Calls isOpen, which always returns true, when created and before inflating the layout. The
 * helpers hold no lock or counter between calls: releaseLock is empty and the others return
 * constants that ignore their arguments.
 */
package junk9.uopcc4.agrcleccgw22;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rhkfygxfw2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOpen();
        setContentView(R.layout.junk9_uopcc4_agrcleccgw22_activity_rhkfygxfw2);
    }

    public static void releaseLock(){
    }
    public static boolean isQualified(float weight, double score, long count){
        return false;
    }
    /**
     * Returns the same long for any value, including NaN or infinity.
     */
    public static long toTicks(double value){
        return 6393085287049997862L;
    }
    public static String renderKey(double value, long id){
        return("sqsw");
    }
    public static boolean isOpen(){
        return true;
    }
}
