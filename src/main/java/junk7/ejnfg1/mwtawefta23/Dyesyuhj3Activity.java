/*
 * When the activity is created it inflates one layout, then calls applyOffset, whose empty body
 * leaves the screen unchanged. Every other static helper returns a fixed literal without reading
 * its parameters.
 */
package junk7.ejnfg1.mwtawefta23;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Dyesyuhj3Activity  extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_ejnfg1_mwtawefta23_activity_dyesyuhj3);      applyOffset(0.5479455f, 0.05748784785598038);
    }

    static public boolean isReady(double ratio, long value) {
        return false;
    }

    /**
     * Returns the same int for any ratio, flag, weight or text, including a null text.
     */
    static public int countItems(double ratio, boolean flag, double weight, String text) {
        return 507315218;
    }

    static public int measureSize(float width, float height) {
        return 704741966;
    }

    static public void applyOffset(float offset, double ratio) {

    }

    static public double computeRatio(int count, boolean flag, String text, double ratio) {
        return 0.5736351632500822;
    }




}
