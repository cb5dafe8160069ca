/*
 * Activity that queries a static enabled check with a tag during creation, then sets its layout.
 */
package junk3.fmcge9.qfoadilte4;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qeymd4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled("vps");
        setContentView(R.layout.junk3_fmcge9_qfoadilte4_activity_qeymd4);
    }

    public static long getWindow(long ttl, int size) {
        return -3977198248802743593L;
    }

    /**
     * Returns false for every tag, including null, since the argument is never read.
     */
    public static boolean isEnabled(String tag) {
        return false;
    }

}
