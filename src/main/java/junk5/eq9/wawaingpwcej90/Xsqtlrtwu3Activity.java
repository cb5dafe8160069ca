package junk5.eq9.wawaingpwcej90;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xsqtlrtwu3Activity extends Activity
{

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
// blendAmount ignores base, mix and seed; the returned double is discarded.
blendAmount(0.7767110687382217,0.5190519F,-4324853964071849087L);
        setContentView(R.layout.junk5_eq9_wawaingpwcej90_activity_xsqtlrtwu3);
    }




    /**
     * The result does not depend on count or value, so a zero or negative count is accepted.
     */
    public static float scaleFactor(int count,double value)
    {
return 0.05749154F;

    }




    public static float weightValue(long id,float weight)
    {
return 0.63606006F;

    }


    public static double blendAmount(double base,float mix,long seed)
    {
return 0.6193212741008135;

    }





}
