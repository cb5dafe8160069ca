/*
 * Shows a screen from one layout resource and, after the content view is set, calls startPlayback
 * with fixed arguments and discards the returned long. Each static helper returns one constant and
 * reads none of its parameters, so isPlaying and isBuffering give true and false for every input.
 */
package junk3.nei9.sbarbdideoutan95;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qbduawkt1Activity extends Activity {
    public static long startPlayback(boolean muted, long bpm, long offsetMs, long durationMs){
        return 6075047468836576815L;
    }
    public static int getSeekPosition(int callJ){
        return -2074534882;
    }
    public static boolean isBuffering(double lastPlayTimeVal, long downloadProgress, double maxBufferSize){
        return false;
    }
    public static boolean isPlaying(int bufferSize, long callLastPlayTime){
        return true;
    }
    public static long getTrackLength(int bufferNeeded){
        return 9138685952859819979L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_nei9_sbarbdideoutan95_activity_qbduawkt1);
        startPlayback(false, -1863398169451846149L, -6017118369368008763L, 5472283251900126830L);
    }
}
