package junk5.fltnde6.fumnedm73;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Efpfamuq1Activity extends Activity
{

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
// checkThreshold returns true whatever value, limit or time are; the result is discarded.
checkThreshold(0.5126264037177223,1781884163,-3730419202538589973L);
        setContentView(R.layout.junk5_fltnde6_fumnedm73_activity_efpfamuq1);
    }




    public static boolean checkThreshold(double value,int limit,long time)
    {
return true;

    }











}
