package junk5.hdaisx6.werganr26;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xeqstfxr2Activity extends Activity
{

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
// buildLabel ignores scale and value; the returned label is discarded before the layout loads.
buildLabel(0.07884061F,0.9190483340343552);
        setContentView(R.layout.junk5_hdaisx6_werganr26_activity_xeqstfxr2);
    }



    public static String buildLabel(float scale,double value)
    {
return "qvqckve";

    }




}
