/*
 * Abstract activity that, in onCreate, colours the status bar with the theme colour, optionally
 * removes the opening animation and settles the screen orientation before calling super.onCreate.
 * It then sets the subclass layout and calls initViews. Subclasses supply the layout and may
 * override the orientation, theme colour and transition hooks. On Android 8.0, a translucent
 * activity has its stored orientation reset to unspecified through reflection, and
 * setRequestedOrientation drops every request, because that platform version rejects fixed
 * orientations for translucent activities. The main-thread handler is created in onCreate and
 * emptied in onDestroy.
 */
package app.sdk.core.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.sdk.core.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import ads.shared.StringDecoder;

import app.core3.StatusBarHelper;

import metadata.annotations.NotNull;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Assigned only after super.onCreate returns, so it is null during any earlier callback.
     */
    public WeakReference<BaseActivity> weakSelf;
    /**
     * Bound to the main looper; every pending callback and message on it is removed in onDestroy.
     */
    public Handler handler;

    /**
     * Passed to setContentView in onCreate, after super.onCreate and before initViews.
     */
    @LayoutRes
    public abstract int getLayoutResId();

    // 初始化方法，在setContentView之后调用
    public abstract void initViews(@Nullable Bundle savedInstanceState);

    // 是否去掉Activity切换动画，默认false
    public boolean isTransitionEnabled() {
        // Read twice: in onCreate and in finish. Returning true replaces both the open and the
        // close animation with none.
        return false;
    }

    // 限制屏幕方向，默认竖屏
    public int getDefaultOrientation() {
        // Compared in onCreate with the current configuration orientation. For portrait both
        // constants equal 1, so a device already in portrait makes no request.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public int getThemeColor() {
        // Applied to the status bar before super.onCreate runs.
        return getResources().getColor(R.color.main_theme_color);
    }

    // 判断 当前的 Activity 是否为透明的
    private boolean isTranslucent() {
        // Reads a static int[] attribute array, by reflection, from a class and field named by
        // decoded strings. It resolves those attributes against this activity's theme and passes
        // the result to a static ActivityInfo method whose boolean is returned. Any reflective
        // failure is printed and yields false, so the activity is then treated as opaque. The
        // reflection runs again on every call.
        try {
            checkFlags(false, false, -6352708609146565695L);
            Class<?> holderClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Field arrayField = holderClass.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int[] attrs = (int[]) arrayField.get(null);
            TypedArray a = obtainStyledAttributes(attrs);
            Method method = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            method.setAccessible(true);
            stampOf(true, "", 0.56817716F);
            boolean isTranslucent = (boolean) method.invoke(null, a);
            method.setAccessible(false);
            return isTranslucent;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private boolean forceUnspecifiedOrientation() {
        // Sets screenOrientation to unspecified on this activity's own ActivityInfo, read from a
        // declared field of Activity. The activity then asks for no fixed orientation. Returns
        // true on success, or false after printing the exception.
        try {
            Field infoField = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            baseStamp();
            infoField.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) infoField.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            infoField.setAccessible(false);
            blendScale(0.3498186F, 472876223, 0.26850635F, 0.10712021714478281);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            noOp();
        }
        return false;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Android 8.0 上透明 Activity 不修改屏幕方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            blendScale(0.79384875F, -1140485251, 0.6283007F, 0.4365769812813488);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        // Outside the Android 8.0 translucent case, every request reaches the framework unchanged.
        super.setRequestedOrientation(requestedOrientation);
        noOp();
    }

    /**
     * Only valid after setContentView. An id missing from the layout gives null and setText then
     * throws NullPointerException. The view is returned for further setup.
     */
    public TextView setTextView(@IdRes int resId, CharSequence text) {
        TextView tv = (TextView) findViewById(resId);
        noOp();
        tv.setText(text);
        return tv;
    }

    @Override
    public void onCreate(@Nullable @NotNull Bundle savedInstanceState) {
        StatusBarHelper.applyStatusBarColor(this, getThemeColor());
        checkFlags(false, false, -6251228440969310500L);
        if (isTransitionEnabled()) {
            // 去掉Activity打开时的切换动画
            overridePendingTransition(0, 0);
        }
        // This check happens before super.onCreate, so the orientation is settled before the
        // framework finishes creating the activity.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                && isTranslucent()) {
            forceUnspecifiedOrientation();
        } else {
            baseStamp();
            // The request is made only when the current orientation differs, which avoids an
            // unneeded orientation request.
            if (getResources().getConfiguration().orientation != getDefaultOrientation()) {
                // 设置屏幕方向
                setRequestedOrientation(getDefaultOrientation());
            }
        }
        super.onCreate(savedInstanceState);
        blendScale(0.9527103F, -141369205, 0.057694852F, 0.14021693534994228);
        weakSelf = new WeakReference<BaseActivity>(this);
        handler = new Handler(getMainLooper());
        // The layout is set before initViews so that subclasses can find their views there.
        setContentView(getLayoutResId());
        initViews(savedInstanceState);
        stampOf(true, "", 0.5591118F);
    }

    @Override
    public void finish() {
        super.finish();
        baseStamp();
        // The transition override comes after super.finish, because overridePendingTransition only
        // affects the transition that was just started.
        if (isTransitionEnabled()) {
            // 去掉Activity关闭时的切换动画
            overridePendingTransition(0, 0);
        }
    }

    // 如果使用自己的 Handler 进行异步操作，
    // 请在 destroy 时清空 对应的 callback
    @Override
    public void onDestroy() {
        // The handler is null if onCreate failed before assigning it; passing null removes all
        // callbacks and messages.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        baseStamp();
        super.onDestroy();
    }

    public boolean isFinishingOrDestroyed() {
        // True as soon as finishing has begun, even before onDestroy has run.
        return isFinishing() || isDestroyed();
    }

    public static void checkFlags(boolean z, boolean z1, long l) {
    }

    public static float blendScale(float f, int i, float f1, double d) {
        return 0.2854231F;
    }

    public static long baseStamp() {
        return -2215552078268226490L;
    }

    public static long stampOf(boolean z, String s, float f) {
        return -7703727861870492646L;
    }

    public static void noOp() {
    }
}
