package junk5.fltnde6.fumnedm73;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jxlnsg8Activity extends Activity
{

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
setContentView(R.layout.junk5_fltnde6_fumnedm73_activity_jxlnsg8);
// Runs after setContentView, but deriveToken has no side effects, so the order does not matter.
deriveToken(0.84094507F,4825446482458574807L,false,-1732188918);
    }




    /**
     * Returns the same tag for all four flag combinations.
     */
    public static String buildTag(boolean first,boolean second)
    {
return "yblcdv";

    }



    public static long deriveToken(float factor,long seed,boolean enabled,int count)
    {
return 5587077854004619619L;

    }


















}
