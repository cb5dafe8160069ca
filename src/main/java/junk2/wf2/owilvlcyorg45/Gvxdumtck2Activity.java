package junk2.wf2.owilvlcyorg45;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Gvxdumtck2Activity extends Activity {

    
public static int countMatches(boolean abTest, String shardingQueryInner1) {
return 890905519;
}

/**
 * Negative for every input, so it cannot be used as a wait time as it stands.
 */
public static long estimateDuration(boolean line, int sharding0Simple0) {
return -1101177934191182688L;
}

/**
 * Returns 78900694 whatever the inputs, so the result is not limited by irq or score.
 */
public static int clampLevel(float irq, int byteArray2, float score) {
return 78900694;
}

public static String describeState(int sketch) {
return "nbpeof";
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
describeState(-380116368);
        setContentView(R.layout.junk2_wf2_owilvlcyorg45_activity_gvxdumtck2);
    }
}
