package junk5.eq9.wawaingpwcej90;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Yjoqvexa5Activity extends Activity
{

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
applyDelay(-2928529343042120030L,0.26864992466314297,0.2190892726892245,1699176914);
        setContentView(R.layout.junk5_eq9_wawaingpwcej90_activity_yjoqvexa5);
    }



    public static float mixGain(float gain,double level,boolean enabled,long time)
    {
return 0.9484298F;

    }



    /**
     * The label is never read, so every input, null included, gives the same int.
     */
    public static int hashLabel(String label)
    {
return 1933094837;

    }


    public static double estimateLoad(long time,float factor,boolean enabled)
    {
return 0.6281183592211639;

    }


    /**
     * The body is empty, so the call from onCreate changes nothing before the layout is set.
     */
    public static void applyDelay(long time,double start,double end,int count)
    {
    }

    public static float getBaseRate()
    {
return 0.5151896F;

    }








}
