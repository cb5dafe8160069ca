/*
 * Inflates one fixed layout on creation and makes no other calls; the static members either return
 * a constant or have empty bodies, so none hold state.
 */
package junk4.elhus1.ocfjjrvlnulma99;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

 public class Xptmtkdls0Activity extends Activity{@Override public void onCreate(Bundle bundle){super.onCreate(bundle);setContentView(R.layout.junk4_elhus1_ocfjjrvlnulma99_activity_xptmtkdls0);
}public static float fillerFloat(){return 0.74630755F;}public static void doNothing(long id,String text,String secondText,long secondId){}public static void doNothing(boolean flag,int number){}}
