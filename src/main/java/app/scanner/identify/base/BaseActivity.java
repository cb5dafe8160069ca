/*
 * Runs a fixed start-up sequence for subclass pages. It records a weak reference to itself, sets
 * the layout and status-bar colour the subclass names, then hands over to onInit. handler runs
 * posted work on the main thread until onDestroy clears it. showLoading and hideLoading pair up
 * through loadingView, which is non-null exactly while the ring is on screen.
 */
package app.scanner.identify.base;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

/**
 * Base of the VIP purchase page (app.vipmember.purchase.VipPurchaseActivity), written from what it
 * calls: the layout from getLayoutId, the status bar colour from getStatusBarColor, then onInit;
 * showLoading/hideLoading put a turning ring over the content while a request runs; handler and
 * activityRef are the main-thread handler and the page itself, as the page uses them.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public Handler handler = new Handler(Looper.getMainLooper());
    public WeakReference<Activity> activityRef;
    private ProgressBar loadingView;

    public abstract int getLayoutId();

    public abstract void onInit(@Nullable Bundle savedInstanceState);

    public int getStatusBarColor() {
        // 0 is a fully transparent ARGB colour.
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        setContentView(getLayoutId());
        getWindow().setStatusBarColor(getStatusBarColor());
        onInit(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Drops every pending callback so nothing posted runs against a destroyed page.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void showLoading() {
        // A second call while the ring is shown does nothing, so one hideLoading always removes
        // it.
        if (loadingView != null) {
            return;
        }
        ViewGroup content = findViewById(android.R.id.content);
        loadingView = new ProgressBar(this);
        // The ring is added to the content root, a FrameLayout, and centred by these layout
        // params.
        content.addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void hideLoading() {
        if (loadingView != null) {
            ((ViewGroup) findViewById(android.R.id.content)).removeView(loadingView);
            loadingView = null;
        }
    }
}
