package junk6.qe7.axocexi33;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hlkkic2Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk6_qe7_axocexi33_activity_hlkkic2);
        // Runs after the layout is set; the score depends on none of its three arguments, null
        // string included.
        scoreFor(938298472, "dvnfrcks", false);
    }
    public static double scoreFor(int integer, String string, boolean flag)
    {
    	return 0.4914989129955374;
    }

}
