/*
 * An activity that calls dataLabel on creation, discards the string, and then sets its layout;
 * each data helper returns a constant and none shares state with another.
 */
package junk2.settings.backup;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class DataUsageActivity extends Activity {

    public static long dataQuota(float dataQuotaMb, String summary, boolean attempts, long lastUse) {
        return -2491227741339243099L;
    }

    public static float dataUsage() {
        return 0.9289079F;
    }

    /**
     * Yields the same string for any counts and rate, so the arguments passed from onCreate have
     * no effect on it.
     */
    public static String dataLabel(int lastUse, long mention, final double shareUrl, int dataRefs) {
        return "edwu";
    }

    public static float dataRate(final int authorId, double dataCap, final double url) {
        return 0.8017233F;
    }

    public static String dataSummary(float displayTitle, int backupUrl, long autoSync, float backupTag) {
        return "tenqqu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataLabel(-1872290055, -1709973322028763937L, 0.47447389790508654, 69357362);
        setContentView(R.layout.junk2_mvlxc8_qbdjhmcxthwids123_activity_wsbldw6);
    }
}
