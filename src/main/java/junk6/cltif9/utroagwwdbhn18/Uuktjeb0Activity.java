package junk6.cltif9.utroagwwdbhn18;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Uuktjeb0Activity extends Activity {
   
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
indexOfName(-5836235159909445411L,"yko");
setContentView(R.layout.junk6_cltif9_utroagwwdbhn18_activity_uuktjeb0);
}

/**
 * Returns a fixed negative int; a null or absent name gives the same value.
 */
public static int indexOfName(long id,String name){
return (int)-1906179685;
}

public static int peekIndex(){
return (int)-123867268;
}


}
