/* Stand-in of the vivo ad SDK (imported here under short packages: adcore, adrequest, rewardvideo, splash,
 * com.vivo.mobilead.model); not the real SDK. It shows a plain view and reports the callbacks the app listens for. */
package adcore;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/** The plain views the vivo stand-in shows in place of an ad. */
public final class StandInViews {
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandInViews() {
    }

    public static TextView adView(Context context, String label) {
        TextView view = new TextView(context);
        view.setText(label);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        return view;
    }

    public static View cover(Activity activity, String label) {
        ViewGroup root = activity == null ? null : activity.findViewById(android.R.id.content);
        if (root == null) {
            return null;
        }
        View view = adView(activity, label);
        root.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    public static void remove(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
