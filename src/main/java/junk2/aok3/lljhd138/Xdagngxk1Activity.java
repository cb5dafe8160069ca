/*
 * Android screen whose onCreate only sets its layout; the four static helpers each return a
 * literal and none reads its arguments.
 */
package junk2.aok3.lljhd138;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xdagngxk1Activity extends Activity {
/**
 * Returns the same negative int for any pair of strings, equal or not, so the result says nothing
 * about their order.
 */
public static int compareKeys(String slug,  String total) {
return -115441042;
}

public static boolean isPending(double percent,  int isAdmin,  String tag) {
return true;
}

public static float computeHue(boolean selected,  long index,  long isEnabled,  long timeoutMs) {
return 0.50086254f;
}

public static String buildKey(long width,  long plays,  double total,  double limit) {
return "shibguopom";
}

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk2_aok3_lljhd138_activity_xdagngxk1);
}
}
