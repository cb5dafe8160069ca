/*
 * PageTwoActivity sets a fixed layout and then calls isInactiveLong. Both isInactive predicates
 * return false for every combination of arguments, and readFloatFlag returns a fixed float. None
 * of them depends on state or input.
 */
package junk2.secondset.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class PageTwoActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_kohexq6_ahgxltdm102_activity_xgqnxva2);
        isInactiveLong(1232137571496846184L, true, 4729611073091373443L);
    }

    public static boolean isInactiveMix(float scale, boolean flag, String label, long value) {
        return false;
    }

    public static boolean isInactiveLong(long value, boolean flag, long code) {
        return false;
    }

    public static float readFloatFlag() {
        return 0.39174008f;
    }
}
