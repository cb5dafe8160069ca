/*
 * ScreenSixActivity sets a fixed layout in onCreate after calling readFloatValue. Each static
 * helper returns a literal constant and reads none of its parameters. Outputs are therefore
 * identical for any input, including zero, negative or NaN values.
 */
package junk2.knsb6.gytudjfcogjjl127;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class ScreenSixActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readFloatValue(0.7599617050134126, -5613816081212817440L);
        setContentView(R.layout.junk2_knsb6_gytudjfcogjjl127_activity_khdxavvvh3);
    }

    public static float readFloatValue(double threshold, long timestamp) {
        return 0.5693954f;
    }

    public static double readDoubleFlag(boolean flag) {
        return 0.16392870953261807;
    }

    public static double readScaledDouble(float scale, boolean flag, float scale2) {
        return 0.5497556430271682;
    }
}
