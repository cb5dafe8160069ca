/*
 * Manages one small text view in the top-end corner of an activity's content frame. start must
 * come first because it creates the view, hidden. resume and pause then toggle its visibility, and
 * destroy removes it; calls made before start or after destroy do nothing. The activity is held
 * weakly, so the overlay does not keep it alive.
 */
package app.device;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * The tips button that floats over a playing reward video (when the ad template asks for it):
 * added on start, shown while the video plays (resume), hidden while it is paused or stopped,
 * removed on destroy or dismiss.
 */
public class FloatingButtonOverlay {
    private final WeakReference<Activity> activityRef;
    private View view;

    public FloatingButtonOverlay(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public void start() {
        Activity activity = activityRef.get();
        // A second start while a view exists does nothing, so repeated calls never stack views.
        if (activity == null || view != null) {
            return;
        }
        ViewGroup root = activity.findViewById(android.R.id.content);
        if (root == null) {
            return;
        }
        TextView button = new TextView(activity);
        button.setBackgroundColor(Color.argb(160, 0, 0, 0));
        button.setTextColor(Color.WHITE);
        // The view stays hidden until resume, so it never shows before playback begins.
        button.setVisibility(View.GONE);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        root.addView(button, params);
        view = button;
    }

    public void resume() {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public void pause() {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public void stop() {
        pause();
    }

    public void destroy() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // The reference is cleared even when the view had no parent, so a later start builds a
        // fresh view.
        view = null;
    }

    public void dismiss() {
        destroy();
    }

}
