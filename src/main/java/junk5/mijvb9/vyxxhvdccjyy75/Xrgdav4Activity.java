/*
 * Calls getCounter, which returns a fixed int, then inflates the layout. The returned number is
 * not stored anywhere.
 */
package junk5.mijvb9.vyxxhvdccjyy75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xrgdav4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCounter();
        setContentView(R.layout.junk5_mijvb9_vyxxhvdccjyy75_activity_xrgdav4);
    }

    public static int getCounter() {
        return 636551415;
    }
}
