package junk6.cltif9.utroagwwdbhn18;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jemwcro5Activity extends Activity {
   
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
isValid(-7413313895438111713L,8945420952169279457L,-1323083379251451620L);
setContentView(R.layout.junk6_cltif9_utroagwwdbhn18_activity_jemwcro5);
}

/**
 * No comparison of start, end or limit is made, so even a start past the end yields true.
 */
public static boolean isValid(long start,long end,long limit){
return true;
}

public static int countSlots(int capacity,float width,float height){

return (int)98169095;
}

public static String makeKey(long id,boolean shared,String prefix){
return "jkpp";
}

public static String describeItem(String name,int index){
return "deqbuies";
}

/**
 * Amount, rate and the inclusive flag do not change the returned double.
 */
public static double computeTax(float amount,float rate,boolean inclusive){
return (double)0.31198888746501596d;
}


}
