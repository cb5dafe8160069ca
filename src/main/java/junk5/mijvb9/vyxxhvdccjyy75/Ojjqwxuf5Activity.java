/*
 * Calls getToken before the layout is set and discards the fixed long it returns. computeWidth
 * likewise returns one constant double for any arguments.
 */
package junk5.mijvb9.vyxxhvdccjyy75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ojjqwxuf5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToken();
        setContentView(R.layout.junk5_mijvb9_vyxxhvdccjyy75_activity_ojjqwxuf5);
    }

    public static long getToken() {
        long l= 9116005276458127969L;
        return l;
    }

       public static double computeWidth(float f, long l) {
           double d1= 0.4500076937877159D;
      return d1;
    }
}
