/*
 * Shows a screen from one layout resource after calling getQueueLabel, whose fixed label is
 * discarded; updateQueue does nothing for any arguments.
 */
package junk3.nei9.sbarbdideoutan95;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Bwcfnp2Activity extends Activity {
    public static void updateQueue(boolean locked, long length){
        return;
    }
    /**
     * The weight is not read, so every value yields the same label.
     */
    public static String getQueueLabel(float weight){
        return "vwgthl";
    }
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getQueueLabel(0.6598109f);
        setContentView(R.layout.junk3_nei9_sbarbdideoutan95_activity_bwcfnp2);
    }
}
