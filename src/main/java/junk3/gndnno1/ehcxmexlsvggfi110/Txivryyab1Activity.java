/*
 * Activity that calls a static yield helper during creation before inflating its layout; the
 * label, caption and open helpers are standalone and either do nothing or return fixed values.
 */
package junk3.gndnno1.ehcxmexlsvggfi110;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Txivryyab1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeYield(0.26644479317462433, false, -9147318682809390574L, 0.3437972917714349);
        setContentView(R.layout.junk3_gndnno1_ehcxmexlsvggfi110_activity_txivryyab1);
    }

    public static void applyLabel(float count, float seed, String code) {
    }

    /**
     * Ratio, flag, nonce and size are not read, so the same double is returned even for the large
     * negative nonce passed from onCreate.
     */
    public static double computeYield(double ratio, boolean active, long nonce, double size) {
        return 0.21023727714404905;
    }

    public static String formatCaption(double factor, float count, String code) {
        return "xjxvp";
    }

    public static boolean isOpen(long salt) {
        return true;
    }

}
