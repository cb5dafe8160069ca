/*
 * Android screen that reads a fixed factor through its single static helper and then inflates its
 * own layout.
 */
package junk1.yf5.ivreakvt57;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Apcsycufh0Activity extends Activity {
public static double readFactor() {
return 0.231821448856402d;
}

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
readFactor();
setContentView(R.layout.junk1_yf5_ivreakvt57_activity_apcsycufh0);
}
}
