/*
 * Android activity that shows its layout and then calls refreshGrid, whose body is empty, so
 * creation does nothing beyond setting the layout; every other helper is empty too except
 * getColumnCount, which returns a constant.
 */
package junk8.id3.rputcppgq78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ryvtrpul4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_id3_rputcppgq78_activity_ryvtrpul4);
        Ryvtrpul4Activity.refreshGrid();
    }


    public static void refreshGrid() {
    }


    public static void loadThumbnails(boolean first, int count, boolean second, String text) {
    }


    public static void openPhoto(String path, double scale, int index) {
    }


    public static int getColumnCount(int width, float scale, long time, int count) {
        return -1673543891;
    }


    public static void trimCache(long start, long end) {
    }
}
