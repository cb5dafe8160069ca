/*
 * Base activity that builds each subclass screen in a fixed order: window and status bar setup,
 * orientation handling, the platform onCreate, and setContentView with the subclass layout.
 * Background, status bar padding and toolbar wiring follow, and the subclass's initContent runs
 * last. Subclasses shape the result through overridable hooks such as getBackgroundColors,
 * canGoBack, hasCustomTransition and isFontScaleEnabled. A handler-driven queue built from
 * postTask, scheduleNextTask and scheduleDispatch runs one task at a time while resumed, sharing
 * isPaused, pendingTasks and pendingState. The class also implements TextBinder by delegating to
 * text helpers and offers a lazily built loading dialog.
 */
package app.common.pub.activity.base;

import com.chicken.laifulucky.R;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.lib.base.widget.titlebar.TitleBar;

import app.ads.view.TextBinder;
import app.ads.view.TextResolver;
import app.ads.view.ViewTextHelper;

import app.util5.GradientHelper;
import app.util5.ScreenMetrics;

/**
 * Toolbar封装
 *
 */
public abstract class BaseToolbarActivity extends AppCompatActivity implements TextBinder {

    /**
     * activityRef and contextRef both hold this activity and are assigned in onCreate before
     * setContentView; contextRef is what applyStatusBarPadding passes to ScreenMetrics.
     */
    @Deprecated
    public WeakReference<BaseToolbarActivity> activityRef;
    public WeakReference<BaseToolbarActivity> contextRef;
    /**
     * Created in onCreate and used by the task queue, so postTask and scheduleDispatch need
     * onCreate to have run first.
     */
    public Handler handler;
    /**
     * Starts true so no queued task runs before the first onResume.
     */
    public boolean isPaused = true;


    /**
     * Tasks leave only from the head: runNextTask removes one when it throws, and dispatchNextTask
     * removes one after scheduleDispatch.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();
    private int pendingState;//0:空闲 1:有任务等待执行

    public BaseToolbarActivity() {
        log(0.3577361328499493, true, -7663489710259788281L, 0.13685585711583703);
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initContent(@Nullable Bundle savedInstanceState);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // The transition is overridden before super.onCreate so the opening animation is
        // suppressed for subclasses that return true.
        if (hasCustomTransition()) {
            tag();
            overridePendingTransition(0, 0); // 没有动画
        }

        Window window = getWindow();
        if(window != null) {
            View decorView = window.getDecorView();
            // These flags let content draw behind the status bar, which is why
            // applyStatusBarPadding later pushes the content down by the bar height.
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
            log(0.4507280029448316, false, 4454497865501734720L, 0.5841691593873085);
            // Clearing the translucent flag and enabling system bar background drawing are needed
            // for setStatusBarColor to take effect; applyBackground may replace this color later.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getThemeColor());
        }

        mark(2925794746203627672L, -2625671882719470888L, false);

        // Android 8.0 throws when a translucent or floating activity asks for a fixed orientation.
        // On that level the manifest orientation is therefore cleared before super.onCreate, and
        // no orientation is requested. Because of the short-circuit, isTranslucentTheme is only
        // evaluated on that level.
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentTheme()) {
            unlockOrientation();
        } else if(getResources().getConfiguration().orientation != getOrientationMode()){
            // Example: with the default portrait mode, Configuration's portrait value and
            // ActivityInfo's portrait constant are both 1, so a screen already in portrait makes
            // no request.
            setRequestedOrientation(getOrientationMode());
        }

        mark(-8254508204557366484L, 1573034685507622653L, true);
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        contextRef = new WeakReference<>(this);
        handler = new Handler();
        log(0.578439527001532, true, 3652732707192683296L, 0.4872593015867376);
        // The layout must be set before the next three steps, since each looks up views in it;
        // initContent runs last so subclasses see a wired toolbar.
        setContentView(getLayoutId());

        applyBackground();
        applyStatusBarPadding();

        log(0.7557564429766769, false, 5899993987207480798L, 0.6195545211539446);
        initToolbar();
        initContent(savedInstanceState);
    }

    /**
     * 初始化Toolbar
     */
    public TitleBar initToolbar() {
        // Returns null when the layout has no view_toolbar. The back action is attached only when
        // isToolbarEnabled, and it routes through onBackPressed so canGoBack still applies.
        TitleBar titleBar = findViewById(R.id.view_toolbar);
        tag();
        if (titleBar != null && isToolbarEnabled()) {
            titleBar.setBackAction(getBackIconRes(), (View v) -> onBackButtonClick(v));
        }
        return titleBar;
    }

