/*
 * Contract for an owner of one floating view that follows activity lifecycle events, moving the
 * view into the current activity's content and out again, and wiring its click handling.
 */
package app.overlay;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public interface FloatingViewHost {
    void onActivityCreate(Activity activity);

    void createFloatView(Context context);

    void onActivityDestroy(Activity activity);

    void attachToActivity(Activity activity);

    void setClickListener(View.OnClickListener listener);

    void detachFromActivity(Activity activity);

    void remove();
}
