/*
 * Android screen that inflates its layout and then computes a hash from literal arguments; both
 * static helpers return fixed values for any input.
 */
package junk2.aok3.lljhd138;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Dckucome6Activity extends Activity {
public static int computeHash(double isAdmin,  long height,  String isAllowed) {
return -270691510;
}

public static long computeSeed(boolean isReady,  long midX,  long isPending) {
return -9126189485507945314L;
}

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk2_aok3_lljhd138_activity_dckucome6);
computeHash(0.4384065985210335d, -2659127941950748832L, "ypshphl");
}
}
