/*
 * Android screen whose onCreate runs formatCaption and then inflates its layout; the three static
 * helpers ignore their parameters and return constants.
 */
package junk1.xutplm5.sbjcsi132;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Cqrjgfjqy6Activity extends Activity {
/**
 * Returns the same string for any input, including NaN.
 */
public static String formatCaption(double isReady) {
return "gabcvtlutd";
}

public static float scaleFactor(int duration) {
return 0.6593808f;
}

public static int matchIndex(String id,  String page) {
return 1612203841;
}

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
formatCaption(0.5375024770029093d);
setContentView(R.layout.junk1_xutplm5_sbjcsi132_activity_cqrjgfjqy6);
}
}
