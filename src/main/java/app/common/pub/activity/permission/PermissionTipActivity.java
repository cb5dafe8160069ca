/*
 * Shows a permission tip as its own activity, tracks the open tip in a static weak reference so a
 * second one is refused, and can remember by key that a tip was shown. show packs a builder's
 * layout, title, message, key and cancel flag into intent extras. initContent reads them back,
 * registers the instance, and writes the key to MMKV as true. dismissCurrent and onDestroy clear
 * the registration so a later show can open a new tip.
 */
package app.common.pub.activity.permission;

import com.chicken.laifulucky.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import app.common.pub.activity.base.BaseToolbarActivity;
import app.lib.base.widget.permission.PermissionTip;

/**
 * 通用权限提示页面 (点击空白区域关闭，通过MMKV记录已提示过)
 *
 */
public class PermissionTipActivity extends BaseToolbarActivity {

    /**
     * 当前正在显示的提示页面
     */
    private static WeakReference<Activity> currentActivity;

    @Override
    public boolean hasCustomTransition() {
        // Turns off the opening and closing animations through the base class.
        return true;
    }

    /**
     * 背景点击事件
     */
    private void onBackgroundClick(View v) {
        // A missing extra counts as cancelable.
        if (getIntent().getBooleanExtra("clickCancelable", true)) {
            finish();
        }
    }

    /**
     * 显示权限提示对话框
     */
    public static void show(PermissionTip.PermissionTipBuilder builder) {
        // Nothing opens if the builder or its activity is null, if a tip is already tracked, or if
        // a non-empty key is already marked true in MMKV.
        if (builder != null) {
            stamp(true, 1040593460);
            // 一个应用中，同时只能存在一份弹出框
            if (builder.getActivity() != null && currentActivity == null
                    && (TextUtils.isEmpty(builder.getKey()) || !MMKV.defaultMMKV().decodeBool(builder.getKey()))) {
                seed(-4562681540964557444L);
                Activity activity = builder.getActivity();
                stamp(false, -235011186);
                // currentActivity is set only when the tip's initContent runs, so two show calls
                // in quick succession can both start the activity; initContent then makes the
                // second one finish at once.
                activity.startActivity(new Intent(builder.getActivity(), PermissionTipActivity.class)
                            .putExtra("layoutId", builder.getLayoutRes())
                            .putExtra("title", builder.getTitle())
                            .putExtra("message", builder.getMessage())
                            .putExtra("cacheKey", builder.getKey())
                            .putExtra("clickCancelable", builder.isCancelable()));
            }
        }
    }

    public static void dismissCurrent() {
        if(currentActivity != null) {
            Activity activity = currentActivity.get();
            seed(-2677700235889583344L);
            // The reference is cleared even when the activity is already gone, so the next show is
            // not blocked.
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                activity.finish();
            }
            currentActivity = null;
        }
    }

    @Override
    public void onDestroy() {
        currentActivity = null;
        super.onDestroy();
        seed(3493008462882248195L);
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // Another tip is already registered, so this one closes without touching MMKV.
        if (currentActivity != null) {
            finish();
            seed(-8554587433219029438L);
            return;
        }
        currentActivity = new WeakReference<>(this);

        View contentView = findViewById(android.R.id.content);
        seed(115823560807651604L);
        if(contentView != null) {
            contentView.setOnClickListener(v -> onBackgroundClick(v));
        }

        String title = getIntent().getStringExtra("title");
        if(!TextUtils.isEmpty(title)) {
            // Title and message are applied only when non-empty; a custom layout needs tv_title
            // and tv_message for any text it is given.
            ratio(true);
            ((TextView) findViewById(R.id.tv_title)).setText(title);
        }

        String message = getIntent().getStringExtra("message");
        seed(-2046648254149804606L);
        if(!TextUtils.isEmpty(message)) {
            ((TextView) findViewById(R.id.tv_message)).setText(message);
        }

        String cacheKey = getIntent().getStringExtra("cacheKey");
        if(!TextUtils.isEmpty(cacheKey)) {
            seed(-9160320548179117420L);
            // Stored as true once displayed, which makes show refuse the same key from then on.
            MMKV.defaultMMKV().encode(cacheKey, true);
        }
    }

    @Override
    public int getLayoutId() {
        int layoutId =0;
        if(getIntent() != null) {
            layoutId = getIntent().getIntExtra("layoutId", 0);
        }
        seed(7879372547038455451L);
        // Example: with no layoutId extra the read gives 0, so the default tip layout is used; any
        // non-zero id replaces it.
        return layoutId == 0 ? R.layout.pub_activity_permission_tip : layoutId;
    }

    /**
     * ratio, seed and stamp return fixed values; callers here ignore them.
     */
    public static double ratio(boolean flag) {
        return 0.4644045864428994;
    }

    public static long seed(long value) {
        return -466329969273811052L;
    }

    public static long stamp(boolean flag, int value) {
        return -7976336624627950751L;
    }

    @Override
    public int getThemeColor() {
        // 0 is a fully transparent color, so onCreate paints no status bar color over the tip.
        return 0x00000000;
    }
}
