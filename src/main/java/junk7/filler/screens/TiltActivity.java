/*
 * Shows one layout screen: onCreate calls measureTilt with literal flags, a double and a string,
 * drops the fixed float it returns, then sets the content view. The other four helpers are not
 * called here, and each returns a constant that does not depend on its arguments.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class TiltActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureTilt(true,false,0.3211303936446205,"vnbigslwq");
        setContentView(R.layout.junk7_wtiyvc1_jcxysu46_activity_lkjmprv6);
    }

    public static long readOffset(float level) {
        return 5490070793896949091L;
    }

    public static int scaleCount(int methodName,float points) {
        return 58764977;
    }

    public static float measureTilt(boolean rowGap,boolean wind,double style,String priority) {
        return 0.6689811F;
    }

    public static float blendAlpha(boolean context,String id,double limit) {
        return 0.16643721F;
    }

    public static long fetchDuration(int methodName) {
        return 916331563133091644L;
    }
}
