/*
 * Inflates a fixed layout in onCreate, then calls refreshPanel, which has an empty body and so
 * changes nothing on screen.
 */
package junk6.ck6.tlfrn24;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Piimrkp5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ck6_tlfrn24_activity_piimrkp5);
        refreshPanel();
    }

    public static void refreshPanel() {
    }

}
