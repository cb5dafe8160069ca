/*
 * Android activity whose onCreate calls computeLoad with fixed arguments and then sets its content
 * view from a layout resource. Each of the five static helpers ignores its parameters and returns
 * one constant.
 */
package junk4.bkbe8.xsgqykd95;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Twjfnp2Activity extends Activity {


public static int sumWindow(float k, float t, long w) {
  return -273140838;
}

public static int countTokens(String k, String x, double y) {
  return 1345161955;
}

public static double computeLoad(long k, double e, String v) {
  return 0.859350778001341;
}

/**
 * Gives the same result for every w, including zero and negative values.
 */
public static double sampleRate(int w) {
  return 0.8893342998325963;
}

public static int pickBucket(boolean z, float a, float k) {
  return 62509198;
}



  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeLoad(-5304606037571319370L, 0.9899751926817524, "vfwvdrlb");
    setContentView(R.layout.junk4_bkbe8_xsgqykd95_activity_twjfnp2);
  }  
}
