package junk6.cvh5.mjcoq141;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Mjbwelko4Activity extends Activity {
   
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
renderText("vlysjokkk",0.23910512752263113,0.5600876784268582);
setContentView(R.layout.junk6_cvh5_mjcoq141_activity_mjbwelko4);
}

/**
 * Returns a fixed string; the input text and both scales are not read.
 */
public static String renderText(String text,double scaleX,double scaleY){
return "pvip";
}


}
