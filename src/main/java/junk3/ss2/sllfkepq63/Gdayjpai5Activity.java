/*
 * Sets its layout and then calls mixValue, which returns the same constant long for any base, so
 * no mixing of the input takes place.
 */
package junk3.ss2.sllfkepq63;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Gdayjpai5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ss2_sllfkepq63_activity_gdayjpai5);
        mixValue(-607497208477248364L);
    }

    public static long mixValue(long base) {
        return 3238775085408692516L;
    }
}
