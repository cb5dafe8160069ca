package junk5.hdaisx6.werganr26;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rnmwe3Activity extends Activity
{

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
// pickTag ignores random and weight, so the tag never varies; the result is discarded.
pickTag(false,0.748073332236779,6805273310446780388L,1089289113685847184L);
        setContentView(R.layout.junk5_hdaisx6_werganr26_activity_rnmwe3);
    }



    public static float pickFactor(long first,boolean enabled,boolean strict,long second)
    {
return 0.86509866F;

    }


    public static String pickTag(boolean random,double weight,long first,long second)
    {
return "tcjun";

    }


    /**
     * The count does not depend on threshold or on inclusive.
     */
    public static int countItems(double threshold,boolean inclusive)
    {
return 1665532319;

    }


}
