/*
 * Displays one layout-backed screen after calling updateLevel. Like clearBuffer, updateLevel has
 * an empty body and changes nothing.
 */
package junk8.equb2.xrdsjftyqdql49;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rxtwkl8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateLevel(0.2294184649424692, true, 0.62055105f);


        setContentView(R.layout.junk8_equb2_xrdsjftyqdql49_activity_rxtwkl8);
          }

    public static void clearBuffer() {
    }

    /**
     * Accepts min, clamp and fallback but never reads them, so no clamping takes place.
     */
    public static void updateLevel(double min, boolean clamp, float fallback) {
    }

    /**
     * Gives one string for every code, including negative values and zero.
     */
    public static String labelFor(int code) {
        return "ifqhxjmvuk";
    }

}
