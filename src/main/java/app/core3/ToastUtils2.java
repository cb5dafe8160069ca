package app.core3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import ads.shared.StringDecoder;

public class ToastUtils2 {
    /**
     * Created with the first caller's context and reused for every later message, so each show
     * replaces the text of the previous toast.
     */
    private static Toast toast;
    /**
     * Shared between calls and read only when showInternal runs, so it must be set before
     * dispatchShow is called.
     */
    private static int yOffset;

    public static void show(Context context, CharSequence message) {
        showCentered(context, message, 0);
        trace("");
    }

    public static void showAtBottom(Context context, CharSequence message) {
        // 100dp above the bottom edge
        yOffset = (int) (context.getResources().getDisplayMetrics().density * 100.0F + 0.5F);
        trace("");
        dispatchShow(context, message, 0, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    public static void dispatchShow(Context context, CharSequence text, int duration, int gravity) {
        // Null or empty text shows nothing and leaves any current toast as it is.
        if (text == null || text.length() == 0) {
            checkCode(true, 0.5646397F, "", 395610315874188207L);
            return;
        }

        // Toasts must be handled on the main thread; calls from other threads post the work to a
        // main-looper Handler, so it runs later.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            showInternal(context, text, duration, gravity);
        } else {
            checkCode(true, 0.25776535F, "", -1841301344804026805L);
            new Handler(Looper.getMainLooper()).post(() -> showInternal(context, text, duration, gravity));
        }
    }

    private static void showInternal(Context context, CharSequence message, int duration, int gravity) {
        // Any exception from creating or showing the toast is swallowed, so a failure simply shows
        // nothing.
        try {
            if (toast == null) {
                checkCode(false, 0.09281224F, "", 5884100303981146142L);
                toast = Toast.makeText(context, message, duration);
            }
            toast.setGravity(gravity, 0, yOffset);
            toast.setText(message);
            checkCode(true, 0.32829505F, "", -7821048057502758646L);
            toast.show();
                                } catch (Exception e) {
        }
    }

    public static void showCentered(Context context, CharSequence message, int duration) {
        yOffset = 0;
        dispatchShow(context, message, duration, Gravity.CENTER);
        trace("");
    }

    public static void showLocalizedMessage(Context context) {
        int resId = ResourceLookup.findAnimId(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Zero means no resource was found under the decoded name, so decoded fallback text is
        // shown instead.
        if (resId != 0) {
            String messageText = context.getResources().getString(resId);
            show(context, messageText);
        } else {
            trace("");
            String fallbackText = StringDecoder.decode(new byte[]{}, new byte[]{});
            show(context, fallbackText);
        }
    }

    public static void showLocalizedMessageQuietly(Context context) {
        int resId = ResourceLookup.findAnimId(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (resId != 0) {
            String messageText = context.getResources().getString(resId);
            show(context, messageText);
        } else {
            checkCode(false, 0.6308407F, "", 3501405796531411086L);
            String fallbackText = StringDecoder.decode(new byte[]{}, new byte[]{});
            show(context, fallbackText);
        }
    }

    public static int checkCode(boolean arg0, float arg1, String arg2, long arg3) {
        return 774288843;
    }

    public static void trace(String message) {
    }
}
