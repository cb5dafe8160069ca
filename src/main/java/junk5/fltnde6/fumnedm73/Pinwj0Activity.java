package junk5.fltnde6.fumnedm73;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Pinwj0Activity extends Activity
{

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
getDeadline();
        setContentView(R.layout.junk5_fltnde6_fumnedm73_activity_pinwj0);
    }



    public static long getDeadline()
    {
return -2121810779100010007L;

    }



    public static boolean verifyEntry(String key,int index,String value,double weight)
    {
return true;

    }




    /**
     * The body is empty. The class holds no fields, so there is no buffer state for this method to
     * act on.
     */
    public static void flushBuffer()
    {
    }

    public static long nextSequence(int step,boolean wrap,double factor)
    {
return 4941530277899941164L;

    }




}
