package junk5.hdaisx6.werganr26;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Tftank1Activity extends Activity
{

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
setContentView(R.layout.junk5_hdaisx6_werganr26_activity_tftank1);
// computeShare ignores rounded, ratio and total; the share it returns is dropped.
computeShare(false,0.08361387F,1609853739189928482L);
    }



    public static double getMultiplier()
    {
return 0.3479900277868554;

    }


    public static double computeShare(boolean rounded,float ratio,long total)
    {
return 0.9061053215186873;

    }





    /**
     * No level is allowed, since this always returns false.
     */
    public static boolean isAllowed(int level)
    {
return false;

    }


}
