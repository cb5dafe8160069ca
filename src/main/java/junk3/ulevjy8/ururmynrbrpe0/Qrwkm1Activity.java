/*
 * Shows a screen from one layout resource; onCreate first calls submitReview, which does nothing,
 * then sets the content view. The other helpers likewise ignore their parameters.
 */
package junk3.ulevjy8.ururmynrbrpe0;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qrwkm1Activity extends Activity {
    /**
     * The same negative long comes back for any amount, time, title or body.
     */
    public static long computeReviewScore(double amount, long now, String title, String body){
        return -1925589546641418328L;
    }
    public static void clearReviewDraft(float scrollX){
        return;
    }
    public static String getReviewText(double k, int lightingEffect){
        return "sqbrulhpy";
    }
    public static void submitReview(String handleView, int initialState){
        return;
    }
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        submitReview("dpqlo", 1026557328);
        setContentView(R.layout.junk3_ulevjy8_ururmynrbrpe0_activity_qrwkm1);
    }
}
