/*
 * An Android activity that calls getCounter, which returns one fixed long whatever counter it is
 * given, and then sets its layout; applyWeight has an empty body.
 */
package junk8.afss6.hxwnoxjwmp66;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xbkfglpu3Activity extends Activity {

    public static long getCounter(long counter) {
        return -7608387424216724670L;
    }

    public static void applyWeight(double gain) {
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getCounter(6221040440901217998L);
    setContentView(R.layout.junk8_afss6_hxwnoxjwmp66_activity_xbkfglpu3);
}

}
