/*
 * Sets its layout first and only then calls checkEntry, whose false result is discarded.
 */
package junk2.ty7.pwfmjbw60;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Lpterhxp3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ty7_pwfmjbw60_activity_lpterhxp3);
        checkEntry("fecqqxxik", 0.8132444127387017);
    }

    /**
     * Returns false no matter the name or threshold.
     */
    public static boolean checkEntry(String name, double threshold) {
        return false;
    }
}
