/*
 * Calls getToken with fixed arguments, then shows a fixed layout; getToken returns one constant,
 * so the limit, salt and id passed in have no bearing on the result.
 */
package junk6.panels.filler;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class TokenActivity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToken(47005353, 7302441807321282464L, "vmgeqwnyi");
        setContentView(R.layout.junk6_ftncln1_qojkywrln59_activity_eddbgd3);
    }

    public static long getToken(int limit, long salt, String id) {
        return -3392664845277036068L;
    }
}
