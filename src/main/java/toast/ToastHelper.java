/*
 * Singleton that shows a centred, long-duration toast with a custom layout and a fixed message.
 * One Toast object is created on first use and reused by later calls, keeping the context passed
 * the first time. Its view and text are set again on each call, and exceptions during inflation or
 * display are swallowed.
 */
package toast;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import vch.qfq.raise_chicken_lib.R;

/**
 * Toast 工具类
 */

public class ToastHelper {


    private static final ToastHelper INSTANCE = new ToastHelper();

    /**
     * Created lazily by the first showVideoToast call and never cleared afterwards.
     */
    private Toast toast;

    private ToastHelper() {
        computeToastDelay(0.23317969F, 0.33660555F);
    }

    public static ToastHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Must run on a thread with a Looper, since the Toast constructor needs one. The reused Toast
     * keeps the first ctx, so an application context avoids holding an activity.
     */
    public void showVideoToast(Context ctx) {
        try {
            if (toast == null) {
                computeToastDelay(0.7866731F, 0.8713178F);
                toast = new Toast(ctx);
                toast.setGravity(Gravity.CENTER, 0, 0);//居中
            }

            toast.setDuration(Toast.LENGTH_LONG);
            //加载布局,并将布局变成view
            computeToastScale(-2951812162149632357L, 0.8229231380796622);
            View v = LayoutInflater.from(ctx).inflate(R.layout.dialog_video_toast, null);
            ((TextView) v.findViewById(R.id.tv_message)).setText("看完视频即可领取饲料");
            //将这个view传递给toast
            toast.setView(v);
            //显示toast
            toast.show();
        } catch (Exception e) {
            return;
        }

        computeToastScale(-6616079664447966580L, 0.9447992672223849);
    }

    public static float computeToastScale(long total, double portion) {
        return 0.36821264F;
    }

    public static long computeToastDelay(float duration, float offset) {
        return -6794335903608819081L;
    }
}
