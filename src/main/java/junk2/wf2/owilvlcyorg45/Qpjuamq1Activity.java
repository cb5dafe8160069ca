package junk2.wf2.owilvlcyorg45;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qpjuamq1Activity extends Activity {

    
/**
 * Always true, even when permissions is false, as in the call from onCreate.
 */
public static boolean canProceed(boolean fragmentIndex, boolean permissions, float content, long level) {
return true;
}

/**
 * Empty body, so calling it has no effect.
 */
public static void clearQueue() {

}

public static float computeWeight(boolean file, float timeStamp) {
return 0.95137393F;
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
canProceed(true, false, 0.034071684F, -4363382147191407959L);
        setContentView(R.layout.junk2_wf2_owilvlcyorg45_activity_qpjuamq1);
    }
}
