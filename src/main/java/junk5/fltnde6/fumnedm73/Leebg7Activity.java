package junk5.fltnde6.fumnedm73;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Leebg7Activity extends Activity
{

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
resolveIndex(-1603441094,"khta");
        setContentView(R.layout.junk5_fltnde6_fumnedm73_activity_leebg7);
    }



    /**
     * Any index, even a negative one, and any key map to -1313136255.
     */
    public static int resolveIndex(int index,String key)
    {
return -1313136255;

    }




}
