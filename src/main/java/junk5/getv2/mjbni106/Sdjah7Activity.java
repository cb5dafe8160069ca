/*
 * Inflates its layout and then calls adjustRate. adjustRate, hashName, sampleTime and clampLevel
 * each return a fixed number, and none of them reads its arguments.
 */
package junk5.getv2.mjbni106;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Sdjah7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_getv2_mjbni106_activity_sdjah7);
        Sdjah7Activity.adjustRate(0.9156696924330945,true,"ujwcuymb",true);
    }

    /**
     * The input rate is not used, so the 0.9156696924330945 passed from onCreate still yields
     * 0.6874278374906438.
     */
    public static double adjustRate(double rate,boolean flag,String text,boolean otherFlag) {
        double adjusted = 0.6874278374906438;
        return adjusted;
    }

    /**
     * Every name, including null, maps to -1861282060, because name is not read.
     */
    public static int hashName(String name) {
        int hash = -1861282060;
        return hash;
    }

    public static long sampleTime(String text,double value,long time,float ratio) {
        long sample = -2980714190995614189L;
        return sample;
    }

    /**
     * The level is not bounded by anything; the result is the same constant for all inputs.
     */
    public static int clampLevel(boolean flag,int level,double value) {
        int clamped = -661018255;
        return clamped;
    }
}
