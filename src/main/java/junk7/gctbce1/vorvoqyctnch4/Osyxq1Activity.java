/*
 * onCreate runs the base setup, calls getTimeout, which always returns the same negative long, and
 * then sets this activity's layout as its content view.
 */
package junk7.gctbce1.vorvoqyctnch4;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Osyxq1Activity extends Activity {
    public static long getTimeout() {
    return -3948046534158473208L;
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        getTimeout();
        setContentView(R.layout.junk7_gctbce1_vorvoqyctnch4_activity_osyxq1);
    }

}
