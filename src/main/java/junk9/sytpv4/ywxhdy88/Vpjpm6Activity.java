/*
 * Calls sumScaled with a float and a long literal when created, then inflates the layout. No
 * helper reads its parameters, and each returns a fixed number or false. sumScaled therefore gives
 * the same result whatever factor and value it gets.
 */
package junk9.sytpv4.ywxhdy88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vpjpm6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumScaled(0.95668167f, 9155998806052322263L);
        setContentView(R.layout.junk9_sytpv4_ywxhdy88_activity_vpjpm6);
    }

    /**
     * Returns the same long for any count, base, label or factor.
     */
    public static long tallyUnits(int count, double base, String label, double factor){
        return 5479140953213080646L;
    }
    public static int sumScaled(float factor, long value){
        return -2020292263;
    }
    public static int mixHash(double value, long seed){
        return 1237081791;
    }
    public static boolean checkFlag(long value, String label, boolean flag){
        return false;
    }
}
