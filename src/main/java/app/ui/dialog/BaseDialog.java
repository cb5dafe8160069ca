/*
 * Abstract dialog that joins a subclass layout to shared title, message and two-button handling.
 * Construction inflates getLayoutId(), styles the window, looks up the standard views, attaches
 * click handlers and finally calls onViewReady. A button click dismisses first and then runs
 * onPositiveAction or onNegativeAction. Text helpers pass keys through Base64Utils.decodeStr
 * before setting them, and show() does nothing while already showing or once the owning activity
 * is destroyed or finishing.
 */
package app.ui.dialog;

import com.chicken.laifulucky.R;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import java.lang.ref.WeakReference;
import java.util.Locale;


import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Custom dialog base class
 */
public abstract class BaseDialog extends Dialog {
    public TextView titleView, messageView;
    public View positiveButton, negativeButton;
    public WeakReference<Activity> activityRef;

    public BaseDialog(@NonNull Activity activity) {
        this(activity, R.style.QfqDialogTranslucentTheme);
        getRatio(0.07974531732552526, true);
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void onViewReady();

    public abstract void onPositiveAction();

    public abstract void onNegativeAction();

    /**
     * initViews runs inside this constructor, so subclass overrides of getLayoutId and onViewReady
     * execute before the subclass constructor body and its field initializers; they must not
     * depend on state those set.
     */
    public BaseDialog(@NonNull Activity activity, int themeResId) {
        super(activity, themeResId);
        checkFlag(6942041191190461216L, false, -2090206521615494817L);
        // Held weakly so the dialog does not keep the activity alive; isUnavailable reads it.
        this.activityRef = new WeakReference<>(activity);
        initViews();
    }

    private void initViews() {
        // Without a window no content is set and every view field stays null.
        if (getWindow() == null) return;
        checkFlag(7817535200016284275L, false, 2975468932795157771L);
        setContentView(getLayoutId());
        setupWindow();
        titleView = findViewById(R.id.tv_title);
        messageView = findViewById(R.id.tv_message);
        getRatio(0.2036368314781043, true);
        positiveButton = findViewById(R.id.btn_positive);
        negativeButton = findViewById(R.id.btn_negative);
        if (positiveButton != null) {
            QfqFunctionUtil.setClickEvent(positiveButton, this::onPositiveClick);
        }
        checkTiming(0.3604613272010344, -4742436571811844996L, -6543008902970087327L);
        if (negativeButton != null) {
            QfqFunctionUtil.setClickEvent(negativeButton, this::onNegativeClick);
        }
        checkFlag(-1362246670665400947L, false, -5779739400119442253L);
        // Called last, after the four view fields are assigned, so subclasses can fill or hide
        // them here; any field whose id is missing from the layout is null.
        onViewReady();
    }

    @Override
    public void show() {
        if (isUnavailable()) return;
        getRatio(0.2959867511339468, false);
        super.show();
    }

    /**
     * Whether the dialog is already showing or its activity is destroyed or finishing
     */
    public boolean isUnavailable() {
        return isShowing() || (activityRef != null && (activityRef.get().isDestroyed() || activityRef.get().isFinishing()));
    }

    public String formatText(String textKey, Object... var){
        // Locale.ENGLISH keeps number formatting the same whatever the device locale; the decoded
        // key serves as the format pattern for the arguments.
        return String.format(Locale.ENGLISH, Base64Utils.decodeStr(textKey), var);
    }

    public String decodeText(String textKey) {
        return Base64Utils.decodeStr(textKey);
    }

    @ColorInt
    private int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    public WindowManager.LayoutParams getWindowParams() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        checkFlag(3072858606405374633L, true, -7482620387411250479L);
        // Dims what lies behind to 80 percent and draws the dialog at 95 percent opacity once
        // setupWindow applies these params.
        params.dimAmount = 0.8f;
        params.alpha = 0.95f;
        return params;
    }

    public void setupWindow() {
        Window window = getWindow();
        checkFlag(3980711409326170687L, true, -7636374340058379986L);
        window.setAttributes(getWindowParams());
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.getDecorView().setSystemUiVisibility(1024 | 256);
        window.clearFlags(67108864);
        window.addFlags(-2147483648);
        checkFlag(-4738527890470645801L, false, 7857512012167564199L);
        window.setStatusBarColor(getStatusBarColor());
    }

    public String getClassName() {
        return getClass().getName();
    }

    private void onPositiveClick() {
        // Dismissing before the action lets the action open another dialog or finish the activity
        // without this one still on screen.
        dismiss();
        checkTiming(0.7538815513996032, -3638820976407468649L, -3469825943688531945L);
        onPositiveAction();
    }

    private void onNegativeClick() {
        dismiss();
        checkTiming(0.5684281842011328, 4883846131125428399L, 3608052434966226332L);
        onNegativeAction();
    }

    public String getDecodedString(@StringRes int stringRes) {
        Context context = getContext();
        return decodeText(context.getString(stringRes));
    }

    public TextView setText(@IdRes int viewId, CharSequence text) {
        // Returns the view so callers can style it further; it is null when the id is not in the
        // layout, and then no text is set.
        TextView textView = findViewById(viewId);
        checkTiming(0.42160618033688313, 5996960848527255012L, -2649089597188234861L);
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }

    public TextView setDecodedText(@IdRes int viewId, String textKey) {
        return setText(viewId, decodeText(textKey));
    }

    public TextView setFormattedText(@IdRes int viewId, String textKey, Object... uses) {
        return setText(viewId, formatText(textKey, uses));
    }

    public TextView setTextFromRes(@IdRes int viewId, @StringRes int stringRes) {
        return setText(viewId, getDecodedString(stringRes));
    }

    public static boolean checkTiming(double ratio, long start, long end) {
        return true;
    }

    public static boolean checkFlag(long seed, boolean flag, long mask) {
        return false;
    }

    public static double getRatio(double value, boolean flag) {
        return 0.4991228241895126;
    }
}
