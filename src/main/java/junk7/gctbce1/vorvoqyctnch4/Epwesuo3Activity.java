/*
 * Shows one screen: onCreate restores base state through super, calls isEnabled, which returns
 * false for any arguments, and then inflates this activity's layout as its content view.
 */
package junk7.gctbce1.vorvoqyctnch4;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Epwesuo3Activity extends Activity {
    public static boolean isEnabled(int count, float ratio, boolean flag, long stamp) {
    return false;
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        isEnabled(-978152073,0.9728451F,false,-2545863073868323847L);
        setContentView(R.layout.junk7_gctbce1_vorvoqyctnch4_activity_epwesuo3);
    }

}
