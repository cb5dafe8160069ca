/*
 * Sets the layout first and then calls applySettings, whose body is empty, so the order of those
 * two calls has no visible effect. The other helpers return fixed literals: a long, true, a float
 * and a string.
 */
package junk5.jxnct3.skghxrlemr25;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xxglwwjw5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_jxnct3_skghxrlemr25_activity_xxglwwjw5);
        applySettings(-338145079, false, false);
    }

    public static void applySettings(int i, boolean flag, boolean flag1) {

    }

    public static long getBaseValue() {
        long l= -7229830262668563327L;
        return l;
    }

    /**
     * Returns true even when flag is false.
     */
    public static boolean isVisible(float f, boolean flag) {
        boolean flag1= true;
        return flag1;
    }

    public static float computeHeight(String str, int i, long l) {
        float f= 0.75215816F;
        return f;
    }

     public static String getCaption(float f, String str1, String str2, boolean flag) {
        String str= "tpgi";
        return str;
    }
}
