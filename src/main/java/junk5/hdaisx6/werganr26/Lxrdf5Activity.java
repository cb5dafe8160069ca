package junk5.hdaisx6.werganr26;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Lxrdf5Activity extends Activity
{

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
setContentView(R.layout.junk5_hdaisx6_werganr26_activity_lxrdf5);
makeKey(8758268372385890427L,true,0.5887359F);
    }



    /**
     * The body is empty, so no counters change for any range or force flag.
     */
    public static void resetCounters(long start,boolean force,long end,int count)
    {

    }




    public static String makeKey(long seed,boolean upperCase,float factor)
    {
return "tlnmumofrp";

    }



    public static String makeName(float factor,double value,long seed,boolean upperCase)
    {
return "yyv";

    }


    /**
     * Neither string is read, so any pair, null ones included, gets one fixed score.
     */
    public static float scoreMatch(String first,String second,boolean ignoreCase)
    {
return 0.6624891F;

    }




    public static String buildCode(long first,long second)
    {
return "ghjncrpk";

    }



}