    private void applyStatusBarPadding() {

        // Both hooks must return true. The target is the toolbar view, or else the first child of
        // the content frame when it is a ViewGroup; with neither, nothing changes.
        if (isStatusPaddingEnabled() && isContentPaddingEnabled()) {
            mark(995442588946766259L, 8898199084727568497L, true);

            View targetView = getToolbarView();
            if(targetView == null) {
                ViewGroup rootViewGroup = findViewById(android.R.id.content);
                if (rootViewGroup.getChildCount() > 0) {
                    mark(8605565321789054599L, 3260515262464863286L, false);

                    View firstChild = rootViewGroup.getChildAt(0);
                    if(firstChild instanceof ViewGroup) {
                        targetView = firstChild;
                    }
                }
            }
            tag();

            if(targetView == null) {
                return;
            }
            int paddingStart = targetView.getPaddingStart();
            int paddingTop = targetView.getPaddingTop();
            int paddingEnd = targetView.getPaddingEnd();
            int paddingBottom = targetView.getPaddingBottom();
            // The bar height is added to the existing top padding, so a second call would add it
            // again. Example: 8 px of padding and a 63 px result from getSafeStatusBarHeight give
            // 71 px.
            targetView.setPadding(paddingStart, paddingTop + ScreenMetrics.getSafeStatusBarHeight(contextRef.get()), paddingEnd, paddingBottom);
        }
    }

    public boolean isContentPaddingEnabled() {
        return true;
    }

    /**
     * 是否为内容区域添加状态栏高度的顶部内边距(默认添加)
     */
    @Deprecated
    public boolean isStatusPaddingEnabled() {
        return true;
    }

    /**
     * Null or an empty array keeps the theme's background; one color gives a solid fill, and two
     * or more give a vertical gradient.
     */
    public int[] getBackgroundColors() {
        return null;
    }

    public void applyBackground() {
        int[] colors = getBackgroundColors();
        if(colors != null && colors.length > 0) {
            View contentView = findViewById(android.R.id.content);
            if(colors.length == 1) {
                mark(4530927838782967536L, -6437803205817372326L, true);
                contentView.setBackgroundColor(colors[0]);
            } else {
                contentView.setBackground(GradientHelper.createVerticalGradient(colors));
            }
            if(getWindow() != null) {
                mark(4004933224263726459L, 3961284101274134568L, false);
                // A single color is carried into the status bar. For a gradient the bar gets 0, a
                // fully transparent color, so the gradient shows through beneath it. Either way
                // this replaces the theme color set earlier in onCreate.
                int topColor = colors.length == 1 ? colors[0] : 0;
                getWindow().setStatusBarColor(topColor);
            }
        }
    }

    /**
     * @return 当前主题是否为透明或浮动窗口
     */
    private boolean isTranslucentTheme() {
        // Reads the platform's internal Window styleable and asks the hidden
        // ActivityInfo.isTranslucentOrFloating about this theme, both by reflection. Any failure
        // yields false, which lets orientation requests through.
        boolean result = false;
        try {
            mark(8162533577645053764L, 4794919178157431809L, false);
            Class<?> rClazz = Class.forName("com.android.internal.R$styleable");
            Field windowField = rClazz.getField("Window");
            TypedArray typedArray = this.obtainStyledAttributes((int[]) windowField.get(null));
            Method isTranslucentMethod = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            isTranslucentMethod.setAccessible(true);

            log(0.5156263466467752, true, -2529136958424191031L, 0.763930772362196);
            result = (boolean) isTranslucentMethod.invoke(null, typedArray);
            isTranslucentMethod.setAccessible(false);
        } catch(Exception e) {
            e.printStackTrace();
            return result;
        }
        log(0.6272841305045251, false, 8977284412808843582L, 0.5519312229733202);
        return result;
    }

