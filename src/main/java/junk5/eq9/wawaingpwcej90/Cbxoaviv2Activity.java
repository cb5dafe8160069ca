/*
 * Shows one fixed layout as an Activity. Before setting it, onCreate calls computeCode, which has
 * no side effects, and throws away the constant int it returns.
 */
package junk5.eq9.wawaingpwcej90;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Cbxoaviv2Activity extends Activity
{

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
computeCode();
        setContentView(R.layout.junk5_eq9_wawaingpwcej90_activity_cbxoaviv2);
    }



    public static float sampleRatio(long start,double factor,long end,int count)
    {
return 0.6413518F;

    }






    public static int computeCode()
    {
return -38527598;

    }







}
