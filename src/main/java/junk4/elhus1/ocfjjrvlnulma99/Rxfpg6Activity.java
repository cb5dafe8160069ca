/*
 * Inflates one fixed layout in onCreate, then calls fillerInt, which returns a constant int
 * regardless of its four arguments and changes no state.
 */
package junk4.elhus1.ocfjjrvlnulma99;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

 public class Rxfpg6Activity extends Activity{@Override public void onCreate(Bundle bundle){super.onCreate(bundle);setContentView(R.layout.junk4_elhus1_ocfjjrvlnulma99_activity_rxfpg6);
fillerInt(686162231891986161L,0.6642291F,"dsxgn",0.31290704F);
}public static int fillerInt(long id,float factor,String text,float secondFactor){return -2093273909;}public static String fillerString(){return"wvjnklcsh";}}
