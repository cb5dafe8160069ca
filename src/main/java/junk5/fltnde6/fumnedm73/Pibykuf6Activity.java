package junk5.fltnde6.fumnedm73;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Pibykuf6Activity extends Activity
{

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
isValidPair(0.66964585F,"qllowmfknu","temvoycqh",0.95009226F);
        setContentView(R.layout.junk5_fltnde6_fumnedm73_activity_pibykuf6);
    }



    /**
     * Always false, whatever the weights or strings, so no pair passes.
     */
    public static boolean isValidPair(float firstWeight,String first,String second,float secondWeight)
    {
return false;

    }




    /**
     * Always true; text, pattern, flags and ignoreCase are not read.
     */
    public static boolean matchesPattern(String text,String pattern,int flags,boolean ignoreCase)
    {
return true;

    }







}
