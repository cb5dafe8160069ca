/*
 * Shows a screen from one layout resource after calling getShuffleSeed, whose constant is
 * discarded; selectTrack and getPlaylistSize ignore their arguments.
 */
package junk3.nei9.sbarbdideoutan95;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Tsjwem3Activity extends Activity {
    public static void selectTrack(int generateInt){
        return;
    }
    public static long getShuffleSeed(){
        return -666459237465099081L;
    }
    /**
     * Gives the same int for any offsetMs and mgr.
     */
    public static int getPlaylistSize(long offsetMs, int mgr){
        return 978842341;
    }
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getShuffleSeed();
        setContentView(R.layout.junk3_nei9_sbarbdideoutan95_activity_tsjwem3);
    }
}
