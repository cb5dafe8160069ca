/*
 * Android activity that calls scaleByName with a fixed name and number before setting its layout.
 * The four static helpers each return one constant value.
 */
package junk3.wq5.goarh137;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wyllvjxxj7Activity extends Activity {


public static double adjustMargin(boolean f, float c) {
  return 0.7991074083160317;
}

/**
 * Ignores j and h, so a null or empty name gives the same float.
 */
public static float scaleByName(String j, int h) {
  return 0.9324653F;
}

public static double scoreFlag(boolean z) {
  return 0.4442490664036466;
}

public static String describeLevel(float l) {
  return "htutbiyoo";
}



  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    scaleByName("bmjqaln", 902607896);
    setContentView(R.layout.junk3_wq5_goarh137_activity_wyllvjxxj7);
  }  
}
