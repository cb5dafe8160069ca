/*
 * Calls getSuffix before showing a fixed layout; all four static getters return constant strings
 * or a constant float, so the text they supply never changes with factor, value or limit.
 */
package junk6.panels.filler;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class SuffixActivity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSuffix(0.6851255f);
        setContentView(R.layout.junk6_ftncln1_qojkywrln59_activity_mxlquycg0);
    }

    public static String getSuffix(float factor) {
        return "ojui";
    }

    public static String getDescription() {
        return "qivhojmmdj";
    }

    public static float getAlpha() {
        return 0.07623941f;
    }

    public static String getCaption(double value, int limit) {
        return "rbjgnbohp";
    }
}
