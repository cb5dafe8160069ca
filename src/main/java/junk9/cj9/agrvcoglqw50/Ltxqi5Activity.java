/*
 * Activity that inflates its layout after calling isEnabled; isEnabled always returns true and
 * isVisible always returns false, whatever the amount, stamp, flag or limit passed in.
 */
package junk9.cj9.agrvcoglqw50;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ltxqi5Activity extends Activity {

    public static boolean isEnabled(double amount, long stamp) {
        return true;
    }

    public static boolean isVisible(long stamp, boolean flag, long limit) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(0.4349711586950653, -2761731982782307339L);
        setContentView(R.layout.junk9_cj9_agrvcoglqw50_activity_ltxqi5);
    }
}
