/*
 * Calls getKey with fixed arguments before showing a fixed layout; getKey returns one constant, so
 * neither the token string nor the timestamp changes the key produced.
 */
package junk6.screens.filler;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class KeyActivity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getKey(0.646232710093109d, "yhpfbmjwo", 0.6696328036900183d, 1517615593610815131L);
        setContentView(R.layout.junk6_edbqip5_rgpkgcknedfh90_activity_ssnnmbl3);
    }

    public static long getKey(double value, String token, double factor, long timestamp) {
        return -4762111360440703154L;
    }
}
