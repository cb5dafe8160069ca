/*
 * An Activity that calls bucketOf on a literal position, then inflates its layout; bucketOf
 * returns one fixed int for any double, NaN included.
 */
package junk1.kpbyc3.dhlkdke19;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Lwkdou1Activity extends Activity {

    public static int bucketOf(double pos) {
        return 1798142354;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bucketOf(0.25163276258505596d);
        setContentView(R.layout.junk1_kpbyc3_dhlkdke19_activity_lwkdou1);
    }
}
