/*
 * Calls warmUp, an empty method, then inflates its layout. readBias returns one fixed float
 * whichever flag it gets.
 */
package junk8.xjvv8.cwaukkegporn100;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Bpiutxwf4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

	    warmUp();
        setContentView(R.layout.junk8_xjvv8_cwaukkegporn100_activity_bpiutxwf4);

    }

    public static float readBias(boolean reverse) {
        return 0.37601072f;
    }

    /**
     * Has no body, so calling it before setContentView prepares nothing.
     */
    public static void warmUp() {
    }

}
