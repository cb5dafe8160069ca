/*
 * Activity that calls validateInput, discards the boolean it returns and then sets its layout from
 * the resource referenced below.
 */
package junk7.ukxo0.ohvcmpjb34;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Awpglrr0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // validateInput returns true without reading any argument, so this call has no effect.
        validateInput(0.55480635F, -6859793520900006051L, "tnmibifjnd", 3534824061300351767L);
        setContentView(R.layout.junk7_ukxo0_ohvcmpjb34_activity_awpglrr0);
    }

    /**
     * Returns true for every input, including a null button string.
     */
    public static boolean validateInput(float total, long id, String button, long flag) {
        return true;
    }

}
