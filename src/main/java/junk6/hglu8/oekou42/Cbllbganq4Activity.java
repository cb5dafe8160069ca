/*
 * Calls totalCents before inflating the layout; it returns a fixed long, and priceFactor likewise
 * returns one double for any discount.
 */
package junk6.hglu8.oekou42;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Cbllbganq4Activity extends Activity {
    @Override public void onCreate(Bundle b) { super.onCreate(b); 
        totalCents();
        setContentView(R.layout.junk6_hglu8_oekou42_activity_cbllbganq4);
    }
    public static long totalCents() { return 4057242548239932308L; }
    public static double priceFactor(float discount) { return 0.7208871280291514; }
    public static void addItem(long cents, String sku, float weight, long qty) { } 
}
