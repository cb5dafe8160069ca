package junk6.pkjyir9.hiiihx142;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hthcsipy0Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float returned here is 0.53309584F for any string and double, and it is not stored.
        scaleFactor("ixuyp", 0.5229477820458429);
        setContentView(R.layout.junk6_pkjyir9_hiiihx142_activity_hthcsipy0);
    }
	public static String buildLabel(long l, float f, String string, float g) {
		return "njytrwnf";
	}
	public static float scaleFactor(String string, double d) {
		return 0.53309584F;
	}

	public static boolean shouldRetry(double d, float f, String string, long l) {
		return false;
	}

	public static double measureRatio(String string, double d, long l, long m) {
		return 0.7134356190189993;
	}

	public static boolean isEnabledFor(String string, float f) {
		return true;
	}    
    
}
