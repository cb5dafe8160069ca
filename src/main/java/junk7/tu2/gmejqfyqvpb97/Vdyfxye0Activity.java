/*
 * Android screen that computes a blend factor from constants before inflating its layout and
 * throws the factor away; the pending-clear method has an empty body.
 */
package junk7.tu2.gmejqfyqvpb97;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vdyfxye0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendFactor(0.04311216F, true, -1793908446);
        setContentView(R.layout.junk7_tu2_gmejqfyqvpb97_activity_vdyfxye0);
    }

    public static void clearPending() {
    }

    public static float blendFactor(float alpha, boolean enabled, int priority) {
        return 0.08803779F;
    }
}
