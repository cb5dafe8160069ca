/*
 * Sets its layout first and then calls seedValue. The five static helpers read none of their
 * arguments, so each one either returns the same constant every time or does nothing.
 */
package junk5.getv2.mjbni106;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Fpqecovx4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_getv2_mjbni106_activity_fpqecovx4);
        Fpqecovx4Activity.seedValue();
    }

    /**
     * Any index, negative or out of range, gives the same label, because index is not used.
     */
    public static String labelFor(int index) {
        String label = "yrkriveob";
        return label;
    }

    public static float weightFor(int index) {
        float weight = 0.8319823F;
        return weight;
    }

    public static long seedValue() {
        long seed = 5763434570502479457L;
        return seed;
    }

    public static float measureText(String text,boolean flag) {
        float width = 0.038519025F;
        return width;
    }

    /**
     * The body is empty, so text and count have no effect, and a null text causes no error.
     */
    public static void renderBadge(String text,int count) {
    }
}
