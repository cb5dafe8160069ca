/*
 * On creation, the activity does nothing but inflate its layout. Its four static getters are
 * independent of the activity and of each other, and each returns a fixed value. getColor gives
 * the same string for either flag.
 */
package junk6.negrq5.gbfnteejccq34;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Stgtjt4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_negrq5_gbfnteejccq34_activity_stgtjt4);
    }

    public static double getDensity() {
        return 0.11003612927428041;
    }

    public static String getColor(boolean flag) {
        return "cygeauqu";
    }

    public static String getLocale() {
        return "fptwumh";
    }

    public static float getScale() {
        return 0.5638244E0F;
    }
}
