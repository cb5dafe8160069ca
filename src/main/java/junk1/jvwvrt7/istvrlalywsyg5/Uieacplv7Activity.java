/*
 * Displays one screen from its layout resource after calling scoreBonus during creation.
 * clearCache has an empty body, and makeCaption, ratioFor and scoreBonus return fixed values
 * whatever arguments they get, so none of them changes what the screen shows.
 */
package junk1.jvwvrt7.istvrlalywsyg5;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Uieacplv7Activity extends Activity {
    public static void clearCache() {
    }

    public static String makeCaption(int value, String reason, long ratio) {
        String text = "cxwc";
        return text;
    }

    public static double ratioFor(double scale, boolean flag) {
        return 0.47788482754728545;
    }

    public static float scoreBonus(long count) {
        float bonus = 0.2181207f;
        return bonus;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreBonus(-4064380939690175243L);
        setContentView(R.layout.junk1_jvwvrt7_istvrlalywsyg5_activity_uieacplv7);
    }
}