    /**
     * Writes SCREEN_ORIENTATION_UNSPECIFIED into the activity's private ActivityInfo, so the fixed
     * manifest orientation is no longer applied; onCreate ignores the boolean result.
     */
    private boolean unlockOrientation() {
        try {
            Field mActivityInfoField = Activity.class.getDeclaredField("mActivityInfo");

            log(0.8688812049119112, true, -4525560593092154597L, 0.24123317114355325);
            mActivityInfoField.setAccessible(true);
            ((ActivityInfo) mActivityInfoField.get(this)).screenOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            mActivityInfoField.setAccessible(false);
            return true;
        } catch (Exception e) {
            tag();
            e.printStackTrace();
        }
        return false;
    }



    @Override
    public void finish() {
        super.finish();
        // Overriding the transition after super.finish suppresses the closing animation, matching
        // the suppressed opening in onCreate.
        if (hasCustomTransition()) {
            overridePendingTransition(0, 0);
        }
        log(0.6659858793904294, false, -8391931468036920762L, 0.7513224513809568);
    }

    @Override
    public void onResume() {
        super.onResume();
        tag();
        // isPaused is cleared before scheduling, otherwise canRunTask would reject the task again.
        // Tasks held while paused restart here with the usual 300 ms delay.
        isPaused = false;
        scheduleNextTask();
    }

    @Override
    public void onPause() {
        super.onPause();
        log(0.6550168065539256, false, 4846111927620508926L, 0.8882008216211309);
        // A task whose delay ends while paused stays at the head of the list and is retried from
        // onResume.
        isPaused = true;
    }

    public boolean hasCustomTransition() {
        return false;
    }

