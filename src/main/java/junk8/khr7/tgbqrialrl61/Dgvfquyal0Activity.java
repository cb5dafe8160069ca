/*
 * Shows a fixed layout when the activity starts, after calling a static method whose body is
 * empty, so the call changes no state.
 */
package junk8.khr7.tgbqrialrl61;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Dgvfquyal0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyScale(0.5083853F, -142443475890068502L);
        setContentView(R.layout.junk8_khr7_tgbqrialrl61_activity_dgvfquyal0);

    }

    public static void applyScale(float scale, long mode) {
    }
}
