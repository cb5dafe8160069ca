/*
 * Displays one fixed layout when the activity starts. The static helpers beside it ignore every
 * argument and each return one constant, so callers get identical results on every call and no
 * state is shared.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class CaptionActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_aget7_qidrdsffpnfd53_activity_tclwuop7);
    }

    public static boolean isVisible()
    {
        return true;
    }

    public static float calculateWidth(boolean flag, String text, int count, String label)
    {
        return 0.26484954F;
    }

    public static String buildCaption(String text, float ratio)
    {
        return "krfkjwfx";
    }

    public static String chooseIcon(int index)
    {
        return "fbirsbnwyo";
    }
}
