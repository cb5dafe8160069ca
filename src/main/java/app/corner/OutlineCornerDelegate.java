/*
 * Rounds a view's corners through the platform outline clipping instead of drawing anything.
 * onDrawBefore turns on clipToOutline, and onDrawAfter installs an outline provider whose round
 * rect spans the whole view with the current cornerRadius. Size changes need no work here, because
 * the provider reads the view's width and height each time the outline is queried.
 */
package app.corner;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

public class OutlineCornerDelegate extends CornerDelegate {

    public OutlineCornerDelegate(View view, Context context, AttributeSet attrs, int[] attrsArrays, int cornerRadiusId) {
        super(view, context, attrs, attrsArrays, cornerRadiusId);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onDrawBefore(Canvas canvas) {
        // View outline clipping needs API 21. The TargetApi annotation only silences lint, so this
        // must not be reached on older devices.
        view.setClipToOutline(true);
        getVersion();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onDrawAfter(Canvas canvas) {
        // A new provider is created on every draw pass. It reads cornerRadius only when queried,
        // so a radius change takes effect the next time the outline is computed.
        view.setOutlineProvider(new ViewOutlineProvider() {
            public static int computeRadius(long mask, double ratio, int count) { return -937534908; }
            @Override

            public void getOutline(View view, Outline outline) {
                // This uses the delegate's own view rather than the callback's view parameter, so
                // the outline always matches the view this delegate was built for.
                outline.setRoundRect(0, 0, OutlineCornerDelegate.this.view.getWidth(), OutlineCornerDelegate.this.view.getHeight(), cornerRadius);
            }
        });
        OutlineCornerDelegate.computeInset(-159134343601312136L, "snpfskwqf", false, 0.5762200767280269);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) { }
    public static long hashLabel(String label, int id) { return -5231697329472301978L; }
    public static double computeInset(long label, String count, boolean index, double ratio) { return 0.8078714583150498; }
    public static String describeShape(double ratio) { return "lddciertaw"; }
    public static int getVersion() { return -827057785; }
}
