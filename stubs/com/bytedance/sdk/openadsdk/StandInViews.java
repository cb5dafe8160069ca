/* Stand-in of the Pangle/CSJ ad SDK with GroMore mediation (com.bytedance.sdk.openadsdk); not the real SDK.
 * It loads an "ad" as a plain view of its own and reports the callbacks the app listens for. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/** The plain views the stand-in shows in place of an ad. */
final class StandInViews {
    private StandInViews() {
    }

    static TextView adView(Context context, String label) {
        TextView view = new TextView(context);
        view.setText(label);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        view.setMinHeight(120);
        return view;
    }

    /** Covers the activity with a full-screen stand-in; returns the view to remove on close. */
    static View cover(Activity activity, String label) {
        if (activity == null || activity.getWindow() == null) {
            return null;
        }
        ViewGroup root = activity.findViewById(android.R.id.content);
        if (root == null) {
            return null;
        }
        TextView view = adView(activity, label);
        root.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    static void remove(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
