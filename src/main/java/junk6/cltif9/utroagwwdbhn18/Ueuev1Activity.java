package junk6.cltif9.utroagwwdbhn18;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ueuev1Activity extends Activity {
   
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
checkStatus(6918201690600308971L);
setContentView(R.layout.junk6_cltif9_utroagwwdbhn18_activity_ueuev1);
}

/**
 * True for any id; nothing is looked up.
 */
public static boolean checkStatus(long id){
return true;
}


}
