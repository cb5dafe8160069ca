/*
 * Inflates its layout and then queries isAudioOn without using the result. isAudioOn always
 * reports false, and audioGain and audioLevel return fixed doubles, so no audio state is read or
 * changed.
 */
package junk.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class AudioActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_evnqpe6_scurxynedy16_activity_riliow0);
        isAudioOn();
    }

    public static boolean isAudioOn()
    {
        return false;
    }

    public static double audioGain(double value, String text, double ratio)
    {
        return 0.6822529762699518;
    }

    public static double audioLevel(float ratio)
    {
        return 0.5198366585239771;
    }
}
