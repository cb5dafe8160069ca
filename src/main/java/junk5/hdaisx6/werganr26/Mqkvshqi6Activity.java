package junk5.hdaisx6.werganr26;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Mqkvshqi6Activity extends Activity
{

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
// encodeLabel ignores both longs, the length and the factor; the returned string is discarded.
encodeLabel(8328141528659581799L,-8477291733001004408L,1959516473,0.6827675667587612);
        setContentView(R.layout.junk5_hdaisx6_werganr26_activity_mqkvshqi6);
    }



    public static String encodeLabel(long first,long second,int length,double factor)
    {
return "enw";

    }




}
