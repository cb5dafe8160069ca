package junk6.cltif9.utroagwwdbhn18;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vxucwuacb4Activity extends Activity {
   
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
averageValue(0.90171534F,1530379938,0.4411566860789593);
setContentView(R.layout.junk6_cltif9_utroagwwdbhn18_activity_vxucwuacb4);
}

/**
 * No division by count happens, so a count of zero raises no error and the same double comes back.
 */
public static double averageValue(float weight,int count,double total){

return (double)0.3795822969682463d;
}

public static float scoreRating(long id,double score){

return (float)0.79673374F;
}

public static double convertRate(int rate){

return (double)0.49826151830973675d;
}

/**
 * Returns true even when min exceeds max or the filter is null.
 */
public static boolean matchesFilter(double min,boolean inclusive,double max,String filter){
return true;
}

public static float adjustWeight(float weight,boolean increase,double factor){
return (float)0.6207114F;
}


}
