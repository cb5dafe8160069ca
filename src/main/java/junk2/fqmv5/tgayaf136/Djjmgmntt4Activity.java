/*
 * Shows one layout and then calls lookupPhoto, which returns the same string for any name or id
 * and touches no other state.
 */
package junk2.fqmv5.tgayaf136;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Djjmgmntt4Activity extends Activity {
    public static String lookupPhoto(String name, long id) {
        return "wicn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_fqmv5_tgayaf136_activity_djjmgmntt4);
        lookupPhoto("uapevherok", 2081938033029466020L);
    }
}
