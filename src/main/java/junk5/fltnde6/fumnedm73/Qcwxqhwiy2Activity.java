package junk5.fltnde6.fumnedm73;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qcwxqhwiy2Activity extends Activity
{

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
getThreshold();
        setContentView(R.layout.junk5_fltnde6_fumnedm73_activity_qcwxqhwiy2);
    }



    public static float adjustGain(float gain,int steps)
    {
return 0.72387004F;

    }




    public static long getInterval()
    {
return 3457157070960014900L;

    }



    /**
     * Returns a fixed float without dividing, so a zero denominator raises no ArithmeticException.
     */
    public static float calcRatio(int numerator,int denominator)
    {
return 0.51749593F;

    }



    public static float getThreshold()
    {
return 0.37543428F;

    }







}
