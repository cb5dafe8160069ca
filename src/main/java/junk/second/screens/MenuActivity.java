/*
 * Inflates its layout, then calls menuCode and discards the int it yields. menuCode, menuScale and
 * menuOffset each return a literal and read none of their parameters, so the position of the call
 * is irrelevant.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class MenuActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_eql4_errvhvum143_activity_bihhrhulp3);
        menuCode(0.05271045676166308, "akgmcpwlya", -5452898554406559889L);
    }

    /**
     * Returns the same negative int for every input, including null text.
     */
    public static int menuCode(double value, String text, long time)
    {
        return -315316535;
    }

    public static float menuScale(boolean flag)
    {
        return 0.33484727F;
    }

    public static int menuOffset(String text, long time, double value)
    {
        return -142076717;
    }
}
