/*
 * Calls scoreText, discards the double it returns, then inflates its layout.
 */
package junk8.xjvv8.cwaukkegporn100;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Kwipunn1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scoreText(0.3207733873069267, "ekqra");
		setContentView(R.layout.junk8_xjvv8_cwaukkegporn100_activity_kwipunn1);
    }

	    public static float mixLevel(float lower, float step, boolean flag) {
        return 0.2790308f;
    }

    /**
     * Returns the same double for any lower bound and label, so the text content never changes the
     * score.
     */
    public static double scoreText(double lower, String label) {
        return 0.3980400843054921;
    }
}
