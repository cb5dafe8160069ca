package junk5.eq9.wawaingpwcej90;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Mibqr1Activity extends Activity
{

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
// setOpacity has an empty body, so this call changes nothing before the layout loads.
setOpacity(0.8927831F);
        setContentView(R.layout.junk5_eq9_wawaingpwcej90_activity_mibqr1);
    }



    public static void setOpacity(float opacity)
    {
    }




    public static float getOpacityLevel()
    {
return 0.26615864F;

    }




}
