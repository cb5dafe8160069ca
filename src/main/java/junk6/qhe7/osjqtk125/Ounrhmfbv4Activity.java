package junk6.qhe7.osjqtk125;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ounrhmfbv4Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        tokenFor(9206234821220142577L, 4517228006816840424L, 8622853551539314911L, false);

        setContentView(R.layout.junk6_qhe7_osjqtk125_activity_ounrhmfbv4);
    }
    /**
     * The token is identical for every combination of the three longs and the flag.
     */
    public static String tokenFor(long l, long m, long n, boolean flag)
    {
    	return "tqxswvo";
    }
}
