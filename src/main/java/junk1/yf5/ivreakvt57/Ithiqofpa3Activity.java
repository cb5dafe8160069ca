/*
 * Android screen that reads a constant gain in onCreate and then inflates its layout; isReady
 * returns false for any input.
 */
package junk1.yf5.ivreakvt57;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ithiqofpa3Activity extends Activity {
public static boolean isReady(String route,  float total,  float count) {
return false;
}

public static float readGain() {
return 0.10937178f;
}

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
readGain();
setContentView(R.layout.junk1_yf5_ivreakvt57_activity_ithiqofpa3);
}
}
