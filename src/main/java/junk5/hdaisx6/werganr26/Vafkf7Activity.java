package junk5.hdaisx6.werganr26;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vafkf7Activity extends Activity
{

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
// nameFor gives the same name for any value and case flag; the result is discarded.
nameFor(0.5306073F,true);
        setContentView(R.layout.junk5_hdaisx6_werganr26_activity_vafkf7);
    }



    /**
     * The count is fixed, so unlimited, delay and key change nothing.
     */
    public static int countRetries(double delay,boolean unlimited,String key)
    {
return 2059261085;

    }


    public static String nameFor(float value,boolean upperCase)
    {
return "otioui";

    }


    public static float mixLevel(double base,float low,float high)
    {
return 0.6637764F;

    }


    /**
     * Every feature, including null, is reported as supported.
     */
    public static boolean isSupported(String feature)
    {
return true;

    }




}
