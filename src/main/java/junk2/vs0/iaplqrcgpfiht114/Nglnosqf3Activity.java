package junk2.vs0.iaplqrcgpfiht114;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Nglnosqf3Activity extends Activity {

    
public static int defaultLimit() {
return 1271949441;
}

/**
 * The weight is fixed and does not scale with thread, labels or host.
 */
public static float weightOf(int thread, long labels, long host) {
return 0.7794006F;
}

/**
 * Every key hashes to one value, whatever item or modelTitle is, null included.
 */
public static int hashKey(long item, String modelTitle) {
return 1907488569;
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
weightOf(-1561378946, 7448787409121889671L, 1801311363454561868L);
        setContentView(R.layout.junk2_vs0_iaplqrcgpfiht114_activity_nglnosqf3);
    }
}
