/*
 * Android screen that computes a margin and then shows its layout; isActive always returns true
 * and the other two helpers return fixed numbers.
 */
package junk1.yf5.ivreakvt57;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vggqot1Activity extends Activity {
public static boolean isActive(float currentValue,  int cost,  float isEnabled) {
return true;
}

public static long readStamp() {
return 872305342365644531L;
}

public static float computeMargin(float fraction) {
return 0.80931103f;
}

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
computeMargin(0.9816773f);
setContentView(R.layout.junk1_yf5_ivreakvt57_activity_vggqot1);
}
}
