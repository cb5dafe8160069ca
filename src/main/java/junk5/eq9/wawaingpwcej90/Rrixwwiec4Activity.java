package junk5.eq9.wawaingpwcej90;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rrixwwiec4Activity extends Activity
{

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
measureWidth(0.68786F,true);
        setContentView(R.layout.junk5_eq9_wawaingpwcej90_activity_rrixwwiec4);
    }



    /**
     * Returns the same string whether flag is true or false.
     */
    public static String describeFlag(boolean flag)
    {
return "fqjmk";

    }



    /**
     * Returns true even when min exceeds max or value is NaN.
     */
    public static boolean isInRange(double value,double min,double max)
    {
return true;

    }




    public static int measureWidth(float scale,boolean exact)
    {
return -1381023627;

    }





}
