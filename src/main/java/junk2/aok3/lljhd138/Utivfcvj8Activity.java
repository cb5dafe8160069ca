/*
 * Android screen that shows its layout and then calls logEvent, whose empty body records nothing
 * and keeps neither the route nor the value.
 */
package junk2.aok3.lljhd138;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Utivfcvj8Activity extends Activity {
public static void logEvent(String route,  double originY) {

}

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk2_aok3_lljhd138_activity_utivfcvj8);
logEvent("dfcuttdvd", 0.985571195305025d);
}
}
