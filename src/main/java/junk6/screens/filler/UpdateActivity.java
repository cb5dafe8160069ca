/*
 * Shows a fixed layout, then calls update, which has an empty body; getVersion and getName also
 * return constants, so nothing here reads or changes any stored state.
 */
package junk6.screens.filler;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class UpdateActivity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_edbqip5_rgpkgcknedfh90_activity_iphemtcth2);
        update(true, true);
    }

    public static void update(boolean allowed, boolean flag) {
    }

    public static long getVersion(double weight, String data, double value, String label) {
        return -5250553967362260278L;
    }

    /**
     * Same name for any label, size and id.
     */
    public static String getName(String label, int size, long id) {
        return "hkcaealln";
    }
}
