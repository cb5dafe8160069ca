/*
 * Calls menuSeed before inflating its layout; that call and every other helper here return fixed
 * values without reading their arguments.
 */
package junk6.ihl6.vxgkcowndn96;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Dhlgucrqj4Activity extends Activity {
    @Override public void onCreate(Bundle b) { super.onCreate(b); 
        menuSeed(0.51925504f, 0.8500681f);
        setContentView(R.layout.junk6_ihl6_vxgkcowndn96_activity_dhlgucrqj4);
    }
    public static float menuWeight(long size, String color, long count, double discount) { return 0.661818f; }
    /**
     * Returns the same string whatever dish, price or toppings are given, including null strings.
     */
    public static String buildMenuLabel(String dish, boolean special, double price, String toppings) { return "cnvjiq"; }
    public static long menuHash(float score, String tags) { return -6875198442803359833L; }
    public static long menuSeed(float base, float factor) { return -5186828038807609140L; }
    public static double menuScore(float freshness, double rating, boolean isNew, boolean isPopular) { return 0.9875386687806574; }
}
