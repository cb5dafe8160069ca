/*
 * The activity calls getRevision with fixed arguments, ignores the int it returns, and then shows
 * its layout. getRevision returns the same number whatever text, factor or value it is given.
 */
package junk6.negrq5.gbfnteejccq34;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Yctdkscpv2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRevision("qse", 0.16581678E0F, -6389447527405455959L);
        setContentView(R.layout.junk6_negrq5_gbfnteejccq34_activity_yctdkscpv2);
    }

    public static int getRevision(String text, float factor, long value) {
        return 95440737;
    }
}
