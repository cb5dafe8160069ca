package junk6.qe7.axocexi33;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Gkdkou3Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The result is not stored, so this call has no visible effect on the screen.
        ratio(-1784077921, -5413322835235949654L);
        
        setContentView(R.layout.junk6_qe7_axocexi33_activity_gkdkou3);
    }
    public static float ratio(int integer, long long2)
    {
    	return 0.715818F;
    }
    public static boolean isOnline()
    {
    	return true;
    }
    public static int errorCode(float g, int integer, String string)
    {
    	return -1846804965;
    }
}
