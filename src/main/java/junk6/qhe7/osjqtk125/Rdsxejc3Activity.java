package junk6.qhe7.osjqtk125;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rdsxejc3Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Returns 0.56605655F whatever double is passed, and the value is not stored.
        dimension(0.08901231315115488);

        setContentView(R.layout.junk6_qhe7_osjqtk125_activity_rdsxejc3);
    }
    public static String keyFor(float weight)
    {
    	return "ewqablobuj";
    }
    public static String nameFor(long l, float f)
    {
    	return "ytdupbymx";
    }
    public static float dimension(double d)
    {
    	return 0.56605655F;
    }
}
