/*
 * Shows one screen: on creation it inflates its layout, then calls buildLabel and discards the
 * returned text. The screen depends only on the layout, and each static helper returns a fixed
 * literal.
 */
package junk7.ejnfg1.mwtawefta23;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Byxrbuqo4Activity  extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_ejnfg1_mwtawefta23_activity_byxrbuqo4);      buildLabel(-7520243432752827904L, 0.6079068393747366, true, 0.2775581432792975);
    }

    /**
     * Returns the same float for any text, flag, value or count.
     */
    static public float scaleFactor(String text, boolean flag, long value, int count) {
        return 0.23795027f;
    }

    static public String buildLabel(long value, double ratio, boolean flag, double weight) {
        return "vquyuoiha";
    }

    static public boolean isEnabled() {
        return true;
    }






}
