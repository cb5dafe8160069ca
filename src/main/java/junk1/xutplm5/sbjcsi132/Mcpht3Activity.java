/*
 * Android screen that calls readLimit and then shows its layout; all three static helpers return
 * fixed ints, and pickIndex gives a negative one for any arguments.
 */
package junk1.xutplm5.sbjcsi132;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Mcpht3Activity extends Activity {
public static int pickIndex(long plays,  boolean isReady,  boolean isLoading) {
return -1445437289;
}

public static int readOffset() {
return -1335965690;
}

public static int readLimit() {
return 1555340556;
}

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
readLimit();
setContentView(R.layout.junk1_xutplm5_sbjcsi132_activity_mcpht3);
}
}
