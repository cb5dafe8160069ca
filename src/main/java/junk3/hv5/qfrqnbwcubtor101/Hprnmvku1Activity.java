/*
 * Shows a screen from one layout resource after calling getSettingLabel, whose fixed string result
 * is discarded; the other static helpers read none of their parameters.
 */
package junk3.hv5.qfrqnbwcubtor101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hprnmvku1Activity extends Activity {
    public static int getSettingsCode(long volume, String locale, String mode){
        return -1719218913;
    }
    public static float getFontScale(){
        return 0.5581769f;
    }
    public static void applySetting(boolean enabled, int level){
        return;
    }
    /**
     * Yields the same string for any key, null included, since key is never read.
     */
    public static String getSettingLabel(String key){
        return "fcva";
    }
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getSettingLabel("qtyigwhu");
        setContentView(R.layout.junk3_hv5_qfrqnbwcubtor101_activity_hprnmvku1);
    }
}
