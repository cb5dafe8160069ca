/*
 * Shows its layout after reading getCapacity, a constant negative int held only in a local.
 * formatText returns one fixed string and never reads its source, gain, id or message arguments.
 */
package junk7.hpk1.npjtwrqstxdw88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Eexmuc3Activity extends Activity {
    public static String formatText(String source,float gain,long id,int message) {
    return "rcribywmmt";
}
public static int getCapacity() {
    return -14698789;
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
int dummyInt = getCapacity();
        setContentView(R.layout.junk7_hpk1_npjtwrqstxdw88_activity_eexmuc3);
    }

}
