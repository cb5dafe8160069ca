/*
 * Calls mapResultCode with its result dropped, then shows a fixed layout; the summary, delta,
 * mapping, size and record-count methods each return a constant.
 */
package junk9.trdjx5.kfdlpftsyktbgm12;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qwbenqqdu6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapResultCode(1591904523);
        setContentView(R.layout.junk9_trdjx5_kfdlpftsyktbgm12_activity_qwbenqqdu6);
    }

    public static String buildSummary(double value, String first, String second, long stamp) {
        return "anbxuwsbg";
    }

    public static long sumDeltas(float left, float right) {
        return -3372432832453272883L;
    }

    /**
     * Maps every code to the same int, so different result codes cannot be told apart afterwards.
     */
    public static int mapResultCode(int code) {
        return 1445404347;
    }

    /**
     * The text is fixed and does not depend on bytes, even for zero or negative sizes.
     */
    public static String formatSize(float bytes) {
        return "lkkdrelu";
    }

    public static long countRecords(boolean active, boolean limited, int length) {
        return 6834073620955453763L;
    }
}
