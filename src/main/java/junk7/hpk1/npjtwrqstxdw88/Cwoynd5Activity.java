/*
 * Inflates its layout in onCreate after calling getColor with two float literals. All five static
 * getters return a literal: getSize, getSeed, getColor, getOffset and getMode ignore their
 * parameters, so calling them with any arguments, null strings included, yields the same value.
 */
package junk7.hpk1.npjtwrqstxdw88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Cwoynd5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
getColor(0.10946494F,0.1398614F);
        setContentView(R.layout.junk7_hpk1_npjtwrqstxdw88_activity_cwoynd5);
    }
	public static int getSize(){
		return -860593120;
	}
	public static long getSeed(){
		return 7987914322848739376L;
	}
	public static int getColor(float model,float key){
		return -177814649;
	}
	public static int getOffset(double blankValue,int limit,String num){
		return 1551705279;
	}
	public static int getMode(double coeff,boolean blankValue,String val){
		return 1976008132;
	}
}
