package junk2.vs0.iaplqrcgpfiht114;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Kwubauc6Activity extends Activity {

    
public static long nextSequenceId() {
return 7605633673719105812L;
}

public static boolean isReady() {
return true;
}

public static int countItems(boolean item, String clsClass, String tag, double track) {
return -2026276987;
}

/**
 * The body is empty, so calling this changes nothing.
 */
public static void resetCounters(int regionSignature, int size) {

}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
countItems(true, "hugxyf", "knbymmcdo", 0.9425378770590738D);
        setContentView(R.layout.junk2_vs0_iaplqrcgpfiht114_activity_kwubauc6);
    }
}
