package junk6.cltif9.utroagwwdbhn18;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wlbtxhhp2Activity extends Activity {
   
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
sumRange(0.44142899815489367,"hmr",-5627523877197379570L);
setContentView(R.layout.junk6_cltif9_utroagwwdbhn18_activity_wlbtxhhp2);
}

public static long sumRange(double factor,String label,long limit){
return (long)8410587837306522445L;
}

/**
 * The pattern is never compiled or matched, so any string, null included, returns the same int.
 */
public static int countMatches(String pattern,long start,boolean ignoreCase,int limit){
return (int)-1077003709;
}

public static double scaleFactor(double value){
return (double)0.1851921244799286d;
}

/**
 * Neither position nor weight affects the returned index.
 */
public static int selectIndex(double position,float weight){
return (int)1008501673;
}

/**
 * The same string comes back whatever first, second or count hold.
 */
public static String joinLabels(float spacing,String first,String second,int count){
return "kseg";
}


}
