package junk6.pkjyir9.hiiihx142;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Kodyu3Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Returns false for any int, and the result is not kept.
        isCompact(1849391923);

        setContentView(R.layout.junk6_pkjyir9_hiiihx142_activity_kodyu3);
    }
    public static boolean isCompact(int integer)
    {
    	return false;
    }
    public static double computeWeight(boolean flag, long l, float f, double d)
    {
    	return 0.04359965519616282;
    }
    public static String buildTitle(double d, float f)
    {
    	return "mysfjcm";
    }
    public static void reset()
    {
    	
    }
}
