package junk6.qe7.axocexi33;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Clcaruaiy0Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk6_qe7_axocexi33_activity_clcaruaiy0);
        
        // The value -1272261436 is not kept.
        retryLimit();
    }
    public static int pageSize(int integer)
    {
    	return -1736874757;
    }
    public static int retryLimit()
    {
    	return -1272261436;
    }
}
