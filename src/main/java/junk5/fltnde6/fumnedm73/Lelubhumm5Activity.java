package junk5.fltnde6.fumnedm73;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Lelubhumm5Activity extends Activity
{

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
getTimeout();
        setContentView(R.layout.junk5_fltnde6_fumnedm73_activity_lelubhumm5);
    }



    public static long getTimeout()
    {
return -632102477980510591L;

    }


    public static String getHost()
    {
return "vxbrja";

    }


    /**
     * The body is empty: neither event nor value is read, so nothing is recorded and a null event
     * cannot fail.
     */
    public static void logEvent(String event,double value)
    {
    }

    public static double computeRate(int count,long time,float factor,double base)
    {
return 0.21973225471303892;

    }




    public static double measureDistance(String from,String to,long time)
    {
return 0.6473945842010426;

    }


}
