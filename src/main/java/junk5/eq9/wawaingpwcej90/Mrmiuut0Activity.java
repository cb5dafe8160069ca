package junk5.eq9.wawaingpwcej90;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Mrmiuut0Activity extends Activity
{

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
// lookupId ignores both arguments; the constant it returns is discarded here.
lookupId(7554402941972375715L, "oeyp");
        setContentView(R.layout.junk5_eq9_wawaingpwcej90_activity_mrmiuut0);
    }



    public static boolean isEnabled()
    {
return true;

    }



    /**
     * Gives the same value for every key and name, including a null name.
     */
    public static int lookupId(long key,String name)
    {
return -1964171814;

    }




    public static int computeOffset(long base,float factor)
    {
return 1084159849;

    }


    public static long calculateStamp(long time,float factor)
    {
return -9146884077109121141L;

    }







}
