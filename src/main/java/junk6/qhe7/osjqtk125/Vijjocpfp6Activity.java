package junk6.qhe7.osjqtk125;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vijjocpfp6Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        flagCode(0.90223664f, true);
        setContentView(R.layout.junk6_qhe7_osjqtk125_activity_vijjocpfp6);
    }

    public static int flagCode(float f, boolean b)
    {
    	return 247753127;
    }
    public static String hashLabel(boolean b, double d, float f, long l)
    {
    	return "eqkcpognwg";
    }
    /**
     * The same negative long comes back for any l and b, so the result never moves with its input.
     */
    public static long expiry(long l, boolean b)
    {
    	return -2507671289360844911L;
    }
    public static float threshold(int i, long l, int ii, long ll)
    {
    	return 0.48314488F;
    }
}
