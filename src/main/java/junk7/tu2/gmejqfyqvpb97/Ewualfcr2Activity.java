/*
 * Android screen that requests a label from a static helper with constant inputs, drops it and
 * inflates its layout; the helper returns the same text every time.
 */
package junk7.tu2.gmejqfyqvpb97;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ewualfcr2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor("eoxakcfyc", 6228536215292345485L);
        setContentView(R.layout.junk7_tu2_gmejqfyqvpb97_activity_ewualfcr2);
    }

    public static String labelFor(String mode, long value) {
        return "ujmmr";
    }
}
