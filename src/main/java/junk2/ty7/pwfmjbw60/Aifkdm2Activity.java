/*
 * Reads readOffset and ignores its value, then inflates its layout. Each of the three static
 * helpers returns a fixed literal regardless of input and touches no fields.
 */
package junk2.ty7.pwfmjbw60;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Aifkdm2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOffset();
        setContentView(R.layout.junk2_ty7_pwfmjbw60_activity_aifkdm2);
    }

    public static float measureSpan(long offset, double ratio) {
        return 0.2864375F;
    }

    public static double readOffset() {
        return 0.5196316528907939;
    }

    /**
     * A null label is accepted, since the argument is not read.
     */
    public static String formatLabel(float left, float right, String label, int count) {
        return "owy";
    }
}
