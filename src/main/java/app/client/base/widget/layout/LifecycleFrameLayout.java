/*
 * A FrameLayout that tracks whether it is shown, using window attach and detach events and a
 * LifecycleBinder tied to a LifecycleOwner, and reports each change through onResult to
 * StubHelper.notifyResult. When it is inflated inside a FragmentActivity, it binds to that
 * activity's lifecycle. Detaching from the window releases the binder. The TextBinder methods
 * forward to ViewTextHelper and TextResolver with this layout as the target.
 */
package app.client.base.widget.layout;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import app.mobile.client.lifecycle.LifecycleBinder;

import app.ads.view.ResultCallback;
import app.ads.view.StubHelper;
import app.ads.view.TextBinder;
import app.ads.view.TextResolver;
import app.ads.view.ViewTextHelper;

public class LifecycleFrameLayout extends FrameLayout implements ResultCallback, TextBinder {
    /**
     * Set by attachLifecycle and cleared in onDetachedFromWindow, so it is null until
     * attachLifecycle runs and again after a detach.
     */
    private LifecycleBinder lifecycleAdapter;

    @Override
    public TextView setTextView(int i, CharSequence charSequence) {
        return ViewTextHelper.setText(this, i, charSequence);
    }

    @Override
    public TextView formatText(int i, String s, Object... objs) {
        return ViewTextHelper.setFormattedText(this, i, s, objs);
    }

    @Override
    public String format2(String template, Object... arguments) {
        return TextResolver.formatTemplate(this, template, arguments);
    }

    @Override
    public TextView setTextResource(int i, int i2) {
        return ViewTextHelper.setTextResource(this, i, i2);
    }

    @Override
    public Resources getResources2() {
        return TextResolver.getAppResources(this);
    }

    @Override
    public String selectText(boolean compact, String shortText, String longText) {
        return TextResolver.chooseText(this, compact, shortText, longText);
    }

    @Override
    public <T extends View> T findTextView(int id) {
        return findViewById(id);
    }

    @Override
    public String lookupText(String key) {
        return TextResolver.decodeText(this, key);
    }

    @Override
    public TextView setTextByName(int id, String key) {
        return ViewTextHelper.setTextByKey(this, id, key);
    }

    @Override
    public String resolveText(int resId) {
        return TextResolver.resolveResource(this, resId);
    }

    /**
     * Holds the last state sent through onResult. It starts false, so the first attach reports
     * true, and a false arriving while already false reports nothing.
     */
    public boolean attached;

    /**
     * Repeated values are dropped, so a window event and a lifecycle callback that agree notify
     * only once. For example, attach gives onResult(true), and a following true from the binder
     * returns early.
     */
    private void updateAttached(boolean newAttached) {
        if (newAttached == this.attached) {
            return;
        }
        logState(-2002996309);
        this.attached = newAttached;
        this.onResult(newAttached);
    }

    @Override
    public void onResult(boolean result) {
        StubHelper.notifyResult(this, result);
    }

    public static void logState(int state) {
    }

    public LifecycleBinder getLifecycleAdapter() {
        return lifecycleAdapter;
    }

    /**
     * Returns null whenever no binder is held, for example before inflation finishes or after the
     * view left the window.
     */
    public LifecycleOwner getLifecycleOwner() {
        return lifecycleAdapter != null ? lifecycleAdapter.getOwner() : null;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        updateAttached(true);
        logState(-1306784126);
    }

    @Override
    public void onDetachedFromWindow() {
        // The state goes to false before the binder is detached. The binder is then dropped, so
        // after a reattach, lifecycle events are not observed again unless attachLifecycle is
        // called.
        super.onDetachedFromWindow();
        logState(220700489);
        updateAttached(false);

        if (lifecycleAdapter != null) {
            lifecycleAdapter.detach();
        }
        lifecycleAdapter = null;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        logState(-1153096170);
        // Only a FragmentActivity context is bound automatically. A view built in code, or one
        // whose context is a wrapper around the activity, must call attachLifecycle itself.
        if (getContext() instanceof FragmentActivity) {
            attachLifecycle((FragmentActivity) getContext());
        }
    }

    /**
     * The binder gets the owner and updateAttached, so owner lifecycle events feed the same
     * de-duplicated path as window events.
     */
    public void attachLifecycle(LifecycleOwner source) {
        final String tag = getClass().getSimpleName() + " attachLifeCycle";
        lifecycleAdapter = new LifecycleBinder(source, this::updateAttached);
        logState(1412886483);
    }

    public LifecycleFrameLayout(@NonNull Context context) {
        this(context, null);
        logState(-2125569233);
    }

    public LifecycleFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        logState(-1979731050);
    }

    public LifecycleFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        logState(-1009093090);
    }

    public LifecycleFrameLayout(
            @NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        logState(-421699981);
    }
}
