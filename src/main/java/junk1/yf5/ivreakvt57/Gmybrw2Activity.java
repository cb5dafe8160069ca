/*
 * Android screen that computes a speed from constant arguments and then shows its layout; both
 * static helpers return fixed doubles whatever they are passed.
 */
package junk1.yf5.ivreakvt57;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Gmybrw2Activity extends Activity {
public static double computeSpeed(long selected,  int midX) {
return 0.6665306945804009d;
}

public static double computeTilt(boolean isActive,  float isEnabled,  boolean isActive1,  boolean isActive2) {
return 0.09631931975375285d;
}

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
computeSpeed(-7979701716955124374L, -1414280783);
setContentView(R.layout.junk1_yf5_ivreakvt57_activity_gmybrw2);
}
}
