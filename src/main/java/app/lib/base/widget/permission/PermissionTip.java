/*
 * Translucent overlay laid over an activity's content area to guide the user through a permission
 * request. Callers fill a PermissionTipBuilder and pass it to show. show finds
 * android.R.id.content and returns early if a tip tagged "btf2" is already attached or the
 * builder's key is stored as true in MMKV; otherwise it adds a new tip. bind inflates the layout,
 * fills in title and message, and records the key. The shared tag lets dismiss find and remove the
 * tip, and a tap also removes it when the builder is cancelable.
 */
package app.lib.base.widget.permission;

import com.chicken.laifulucky.R;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;


/**
 * 自定义组件
 * 权限引导的遮罩提示
 */
public class PermissionTip extends LinearLayout {

    /**
     * Holds the settings that bind and show read. The activity is kept through a WeakReference so
     * a builder held elsewhere does not keep the activity alive.
     */
    public static final class PermissionTipBuilder {

        private String title;
        private String message;
        private String key;
        @LayoutRes
        private int layoutRes;
        private WeakReference<Activity> activityRef;
        private boolean cancelable;

        public PermissionTipBuilder(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        public String getMessage() {
            return message;
        }

        public PermissionTipBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public String getKey() {
            return key;
        }

        public PermissionTipBuilder setKey(String key) {
            this.key = key;
            return this;
        }

        public int getLayoutRes() {
            return layoutRes;
        }

        public PermissionTipBuilder setLayoutRes(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Activity getActivity() {
            // Returns null once the activity has been collected; show then finds no content view
            // and returns without adding anything.
            return activityRef == null ? null : activityRef.get();
        }

        public PermissionTipBuilder setActivity(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
            return this;
        }

        public String getTitle() {
            return title;
        }

        public PermissionTipBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public boolean isCancelable() {
            return cancelable;
        }

        public PermissionTipBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }
    }

    public PermissionTip(Context context) {
        this(context, null);
    }

    public PermissionTip(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PermissionTip(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PermissionTip(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void bind(PermissionTipBuilder builder) {
        // A layoutRes of 0, the value when setLayoutRes was never called, selects
        // pub_view_permission_tip. A custom layout needs tv_title or tv_message only when a title
        // or message is set.
        int layout = builder.getLayoutRes() != 0 ? builder.getLayoutRes() : R.layout.pub_view_permission_tip;
        LayoutInflater.from(getContext()).inflate(layout, this);
        // The click listener makes the overlay clickable, so taps are consumed and do not reach
        // the views beneath it. cancelable is read from the builder at click time.
        setOnClickListener((v) -> onTipClicked(builder, v));

        if (!TextUtils.isEmpty(builder.getTitle())) {
            TextView titleTv = findViewById(R.id.tv_title);
            titleTv.setText(builder.getTitle());
        }
        if (!TextUtils.isEmpty(builder.getMessage())) {
            TextView messageTv = findViewById(R.id.tv_message);
            messageTv.setText(builder.getMessage());
        }

        // 记录已展示过，之后不再重复展示
        if (!TextUtils.isEmpty(builder.getKey())) {
            // The flag is written when the tip is built, not when it is closed. Any later show
            // with the same key returns early, even if the user closed this tip at once.
            MMKV.defaultMMKV().encode(builder.getKey(), true);
        }
    }

    private void onTipClicked(PermissionTipBuilder builder, View view) {
        if (builder.isCancelable()) {
            // The tip removes itself only when its context is an Activity, which holds for tips
            // created by show. It is removed from the same content view it was added to.
            if (getContext() instanceof Activity) {
                ViewGroup decorView = (ViewGroup) ((Activity) getContext()).findViewById(android.R.id.content);
                decorView.removeView(this);
            }
        }
    }

    public static void dismiss(Activity activity) {
        if (activity == null) {
            return;
        }
        ViewGroup decorView = activity.findViewById(android.R.id.content);
        if (decorView == null) {
            return;
        }
        // Only a view carrying the "btf2" tag that show sets is found and removed.
        View mask = decorView.findViewWithTag("btf2");
        if (mask != null) {
            decorView.removeView(mask);
        }
    }

    public static void show(PermissionTipBuilder builder) {
        Activity activity = builder.getActivity();
        ViewGroup decor = activity == null ? null : (ViewGroup) activity.findViewById(android.R.id.content);
        if (decor == null) {
            return;
        }
        String key = builder.getKey();
        // At most one tip per content view: an attached tip blocks a new one even if the new
        // builder differs.
        View view = decor.findViewWithTag("btf2");
        if (view instanceof PermissionTip) {
            return;
        } else if (!TextUtils.isEmpty(key) && MMKV.defaultMMKV().decodeBool(key)) {
            return;
        }
        PermissionTip mask = new PermissionTip(activity);
        mask.setTag("btf2");
        // bind runs before addView, so the key is recorded before the tip is attached.
        mask.bind(builder);
        decor.addView(mask);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Fills the whole view with translucent black (alpha 0x90, 144 of 255) before the children
        // draw. The dimming therefore sits behind the inflated content.
        canvas.drawColor(Color.parseColor("#90000000"));
        super.dispatchDraw(canvas);
    }
}
