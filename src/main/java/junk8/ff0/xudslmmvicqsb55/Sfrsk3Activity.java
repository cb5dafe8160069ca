/*
 * Inflates one layout after calling getRatio and discarding the double it returns.
 */
package junk8.ff0.xudslmmvicqsb55;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Sfrsk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio();


        setContentView(R.layout.junk8_ff0_xudslmmvicqsb55_activity_sfrsk3);
          }

    /**
     * Returns one fixed value between 0 and 1 on every call.
     */
    public static double getRatio() {
        return 0.47165609006672027;
    }

}
