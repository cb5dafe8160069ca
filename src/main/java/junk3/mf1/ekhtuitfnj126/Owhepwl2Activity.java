/*
 * Sets its layout on creation after calling setEnabledState, whose body is empty; scaleWeight
 * returns one constant float whatever seed and weight are passed.
 */
package junk3.mf1.ekhtuitfnj126;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Owhepwl2Activity extends Activity {

    public static float scaleWeight(long seed, float weight) {
        return 0.54397935F;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setEnabledState(true);
        setContentView(R.layout.junk3_mf1_ekhtuitfnj126_activity_owhepwl2);
    }

    public static void setEnabledState(boolean flag) {
    }
}
