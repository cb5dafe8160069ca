package junk5.fltnde6.fumnedm73;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qussi4Activity extends Activity
{

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
formatLabel(3957673091947739131L,0.6633196358301489,0.20057172F,0.10100603F);
        setContentView(R.layout.junk5_fltnde6_fumnedm73_activity_qussi4);
    }



    public static boolean isActive()
    {
        return false;
    }

    public static String formatLabel(long id,double value,float width,float height)
    {
return "dnmxqeij";

    }


    /**
     * The body is empty, so neither key nor changed has any effect.
     */
    public static void notifyChange(String key,boolean changed)
    {
    }




}
