/* Stand-in of the TopOn (AnyThink) ad SDK (com.anythink.*); not the real SDK.
 * It loads an "ad" as a plain view of its own and reports the callbacks the app listens for. */
package com.anythink.core.api;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.UUID;

/** Shared plain parts of the TopOn stand-in: main-thread posting, the no-fill rule and the cover view. */
public final class StandIn {
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandIn() {
    }

    /** A placement id is needed; without one the load fails with TopOn's "no fill" code 4001. */
    public static AdError check(String placementId) {
        return TextUtils.isEmpty(placementId) ? new AdError("4001", "placement id is empty") : null;
    }

    public static ATAdInfo info(String placementId) {
        // Every ad reports network firm 0 and eCPM 0 with a random show id, unlike TopOn, which
        // reports the serving network and its eCPM.
        return new ATAdInfo(0, placementId, 0d, UUID.randomUUID().toString());
    }

    public static View cover(Activity activity, String label) {
        ViewGroup root = activity == null ? null : activity.findViewById(android.R.id.content);
        if (root == null) {
            return null;
        }
        TextView view = new TextView(activity);
        view.setText(label);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        root.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    public static void remove(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
