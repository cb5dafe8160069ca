/*
 * Shows a screen from one layout resource; onCreate calls getFadeRatio with fixed values before
 * inflating, and its result is dropped.
 */
package junk3.nei9.sbarbdideoutan95;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Smypvva4Activity extends Activity {
    public static void setVolumeLevels(int fadeDur, int callK, double lastPlayTimeVal, long camera){
        return;
    }
    /**
     * The result is identical for every delta, curLeft and curRight, zero and negative values
     * included.
     */
    public static int getVolumeStep(float delta, double curLeft, int curRight){
        return -1845694871;
    }
    public static double getFadeRatio(double localVal, boolean skip){
        return 0.39495119926209554;
    }
    public static float getBalance(String direction, boolean wrap){
        return 0.671752f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getFadeRatio(0.7750782145767713, true);
        setContentView(R.layout.junk3_nei9_sbarbdideoutan95_activity_smypvva4);
    }
}
