/*
 * Shows a screen from one layout resource, calling clearLyrics first; that method and loadLyrics
 * do nothing, and the other helpers return fixed values whatever arguments they get.
 */
package junk3.nei9.sbarbdideoutan95;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wjjro0Activity extends Activity {
    public static double getLyricsOffset(float bpm, double currentTimeVal, int generateInt, long onNewMessage){
        return 0.42790917758059754;
    }
    public static void clearLyrics(){
        return;
    }
    /**
     * Yields the same string for every argument combination, so nothing from mThreshold or the
     * other values is formatted into it.
     */
    public static String formatLyricLine(long mThreshold, float callLastPlayTime, float progressRatio, int bitrate){
        return "bqau";
    }
    public static String getLyricsTitle(){
        return "xfpfemr";
    }
    public static void loadLyrics(){
        return;
    }
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        clearLyrics();
        setContentView(R.layout.junk3_nei9_sbarbdideoutan95_activity_wjjro0);
    }
}
