/*
 * Calls computeLimit with a constant before setting the layout, and drops the fixed result. The
 * remaining static helpers return literal strings, a fixed true or fixed doubles, none of which
 * depends on the arguments passed.
 */
package junk5.jxnct3.skghxrlemr25;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Mdxdivvvk0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLimit(-1122504619);
        setContentView(R.layout.junk5_jxnct3_skghxrlemr25_activity_mdxdivvvk0);
    }

     public static String getLabel(boolean flag) {
        String str= "wlihyjkcly";
        return str;
    }

  /**
   * Yields true for every input, including a null string, since the string is never dereferenced.
   */
  public static boolean isEnabled(double d, long l, String str, double d2) {
    boolean flag= true;
    return flag;
  }

  public static double computeLimit(int i) {
    double d= 0.2539575478537207D;
    return d;
  }

  public static String getTitle(float f, double d, String str1, String str2) {
    String str= "bqyvchy";
    return str;
  }

  public static double computeFactor(double d, long l) {
      double d1= 0.8926415030794922D;
    return d1;
  }
}
