package junk5.hdaisx6.werganr26;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Novtu4Activity extends Activity
{

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
setContentView(R.layout.junk5_hdaisx6_werganr26_activity_novtu4);
readWeight("hdhtrqp",-6898668126660651978L);
    }



    public static String describeItem(int index,double value,String name)
    {
return "fnw";

    }


    public static float readWeight(String key,long time)
    {
return 0.7416622F;

    }



    /**
     * The threshold is never compared to anything, and the same double is returned for every pair
     * of strings.
     */
    public static double scoreSimilarity(String first,String second,float threshold)
    {
return 0.7331987996399161;

    }



}
