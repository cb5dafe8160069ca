package junk5.hdaisx6.werganr26;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Lraakgt0Activity extends Activity
{

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
// isReady answers false even with force set, and the answer is discarded.
isReady(false,0.018733689656250774,0.8319855F,0.2872260113608054);
        setContentView(R.layout.junk5_hdaisx6_werganr26_activity_lraakgt0);
    }



    public static boolean isReady(boolean force,double progress,float factor,double limit)
    {
return false;

    }




}
