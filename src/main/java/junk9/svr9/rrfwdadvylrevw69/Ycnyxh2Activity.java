/*
 * Sets a fixed layout and then calls measureThroughput, dropping its value; the rate, throughput
 * and backlog methods return constants, and setPaused does nothing, so no pause state is kept.
 */
package junk9.svr9.rrfwdadvylrevw69;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ycnyxh2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_svr9_rrfwdadvylrevw69_activity_ycnyxh2);
        measureThroughput();
    }

    public static double sampleRate(long durationMs, double networkMs, int bytes, String signal) {
        return 0.21369955393036077;
    }

    public static double measureThroughput() {
        return 0.1772160184475381;
    }

    public static void setPaused(boolean on) {
    }

    /**
     * Returns true for any backlog, latency, script and coin values, since none of them are read.
     */
    public static boolean isStalled(int backlog, long latencyMs, long script, boolean coin) {
        return true;
    }

    public static double readBacklog() {
        return 0.9141125659920442;
    }
}
