/*
 * onCreate calls getScore, which returns a constant float without reading data or the flag, and
 * then installs this activity's layout. Nothing that follows reads the stored float.
 */
package junk7.hpk1.npjtwrqstxdw88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Umbteyf0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        float dummyFloat = getScore("duiyctsokk",true);
        setContentView(R.layout.junk7_hpk1_npjtwrqstxdw88_activity_umbteyf0);
    }
	public static float getScore(String data,boolean blankValue){
		return 0.16336256F;
	}
}
