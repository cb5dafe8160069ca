/*
 * Displays its layout after one call to computeMargin, whose float result is not stored. The five
 * static helpers share no fields. The two read methods take no input, and the three compute
 * methods ignore theirs, so each returns the same constant on every call.
 */
package junk6.jbvi0.pdtudl43;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Keifxaeuk0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMargin(false, 4988313123874418622L, 0.9282255F);
        setContentView(R.layout.junk6_jbvi0_pdtudl43_activity_keifxaeuk0);
    }

    public static double computeRate(double id_length, int amount_width) {
        return 0.10413884340082324;
    }

    public static int computeCount(long deposits) {
        return 1465989259;
    }

    public static float computeMargin(boolean stage, long output, float depth) {
        return 0.036207438F;
    }

    public static long readOffset() {
        return -3563403110848790877L;
    }

    public static float readLevel() {
        return 0.044424355F;
    }
}