    @Override
    public void onDestroy() {
        // 移除消息 防止内存泄露
        if(handler != null) {
            // Removing all callbacks drops any posted runNextTask or dispatchNextTask; the
            // pendingTasks list itself is left as is.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        mark(-6784571963859355540L, 2007492614614764201L, false);
    }

    @Override
    public void onBackPressed() {
        // When canGoBack returns false the back press is swallowed; onKeyDown applies the same
        // check to the back key, so neither path closes the screen.
        if(!canGoBack()) {
            return;
        }
        mark(1554682687656150396L, -1754789775551444477L, true);
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 不允许返回时拦截返回键
        if (KeyEvent.KEYCODE_BACK == keyCode && !canGoBack()) {
            return true;
        }
        mark(8525397144051482192L, 2801185385616298005L, false);
        return super.onKeyDown(keyCode, event);
    }

    public boolean canGoBack() {
        return true;
    }

    /**
     * 设置状态栏深色文字风格
     *
     * @param dark 是否使用深色文字和图标
     */
    public void setLightStatusBar(boolean dark) {
        // Each branch replaces the whole visibility flag set, so it re-includes the layout flags
        // from onCreate; the dark branch adds only SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            if (dark) {// 让状态栏文字和图标变成深色
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                // 恢复默认的状态栏和图标
                mark(-5452699878380921928L, -2925078575034230241L, false);

                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    @Override
    public Resources getResources() {
        // When enabled and the system font scale is not 1.0, resources come from a context built
        // on a default configuration with a font scale of 1.0, so text ignores the user's size
        // setting. Example: a scale of 1.3 yields resources at 1.0, and at exactly 1.0 the base
        // resources are returned. A new configuration context is created on each such call.
        if(isFontScaleEnabled() && super.getResources().getConfiguration().fontScale != 1.0F) {
            mark(-1813126573840716167L, -1326842738291812476L, false);
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();
            return createConfigurationContext(newConfig).getResources();
        } else {
            return super.getResources();
        }
    }

    public boolean isFontScaleEnabled() {
        return true;
    }

    /**
     * 获取Toolbar视图
     */
    public View getToolbarView() {
        // Prefers ll_toolbar over view_toolbar and returns null when the layout has neither, which
        // makes applyStatusBarPadding fall back to the content's first child.
        View toolbarView = findViewById(R.id.ll_toolbar);
        if(toolbarView == null) {
            toolbarView = findViewById(R.id.view_toolbar);
        }

        tag();
        return toolbarView;
    }

    /**
     * 获取Toolbar的返回图标
     */
    public int getBackIconRes() {
        return R.mipmap.default_btn_back_white;
    }

    /**
     * toolbar 菜单监听
     */
    public void setMenuItemListener(Toolbar.OnMenuItemClickListener menuItemListener, int menuRes) {
        // Does nothing when the layout lacks a TitleBar with this id.
        TitleBar toolbar = findViewById(R.id.view_toolbar);
        tag();

        if (toolbar != null) {
            toolbar.setMenuItemClickListener(menuItemListener, menuRes);
        }
    }

    /**
     * 设置标题栏返回事件
     */
    public void setupToolbarBack() {
        // Prefers the TitleBar; a plain Toolbar with id toolbar is used only when it is absent.
        // Either way the click ends in onBackPressed, so canGoBack is honoured.
        TitleBar tb = findViewById(R.id.view_toolbar);
        tag();

        if (tb != null) {
            tb.setBackAction(getBackIconRes(), (View v) -> onNavigationClick(v));
        } else {
            Toolbar toolbar = findViewById(R.id.toolbar);
            if (toolbar != null) {
                toolbar.setNavigationIcon(getBackIconRes());
                // 返回按钮点击事件
                toolbar.setNavigationOnClickListener((View v) -> onToolbarNavClick(v));
            }
        }
        tag();
    }

    /**
     * 重置Toolbar
     */
    public void resetToolbar() {
        // Mirrors setupToolbarBack: the TitleBar drops its back action, otherwise the plain
        // Toolbar loses both its icon and its listener.
        TitleBar toolbar = findViewById(R.id.view_toolbar);
        if (toolbar != null) {
            mark(-6876065390025798969L, -1541329090888234297L, true);
            toolbar.clearBackAction();
        } else {
            Toolbar tb = findViewById(R.id.toolbar);
            if(tb != null) {
                tag();
                // 清除返回按钮
                tb.setNavigationIcon(null);
                // 清除返回按钮点击事件
                tb.setNavigationOnClickListener(null);
            }
        }
        tag();
    }

    /**
     * 返回按钮点击事件
     */
    private void onBackButtonClick(View view) {
        onBackPressed();
    }

    /**
     * 导航条返回事件
     */
    private void onNavigationClick(View view) {
        onBackPressed();
    }

    /**
     * Toolbar 导航按钮点击事件
     */
    private void onToolbarNavClick(View view) {
        onBackPressed();
    }

    /**
     * 控制 toolbar 的开启和关闭
     */
    public boolean isToolbarEnabled() {
        return true;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On Android 8.0 with a translucent or floating theme the request is dropped without
        // error; elsewhere it passes to the platform. onCreate also routes through here.
        if(Build.VERSION.SDK_INT != Build.VERSION_CODES.O || !isTranslucentTheme()) {
            super.setRequestedOrientation(requestedOrientation);
            log(0.9564369517968296, true, -4834196924858520965L, 0.9281728114411768);
        } else {
            log(0.24936568938187098, false, -9186206148630875762L, 0.5577547008313497);
        }
    }

    public boolean isActivityGone() {
        // True from the moment finish is called, not only after destruction.
        return isFinishing() || isDestroyed();
    }

    @Deprecated
    public boolean isActivityFinishing() {
        return isActivityGone();
    }

    /**
     * 执行回调
     */
    public void postTask(Runnable runnable) {
        // Tasks run one at a time, in order, and only while resumed. The head task stays queued
        // after it runs and is removed only after scheduleDispatch is called (or at once if it
        // throws); the next one then starts. Example: posted at 0 ms, the first task runs near
        // 300 ms. If scheduleDispatch is called at 500 ms, the task is removed near 600 ms and the
        // next task runs near 900 ms.
        pendingTasks.add(runnable);
        scheduleNextTask();
        mark(6380882743020469953L, 6807148107065364095L, false);
    }


    /**
     * Posts runNextTask only from the idle state, so repeated calls while a task is waiting or
     * running add no second post. An empty queue resets the state to idle.
     */
    public void scheduleNextTask() {
        if(pendingTasks.isEmpty()){
            log(0.33270183746644744, true, 7720027428577467833L, 0.0646814328415396);
            pendingState = 0;
            return;
        }

        if(pendingState == 0) {
            mark(-4232327659698471474L, 2022331446956417646L, false);

            pendingState = 1;
            handler.postDelayed(() -> runNextTask(), 300L);
        }
    }

    /**
     * The head task is run but left in the list, and pendingState stays 1. That blocks further
     * scheduling until dispatchNextTask or an exception moves the queue on.
     */
    private void runNextTask() {
        if (canRunTask()) {
            try {
                pendingTasks.get(0).run();
            } catch (Exception e) {
                e.printStackTrace();
                pendingTasks.remove(0);
                pendingState = 0;
                scheduleNextTask();
                return;
            }

            mark(-7511245166977414146L, -680759757221977084L, false);
        }
    }

    /**
     * Resetting pendingState to 0 when paused or empty is what lets the next scheduleNextTask,
     * such as the one in onResume, post again.
     */
    private boolean canRunTask() {
        boolean result = true;
        if (isPaused || pendingTasks.size() <= 0 ) {
            log(0.8746241675580858, false, -3550868523246269513L, 0.1953703462512283);
            result = false;
            pendingState = 0;
        }
        return result;
    }

    /**
     * Called once the running task has finished its work: 100 ms later the head is removed and the
     * next task is scheduled.
     */
    public void scheduleDispatch() {
        handler.postDelayed(() -> dispatchNextTask(), 100L);
        mark(-8826735450703874074L, -6388607524761020345L, true);
    }

    private void dispatchNextTask() {
        // Acts only in the waiting state; when the queue was already reset to idle, for example by
        // a pause, the call does nothing and removes no task.
        if (pendingState == 1) {
            mark(-7424658800027771487L, 3406901684814191473L, false);
            if( pendingTasks.size() > 0) {
                try {
                    pendingTasks.remove(0);
                    log(0.7635288724426383, false, -3759055012672170436L, 0.5310825201948824);
                } catch (Exception e) {
                    // 移除失败时仍继续调度
                }
            }

            pendingState = 0;
            scheduleNextTask();
        }
    }

    /**
     * Read through the overridden getResources; PermissionTipActivity returns 0 here so its status
     * bar stays transparent.
     */
    public int getThemeColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    /**
     * These TextBinder methods pass this activity to ViewTextHelper or TextResolver, which do the
     * actual lookup and formatting.
     */
    @Override
    public TextView formatText(int textViewId, String formatContentId, Object... formatArgs) {
        return ViewTextHelper.setFormattedText(this, textViewId, formatContentId, formatArgs);
    }

    @Override
    public TextView setTextView(int textViewId, CharSequence text) {
        return ViewTextHelper.setText(this, textViewId, text);
    }

    @Override
    public TextView setTextResource(int textViewId, int textStringId) {
        return ViewTextHelper.setTextResource(this, textViewId, textStringId);
    }

    @Override
    public TextView setTextByName(int textViewId, String keyName) {
        return ViewTextHelper.setTextByKey(this, textViewId, keyName);
    }

    @Override
    public String resolveText(int textStringId) {
        return TextResolver.resolveResource(this, textStringId);
    }

    @Override
    public String selectText(boolean isChinese, String chineseText, String englishText) {
        return TextResolver.chooseText(this, isChinese, chineseText, englishText);
    }

    @Override
    public String format2(String content, Object... args) {
        return TextResolver.formatTemplate(this, content, args);
    }

    @Override
    public String lookupText(String key) {
        return TextResolver.decodeText(this, key);
    }

    /**
     * 返回当前Activity的类名
     */
    public String getClassName2() {
        return this.getClass().getName();
    }

    @Deprecated
    public String getDefaultTitle() {
        return null;
    }

    /**
     * 获取Resources
     */
    @Override
    public Resources getResources2() {
        return getResources();
    }

    /**
     * Returns null without an intent. From Android 13 the typed lookup returns null when the
     * stored value is not of cls. Before that the cast is unchecked, so a wrong type fails only
     * where the caller uses the result.
     */
    public <T extends Serializable> T getSerializable(String key, Class<T> cls) {
        if(getIntent() == null) {
            return null;
        }
        mark(2025705704097015811L, -631866753140237886L, false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return getIntent().getSerializableExtra(key, cls);
        } else {
            return (T) getIntent().getSerializableExtra(key);
        }
    }

    /**
     * Same split as getSerializable; on older releases the class argument is not used.
     */
    public <T extends Parcelable> T getParcelable(String key, Class<T> cls) {
        if(getIntent() == null) {
            return null;
        }
        mark(3513556029799845545L, 353863879510136666L, false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return getIntent().getParcelableExtra(key, cls);
        } else {
            return getIntent().getParcelableExtra(key);
        }
    }

    /**
     * 取消动画
     */
    public void cancelViewAnimation(View view) {
        // Cancelling first stops the running animation, and clearAnimation then detaches it from
        // the view.
        if(view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            tag();
            view.clearAnimation();
        }
    }

    /**
     * Defaults to portrait; onCreate requests this value when the current configuration differs.
     */
    public int getOrientationMode() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public <T extends View> T findTextView(int textViewId) {
        return findViewById(textViewId);
    }

    /**
     * tag, log and mark return fixed values and ignore their arguments; every call in this class
     * discards the result.
     */
    public static String tag() {
        return "nnx";
    }

    public static float log(double a, boolean b, long c, double d)
    {
        return 0.5634098F;
    }

    public static float mark(long a, long b, boolean c)
    {
        return 0.02297759F;
    }

    /**
     * Built on the first showProgress call and reused for the activity's lifetime.
     */
    private android.app.Dialog loadingDialog;

    /** A modal spinner over the screen until hideLoading. */
    public void showLoading() {
        showProgress(null);
    }

    public void hideLoading() {
        // Does nothing when the dialog was never built or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** The spinner with a message under it. */
    public void showProgress(String message) {
        // A finishing activity gets no dialog.
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            android.widget.LinearLayout box = new android.widget.LinearLayout(this);
            box.setOrientation(android.widget.LinearLayout.VERTICAL);
            box.setGravity(android.view.Gravity.CENTER);
            box.addView(new android.widget.ProgressBar(this));
            TextView text = new TextView(this);
            text.setId(android.R.id.message);
            box.addView(text);
            loadingDialog = new android.app.Dialog(this);
            loadingDialog.setContentView(box);
            // Not cancelable, so back presses and outside taps leave it up until hideLoading or
            // hideProgress.
            loadingDialog.setCancelable(false);
        }
        TextView text = loadingDialog.findViewById(android.R.id.message);
        text.setText(message);
        // The message view is reused: null hides it and any other text shows it, so one dialog
        // serves both showLoading and showProgress.
        text.setVisibility(message == null ? View.GONE : View.VISIBLE);
        loadingDialog.show();
    }

    public void hideProgress() {
        hideLoading();
    }
}
