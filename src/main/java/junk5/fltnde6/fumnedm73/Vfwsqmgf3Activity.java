package junk5.fltnde6.fumnedm73;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vfwsqmgf3Activity extends Activity
{

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
computeChecksum(1142669304741773241L,7842402,0.6484601025638607,0.35451450957699027);
        setContentView(R.layout.junk5_fltnde6_fumnedm73_activity_vfwsqmgf3);
    }



    /**
     * The seed, length and both doubles are never read, so the same long comes back for any input.
     */
    public static long computeChecksum(long seed,int length,double first,double second)
    {
return -5367677318272831836L;

    }


    public static long deriveSeed(double base,float low,float high)
    {
return -1065520118932396874L;

    }


    /**
     * The body is empty, so nothing about the sample is kept.
     */
    public static void recordSample(float value,boolean valid,int index,long time)
    {
    }

    public static boolean isCompatible(double version,int level,boolean strict,double minimum)
    {
return false;

    }




}
