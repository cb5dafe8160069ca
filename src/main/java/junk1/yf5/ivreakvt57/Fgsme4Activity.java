/*
 * Android screen that computes a slot from fixed arguments in onCreate and then sets its layout;
 * all three static helpers return literals.
 */
package junk1.yf5.ivreakvt57;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Fgsme4Activity extends Activity {
/**
 * Returns the same positive int for any arguments, a null value string included.
 */
public static int computeSlot(double isAdmin,  float isPending,  String value,  long route) {
return 2035478531;
}

public static double computeLevel(long index,  int id,  String flag,  long level) {
return 0.1388600935351546d;
}

public static int readIndex() {
return -1208589360;
}

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
computeSlot(0.6693669150084525d, 0.25297767f, "lrhtmwyofc", -5779698876777911047L);
setContentView(R.layout.junk1_yf5_ivreakvt57_activity_fgsme4);
}
}
