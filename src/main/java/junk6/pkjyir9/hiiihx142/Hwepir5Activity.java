package junk6.pkjyir9.hiiihx142;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hwepir5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_pkjyir9_hiiihx142_activity_hwepir5);

        // The helper touches no views or fields, so running it before setContentView would change
        // nothing shown.
        calculateOffset(2219815247582221248L, 0.5137191360614426);
    }
    public static double calculateOffset(long l, double d)
    {
    	return 0.3574832950677511;
    }
    public static boolean isValidToken(long l, String string, boolean flag)
    {
    	return true;
    }
    public static String formatLabel(float f)
    {
    	return "giykjrhw";
    }
}
