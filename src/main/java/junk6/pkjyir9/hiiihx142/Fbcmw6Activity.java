/*
 * Activity that, when created, calls its static computeSeed helper and then shows its layout;
 * computeSeed and getDefaultTimeout each return a fixed long constant whatever they are passed.
 */
package junk6.pkjyir9.hiiihx142;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Fbcmw6Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not kept; with these arguments or any others, computeSeed returns
        // 4801479996363315081L.
        computeSeed(-557396405, 359255854950044422L);
        setContentView(R.layout.junk6_pkjyir9_hiiihx142_activity_fbcmw6);
    }
    public static long computeSeed(int integer1, long long2) {
        return 4801479996363315081L;
    }
    public static long getDefaultTimeout()
    {
    	return -5110268463650417787L;
    }
    
}
